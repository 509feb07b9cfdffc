/*
 * Forwards every list it receives, unchanged, to the wrapped collector, acting as a pass-through
 * stage.
 */
package app.search

import com.milavik.qbk.data.entities.BookHidden
import kotlinx.coroutines.flow.FlowCollector

class HiddenBooksMapCollector(private val collector: FlowCollector<List<BookHidden>>) :
    FlowCollector<List<BookHidden>> {
    override suspend fun emit(value: List<BookHidden>) {
        collector.emit(value)
    }
}
