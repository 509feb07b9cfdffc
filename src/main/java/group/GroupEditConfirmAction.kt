package group

import android.content.DialogInterface
import com.milavik.qbk.ui.book.group.GroupEditDialog

/** "确定" of the delete-group prompt: deletes the group [dialog] edits. */
class GroupEditConfirmAction(private val dialog: GroupEditDialog) : (DialogInterface) -> Unit {
    override fun invoke(alert: DialogInterface) = dialog.deleteGroup()
}
