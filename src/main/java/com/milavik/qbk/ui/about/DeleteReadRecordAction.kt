package com.milavik.qbk.ui.about

import android.app.Dialog
import app.dialog.ConfirmDialog
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.ReadRecord

/** Confirms deleting one reading record. */
class DeleteReadRecordAction(private val record: ReadRecord, private val activity: ReadRecordActivity) :
    ConfirmDialog.ConfirmListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        appDb.readRecordDao.delete(record)
    }

    override fun onCancel(dialog: Dialog) = dialog.dismiss()
}
