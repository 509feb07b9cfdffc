package bookmark

import android.app.Dialog
import app.dialog.ConfirmDialog
import com.milavik.qbk.ui.book.bookmark.AllBookmarkActivity

/** Confirms deleting every bookmark. */
class DeleteAllCallback(private val activity: AllBookmarkActivity) : ConfirmDialog.ConfirmListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.deleteAll()
    }

    override fun onCancel(dialog: Dialog) = dialog.dismiss()
}
