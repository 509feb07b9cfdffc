package app.ui.action

import android.app.Dialog
import app.dialog.ConfirmDialog
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.about.ReadRecordActivity

/** Confirms clearing the reading history: every record is deleted. */
class ClearReadRecordsAction(private val activity: ReadRecordActivity) : ConfirmDialog.ConfirmListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        appDb.readRecordDao.clear()
    }

    override fun onCancel(dialog: Dialog) = dialog.dismiss()
}
