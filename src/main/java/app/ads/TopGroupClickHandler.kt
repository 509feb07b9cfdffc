package app.ads

import android.view.View
import com.milavik.qbk.data.entities.BookGroup
import com.milavik.qbk.ui.adapter.TopAdapter
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment

/**
 * Applies a tap on the bookshelf's top group bar by moving the adapter highlight, the ViewPager
 * page, currentPage and groupId to the same position. position must be a valid index into
 * fragment.groups, or the lookup throws.
 */
class TopGroupClickHandler(
    private val fragment: BooksFragment
) : TopAdapter.OnGroupSelectListener {

    override fun onGroupSelected(view: View?, position: Int, bookGroup: BookGroup) {
        fragment.topAdapter!!.selectedPosition = position
        // A full refresh redraws every row, so the previous highlight is cleared as well.
        fragment.topAdapter!!.notifyDataSetChanged()
        fragment.binding.viewPager.currentItem = position
        fragment.currentPage = position
        fragment.groupId = fragment.groups[position].groupId
    }
}
