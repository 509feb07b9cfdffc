package booksource.manage

import bb.h0_2
import com.milavik.qbk.R
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity
import ext.splitNonBlankRegex
import pattern.AppPattern

class InitGroupTabsCoroutine(private val activity: ExploreSourceActivity) {

    suspend operator fun invoke() {
        val noGroup = activity.getString(R.string.no_group)
        h0_2.t(appDb.bookSourceDao.flowGroup()).collect { groups ->
            activity.groupList.clear()
            // A stored group entry may hold several groups; the "no group" label is skipped
            groups.forEach { group ->
                for (name in group.splitNonBlankRegex(AppPattern.groupSplitRegex)) {
                    if (name != noGroup) {
                        activity.groupList.add(name)
                    }
                }
            }
            if (activity.tabAdapter != null) {
                activity.groupList.add(0, "全部")
                val adapter = activity.tabAdapter!!
                adapter.tabs = activity.groupList
                adapter.notifyDataSetChanged()
            }
        }
    }
}
