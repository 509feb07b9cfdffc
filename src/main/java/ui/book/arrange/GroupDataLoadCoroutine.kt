/*
 * Collects the DAO's group flow for as long as it emits. Each emission replaces the contents of
 * activity.groups in place, hands that list to the group adapter if there is one, and redraws both
 * the group and book adapters.
 */
package ui.book.arrange

import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity
import kotlinx.coroutines.flow.collect

internal suspend fun loadGroupData(activity: ArrangeBookActivity) {
    appDb.bookGroupDao.flowAllNew().collect {
        activity.groups.clear()
        activity.groups.addAll(it)
        activity.groupAdapter?.let { adapter ->
            adapter.groups = activity.groups
            adapter.notifyDataSetChanged()
        }
        activity.bookAdapter.notifyDataSetChanged()
    }
}
