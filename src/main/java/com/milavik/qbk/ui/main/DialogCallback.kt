/*
 * Answers the leave-manage-mode dialog: confirm posts true on CANCEL_MANAGE and then dismisses,
 * while cancel only dismisses and posts nothing.
 */
package com.milavik.qbk.ui.main

import android.app.Dialog
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dialog.ConfirmDialog

class DialogCallback : ConfirmDialog.ConfirmListener {

    override fun onConfirm(dialog: Dialog) {
        LiveEventBus.get<Boolean>("CANCEL_MANAGE").post(true)
        dialog.dismiss()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
