package app.ui.action2

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import app.dialog.ConfirmDialog
import com.milavik.qbk.ui.config.UpgradeActivity

/** The upgrade notice's dialog on a system whose pure mode blocks installs: its confirm opens the system settings. */
class UpgradeCancelListener(private val activity: UpgradeActivity) : ConfirmDialog.ConfirmListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.startActivity(Intent(android.provider.Settings.ACTION_SETTINGS))
    }

    override fun onCancel(dialog: Dialog) = dialog.dismiss()
}
