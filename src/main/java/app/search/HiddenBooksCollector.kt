/*
 * Stores each emitted hidden-book list on the activity, replacing the previous one that
 * search-result filtering reads.
 */
package app.search

import com.milavik.qbk.data.entities.BookHidden
import com.milavik.qbk.ui.book.search.ResultActivity
import kotlinx.coroutines.flow.FlowCollector

class HiddenBooksCollector(private val activity: ResultActivity) : FlowCollector<List<BookHidden>> {
    override suspend fun emit(value: List<BookHidden>) {
        activity.hiddenBooks = value
    }
}
