/*
 * Ties a GroupManageDialog2 to a CreateGroupDialog; the implemented listener interface declares no
 * methods.
 */
package app.dialog;

public class GroupCreateCallback implements CreateGroupDialog.GroupCreateListener {

    public final GroupManageDialog2 manageDialog;

    public GroupCreateCallback(GroupManageDialog2 manageDialog) {
        this.manageDialog = manageDialog;
    }

}
