/*
 * Runs one in-book search with a busy flag around it; with no open book it returns at once and
 * posts nothing.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.ReadBookViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import reader.BookInfoFlags
import kotlin.coroutines.Continuation

/** The reading screen's search in the book: finds [ReadBookViewModel.searchQuery] in the chapters read. */
class StartSearchTask(
    private val viewModel: ReadBookViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val book = BookInfoFlags.book ?: return
        // Registers this coroutine's Job in searchTasks; skipped when the context has no Job.
        coroutineContext[Job]?.let { viewModel.searchTasks.add(it) }
        viewModel.searchStateData.postValue(true)
        try {
            viewModel.searchResultsData.postValue(SearchContentTask.searchBook(scope, book, viewModel.searchQuery))
        } finally {
            // In finally, so the busy flag clears even when the search is cancelled or throws.
            viewModel.searchStateData.postValue(false)
        }
    }
}
