/*
 * Suspend callback on a CoroutineScope that receives the loaded chapter list. It stores the last
 * chapter's title on the book and passes the book, converted with toSearchBook, to the view
 * model's callback.
 */
package app.read.ads

import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.ui.book.read.ReadBookViewModel
import kotlinx.coroutines.CoroutineScope

class BookTocCollector(
    private val book: Book,
    private val viewModel: ReadBookViewModel,
) : suspend CoroutineScope.(MutableList<BookChapter>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, chapters: MutableList<BookChapter>) {
        // An empty chapter list makes last() throw NoSuchElementException before the callback is
        // reached.
        book.latestChapterTitle = chapters.last().title
        val searchBook = book.toSearchBook()
        // When callback is null, the safe call skips the report and only the title update remains.
        viewModel.callback?.onTocLoaded(searchBook)
    }
}
