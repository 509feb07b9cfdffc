package com.milavik.qbk.ui.about

import android.app.Dialog
import app.dialog.ConfirmDialog
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.ReadRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The answer to "确认删除记录？": "确定" deletes [record], "取消" only closes the prompt. */
class DeleteReadRecordAction(
    private val record: ReadRecord,
    private val activity: ReadRecordActivity,
) : ConfirmDialog.ConfirmListener {

    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.launch(Dispatchers.IO) { appDb.readRecordDao.delete(record) }
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
