package app.click;

import android.text.TextUtils;
import android.view.View;

import app.dialog.CenterTypeCreateDialog;
import app.dialog.GroupManageDialog2;
import app.dialog.ManageDialogCallback;
import app.dialog.SourceManageDialog;
import toast.ToastUtils;

/**
 * Runs a dialog button chosen by `type`: 23 is the confirm of a CenterTypeCreateDialog, any other
 * closes a GroupManageDialog2.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DialogCancelClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 23: {
                CenterTypeCreateDialog dialog = (CenterTypeCreateDialog) target;
                String name = dialog.binding.editText.getText().toString().trim();
                // An empty name shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(dialog.activity, "名称不能为空");
                    return;
                }
                // The callback is the manage dialog's: the type's old name (null for a new one)
                // and the new name go to its listener.
                if (dialog.listener != null) {
                    ManageDialogCallback callback = (ManageDialogCallback) dialog.listener;
                    SourceManageDialog.SourceSelectListener listener = callback.manageDialog.selectListener;
                    if (listener != null) {
                        listener.onGroupSave(callback.sourceId, name);
                    }
                }
                dialog.dismiss();
                break;
            }
            default:
                ((GroupManageDialog2) target).dismiss();
                break;
        }
    }
}
