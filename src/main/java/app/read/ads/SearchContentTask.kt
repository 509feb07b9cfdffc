package app.read.ads

import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.ui.book.read.ReadBookViewModel
import config.BookHelp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import reader.BookInfoFlags
import search.SearchResult

/** Searches the open book for the view model's [ReadBookViewModel.searchKey]. */
class SearchContentTask(private val viewModel: ReadBookViewModel) : suspend (CoroutineScope) -> List<SearchResult> {
    override suspend fun invoke(scope: CoroutineScope): List<SearchResult> {
        val book = BookInfoFlags.book ?: return emptyList()
        val results = searchBook(scope, book, viewModel.searchKey)
        viewModel.searchResultsData.postValue(results)
        return results
    }

    companion object {
        /**
         * Every place where [key] stands in the chapters of [book] whose text is at hand (stored on
         * this device), in reading order, each with up to 20 characters on either side.
         */
        suspend fun searchBook(scope: CoroutineScope, book: Book, key: String): List<SearchResult> {
            if (key.isEmpty()) return emptyList()
            val results = ArrayList<SearchResult>()
            for (chapter in BookInfoFlags.chapterList) {
                scope.ensureActive()
                val text = BookHelp.getContent(book, chapter)?.let { BookInfoFlags.processContent(book, it) } ?: continue
                var at = text.indexOf(key)
                while (at >= 0) {
                    val around = text.substring((at - 20).coerceAtLeast(0), (at + key.length + 20).coerceAtMost(text.length))
                    results.add(SearchResult(results.size, around.replace('\n', ' '), chapter.title, key, chapter.index, at))
                    at = text.indexOf(key, at + key.length)
                }
            }
            return results
        }
    }
}
