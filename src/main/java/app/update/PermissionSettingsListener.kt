package app.update

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialog.ConfirmDialog
import com.milavik.qbk.base.BaseActivity

/** The storage permission prompt: "前往" opens this app's system settings, "拒绝" only closes. */
class PermissionSettingsListener(private val activity: BaseActivity<*>) : ConfirmDialog.ConfirmListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    override fun onCancel(dialog: Dialog) = dialog.dismiss()
}
