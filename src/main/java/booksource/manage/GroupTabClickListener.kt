/*
 * Handles a tap on a group tab by marking it selected and redrawing the tabs. It then sets the
 * group filter and reruns the source search with the current search text.
 */
package booksource.manage

import android.view.View
import com.milavik.qbk.ui.adapter.SourceTabAdapter
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity

class GroupTabClickListener(private val activity: BookSourceActivity) :
    SourceTabAdapter.OnTabClickListener {
    override fun onTabClick(view: View?, position: Int, bookGroup: String) {
        activity.tabAdapter!!.selectedPosition = position
        activity.tabAdapter!!.notifyDataSetChanged()
        // This label is the fixed first tab that GroupTabsFlowJob inserts, and it clears the group
        // filter.
        if(bookGroup=="全部"){
            activity.selectedGroup = null
        }else{
            activity.selectedGroup = bookGroup
        }
        activity.searchSource(activity.binding.etSearch.text.toString(), activity.selectedGroup)
    }
}
