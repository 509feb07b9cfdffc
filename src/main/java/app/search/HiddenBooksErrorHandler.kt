/*
 * Receives the exception that ends the hidden-book flow and emits nothing downstream.
 */
package app.search

import com.milavik.qbk.data.entities.BookHidden
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<BookHidden>>.HiddenBooksErrorHandler(cause: Throwable) {
}
