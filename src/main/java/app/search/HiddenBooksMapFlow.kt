/*
 * Wraps a source flow so that each collection runs the source through a pass-through collector,
 * yielding the same lists unchanged.
 */
package app.search

import com.milavik.qbk.data.entities.BookHidden
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HiddenBooksMapFlow(private val source: Flow<List<BookHidden>>) : Flow<List<BookHidden>> {
    override suspend fun collect(collector: FlowCollector<List<BookHidden>>) {
        return source.collect(HiddenBooksMapCollector(collector))
    }
}
