/*
 * Moves the tab highlight to the clicked position and reloads sources for that group, keeping the
 * current search text.
 */
package booksource.manage

import android.view.View
import com.milavik.qbk.ui.adapter.SourceTabAdapter
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity

class GroupTabClickListener2(
    private val activity: ExploreSourceActivity
) : SourceTabAdapter.OnTabClickListener {
    override fun onTabClick(tab: View?, position: Int, tabName: String) {
        activity.tabAdapter!!.selectedPosition = position
        activity.tabAdapter!!.notifyDataSetChanged()
        // The 全部 tab clears the group filter by storing null.
        activity.currentGroup = if(tabName == "全部") null else tabName
        activity.upBookSource(activity.binding.etSearch.text.toString(), activity.currentGroup)
    }
}
