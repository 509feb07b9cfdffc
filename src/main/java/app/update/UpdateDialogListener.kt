/*
 * Reacts to the update loading dialog. Confirming sets a stored flag and dismisses the dialog.
 * Requesting storage permission builds a permission alert whose callback tries to install the
 * stored update info.
 */
package app.update

import ecc.FragmentViewBindings
import permission.PermissionAlert.AlertBuilder
import android.app.Dialog
import androidx.viewbinding.ViewBinding
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.R
import prefs.AdClickPrefs
import dialogs.LoadingDialog

class UpdateDialogListener(private val activity: BaseActivity<ViewBinding>) : LoadingDialog.Listener {
    override fun onConfirm(dialog: Dialog) {
        AdClickPrefs.setFlag(activity, true)
        dialog.dismiss()
    }

    override fun requestStoragePermission(dialog: Dialog) {
        val builder = AlertBuilder(activity)
        builder.withPermissions(*FragmentViewBindings.STORAGE)
        builder.params.messageRes = R.string.permission_write_storage_rationale

        // If updateInfo is null or the install check throws, the failure branch shows an alert
        // built from the app name, with two buttons handled by PermissionSettingsListener.
        val action = AlertBuilder.Callback {
            runCatching {
                val bean = activity.updateInfo!!
                BaseActivity.checkAndInstallUpdate(activity, bean)
            }.onFailure {
                val defaultValue = BaseActivity.defaultValue
                activity.showAlertDialog(
                    false,
                    android.support.v4.media.TextUtils2.concatTwo(activity.getString(R.string.app_name), "更新下载需要存储权限，请前往设置页面开启"),
                    "前往",
                    "拒绝",
                    PermissionSettingsListener(activity)
                )
            }
        }
        // The callback and message are set on the builder's params before show(), so the shown
        // alert uses them.
        builder.params.callback = action
        builder.show()
    }
}
