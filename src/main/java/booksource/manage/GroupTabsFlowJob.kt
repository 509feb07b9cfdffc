/*
 * Keeps the activity's shared groups list and its tabs in step with the book-source table. On each
 * emission the list is rebuilt from the split group strings, skipping the no-group label and
 * duplicates. The all-groups label is then put first and the tabs redrawn.
 */
package booksource.manage

import com.milavik.qbk.R
import com.milavik.qbk.data.appDb
import kotlinx.coroutines.flow.conflate
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import constant.StringHelper
import strings.splitNotBlank

suspend fun GroupTabsFlowJob(activity: BookSourceActivity) {
    val groupNameNone: String = activity.getString(R.string.no_group)
    // conflate drops emissions that arrive while a rebuild is running, so only the newest value is
    // processed next.
    appDb.bookSourceDao.flowGroup().conflate()
        .collect {
            activity.groups.clear()
            it.forEach { group ->
                group.splitNotBlank(StringHelper.groupSplitRegex).forEach {
                    if (it != groupNameNone && !activity.groups.contains(it)) {
                        activity.groups.add(it)
                    }
                }
            }
            // With no tab adapter yet, the all-groups entry is not inserted, so groups holds only
            // real names.
            activity.tabAdapter?.let { adapter ->
                activity.groups.add(0, "全部")
                adapter.tabs = activity.groups
                adapter.notifyDataSetChanged()
            }
        }
}
