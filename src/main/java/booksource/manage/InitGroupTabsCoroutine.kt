/*
 * Collects the stream of stored group strings and rebuilds the activity's groupList and tab
 * adapter on each emission. Conflate lets a slow rebuild skip straight to the latest value.
 */
package booksource.manage

import com.milavik.qbk.R
import com.milavik.qbk.data.appDb
import kotlinx.coroutines.flow.conflate
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity
import strings.splitNotBlank
import constant.StringHelper

class InitGroupTabsCoroutine(private val activity: ExploreSourceActivity) {

    suspend operator fun invoke() {
        val noGroup = activity.getString(R.string.no_group)
        appDb.bookSourceDao.flowGroup().conflate().collect { groups ->
            activity.groupList.clear()
            // A stored group entry may hold several groups; the "no group" label is skipped
            groups.forEach { group ->
                for (name in group.splitNotBlank(StringHelper.groupSplitRegex)) {
                    // Duplicates across entries are dropped, so each name appears once, in
                    // first-seen order.
                    if (name != noGroup && name !in activity.groupList) {
                        activity.groupList.add(name)
                    }
                }
            }
            // Without an adapter the list is still rebuilt but gets no leading 全部 tab.
            if (activity.tabAdapter != null) {
                activity.groupList.add(0, "全部")
                val adapter = activity.tabAdapter!!
                adapter.tabs = activity.groupList
                adapter.notifyDataSetChanged()
            }
        }
    }
}
