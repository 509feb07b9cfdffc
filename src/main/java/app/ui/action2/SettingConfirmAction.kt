package app.ui.action2

import android.app.Dialog
import app.dialog.ConfirmDialog
import com.milavik.qbk.ui.config.SettingActivity
import config.BookHelp
import toast.ToastUtils

/** Confirms clearing the cache on the settings screen: the cached chapters are deleted. */
class SettingConfirmAction(private val activity: SettingActivity) : ConfirmDialog.ConfirmListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        BookHelp.clearCache()
        ToastUtils.show(activity, "缓存已清除")
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
