/*
 * Applies the group management dialog's callbacks through the activity's group view model. A
 * rename with a group updates that group, and a rename with null adds a new group with that name;
 * both then refill the dialog from getAllNew. onGroupMove asks for confirmation before removing a
 * group, then resets the top bar and the activity's selection to the first group and reloads
 * books.
 */
package ui.book.arrange

import android.app.Dialog
import app.dialog.ConfirmDialog
import app.dialog.GroupManageDialog2
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookGroup
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity

internal class GroupActionCallback(
    private val activity: ArrangeBookActivity,
    private val dialog: GroupManageDialog2
) : GroupManageDialog2.GroupManageListener {
    override fun onGroupRename(bookGroup: BookGroup?, groupName: String) {
        if (bookGroup != null) {
            bookGroup.groupName = groupName

            activity.groupViewModel().update(bookGroup) { dialog.updateGroups(appDb.bookGroupDao.getAllNew()) }
        } else {
            activity.groupViewModel().add(groupName, null) { dialog.updateGroups(appDb.bookGroupDao.getAllNew()) }
        }
    }

    override fun onGroupDelete(bookSource: BookGroup) {
        // Sends a copy of the group to update without a completion callback, so the dialog's list
        // is not refreshed here.
        activity.groupViewModel().update(bookSource.copy())
    }

    override fun onGroupMove(position: Int, bookGroup: BookGroup) {
        activity.showConfirmDialog(
            "将删除书单，是否继续？", "删除", "取消", false,
            object : ConfirmDialog.ConfirmListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(checkDialog: Dialog) {
                    checkDialog.dismiss()
                    // The row is dropped from the dialog only once remove reports back, at the
                    // position passed in by the dialog.
                    activity.groupViewModel().remove(bookGroup) {
                        dialog.groups.removeAt(position)
                        dialog.adapter?.notifyItemRemoved(position)
                    }

                    activity.groupAdapter!!.let {
                        it.selectedPosition = 0
                        it.notifyDataSetChanged()
                    }
                    activity.selectedGroupIndex = 0
                    // Falls back to the group at index 0, which needs activity.groups to hold at
                    // least one entry when this runs.
                    activity.selectedGroupId = activity.groups[0].groupId

                    activity.reloadBooks()
                }
            }
        )
    }
}
