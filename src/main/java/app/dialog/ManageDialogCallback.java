/*
 * Forwards a CenterTypeCreateDialog result to SourceManageDialog's listener as onGroupSave,
 * pairing the stored sourceId with the typed name.
 */
package app.dialog;

public class ManageDialogCallback implements CenterTypeCreateDialog.CreateSelectListener {
    public final SourceManageDialog manageDialog;
    public final String sourceId;

    public ManageDialogCallback(SourceManageDialog manageDialog, String sourceId) {
        this.manageDialog = manageDialog;
        this.sourceId = sourceId;
    }

    /** Renames the source group sourceId to the name typed. */
    @Override
    public void onCreate(String title, String name) {
        // With no listener set, the typed name is dropped; title is never used.
        if (manageDialog.selectListener != null) {
            manageDialog.selectListener.onGroupSave(sourceId, name);
        }
    }

}
