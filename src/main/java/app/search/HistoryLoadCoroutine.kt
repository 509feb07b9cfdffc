/*
 * Streams saved search keywords from the database into the search screen's history list.
 * loadHistory picks a query from the key, then hands each emitted list to HistoryListCollector,
 * which replaces the adapter's items and shows either the list or the no-history message.
 */
package app.search

import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.SearchKeyword
import com.milavik.qbk.ui.book.search.SearchActivity
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import kotlinx.coroutines.flow.FlowCollector

class HistoryLoadCoroutine(val key: String?, val activity: SearchActivity) {

    internal suspend fun loadHistory() {
        // A null, empty or whitespace-only key lists all history by time; any other key filters
        // it.
        val flow = if (key.isNullOrBlank()) {
            appDb.searchKeywordDao.flowByTime()
        } else {
            appDb.searchKeywordDao.flowSearch(key)
        }
        // collect suspends until the flow completes, and each emitted list goes through emit
        // below.
        flow.collect(HistoryListCollector(activity))
    }

    internal class HistoryListCollector(val activity: SearchActivity) :
        FlowCollector<List<SearchKeyword>> {
        override suspend fun emit(value: List<SearchKeyword>) {
            activity.historyKeyAdapter.setItems(value)
            // Exactly one of the two views is visible after each emission.
            if (value.isEmpty()) {
                activity.binding.linearLayoutTwo.gone()
                activity.binding.tvNoHistory.visible()
            } else {
                activity.binding.linearLayoutTwo.visible()
                activity.binding.tvNoHistory.gone()
            }
        }

    }

}
