package app.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialog.ConfirmDialog

/**
 * The answer to the prompt that the update needs storage permission: "前往" opens the app's page in
 * the system settings, where the permission is turned on; "拒绝" only closes the prompt.
 */
class PermissionSettingsListener(private val activity: Activity) : ConfirmDialog.ConfirmListener {

    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
