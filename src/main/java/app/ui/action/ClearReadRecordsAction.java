package app.ui.action;

import android.app.Dialog;

import com.milavik.qbk.ui.about.ReadRecordActivity;

import app.dialog.ConfirmDialog;

/**
 * The answer to "确认清空所有历史？": "确定" deletes every read record, "取消"
 * only closes the prompt.
 */
public final class ClearReadRecordsAction implements ConfirmDialog.ConfirmListener {
    public final ReadRecordActivity activity;

    public ClearReadRecordsAction(ReadRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
        activity.clearAll();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
