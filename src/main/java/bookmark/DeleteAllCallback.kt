package bookmark

import android.app.Dialog
import app.dialog.ConfirmDialog
import com.milavik.qbk.ui.book.bookmark.AllBookmarkActivity

/** The answer to "确认删除所有书签吗？": "确定" deletes every bookmark, "取消" only closes the prompt. */
class DeleteAllCallback(private val activity: AllBookmarkActivity) : ConfirmDialog.ConfirmListener {

    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.deleteAll()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
