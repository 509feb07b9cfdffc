/*
 * Saves group names from the source-manage dialog. A null old name adds a new group through the
 * view model, and a non-null one renames the old group. In both cases, the completion callback
 * rereads every group string from the book-source table, splits it into single names, sorts them
 * and pushes the list into the dialog and its adapter. A blank new name matches neither branch, so
 * nothing happens.
 */
package booksource.manage

import app.dialog.SourceManageDialog
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import constant.StringHelper
import strings.splitNotBlank

class GroupDialogListener(
    private val activity: BookSourceActivity,
    private val dialog: SourceManageDialog
) : SourceManageDialog.SourceSelectListener{

    override fun onGroupSave(oldName: String?, newName: String) {
        when {
            // With no old name the save is an addition; for example, oldName null and newName "A"
            // adds "A".
            oldName == null && newName.isNotBlank() -> {
                activity.viewModel.addGroup(newName) {
                    // One stored group string can hold several names, and the same name can recur
                    // across sources, so a set keeps each name once.
                    val groups = linkedSetOf<String>()
                    appDb.bookSourceDao.getGroup().forEach { group ->
                        groups.addAll(group.splitNotBlank(StringHelper.groupSplitRegex))
                    }
                    // Sorting by natural string order makes the shown order independent of the
                    // order in the table.
                    dialog.sources = groups.sortedWith { o1, o2 ->
                        o1.compareTo(o2)
                    }
                    // If the adapter is null, only dialog.sources is updated and nothing is
                    // redrawn.
                    dialog.adapter?.run {
                        types = dialog.sources
                        notifyDataSetChanged()
                    }
                }
            }

            oldName != null && newName.isNotBlank() -> {
                activity.viewModel.upGroup(oldName, newName) {
                    val groups = linkedSetOf<String>()
                    appDb.bookSourceDao.getGroup().forEach { group ->
                        groups.addAll(group.splitNotBlank(StringHelper.groupSplitRegex))
                    }
                    dialog.sources = groups.sortedWith { o1, o2 ->
                        o1.compareTo(o2)
                    }
                    dialog.adapter?.run {
                        types = dialog.sources
                        notifyDataSetChanged()
                    }
                }

            }
        }

    }

    override fun onSourceSelected(position: Int, bookGroup: String) {
    }
}
