/*
 * When a group in the top bar is tapped, marks that position as selected in the group adapter. It
 * then records the index and that group's id on the activity and reloads the book list.
 */
package ui.book.arrange

import android.view.View
import com.milavik.qbk.data.entities.BookGroup
import com.milavik.qbk.ui.adapter.TopAdapter
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity

internal class TopGroupClickListener(private val activity: ArrangeBookActivity) : TopAdapter.OnGroupSelectListener {
    override fun onGroupSelected(
        itemView: View?,
        position: Int,
        bookGroup: BookGroup
    ) {
        activity.groupAdapter!!.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        activity.selectedGroupIndex = position
        // position must be a valid index into activity.groups, because the id is read from the
        // same position the adapter reported.
        activity.selectedGroupId = activity.groups[position].groupId
        activity.reloadBooks()
    }
}
