package app.ui.action2;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.milavik.qbk.ui.config.UpgradeActivity;

import app.dialog.ConfirmDialog;

/**
 * The answer to the prompt that pure mode blocks the install on HarmonyOS: its positive button
 * ("取消") only closes it, the other ("前往") opens the system settings, where pure mode is turned
 * off.
 */
public final class UpgradeCancelListener implements ConfirmDialog.ConfirmListener {
    public final UpgradeActivity activity;

    public UpgradeCancelListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
