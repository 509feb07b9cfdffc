/*
 * Reads the book for bookUrl from the local database and posts it to the view model's bookData, so
 * the post works off the main thread; load returns Unit when a book was found and null when none
 * is stored.
 */
package app.toc

import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.toc.TocViewModel

class TocBookLoadCoroutine(
    private val bookUrl: String,
    private val viewModel: TocViewModel
) {

    fun load(): Unit? {
        val book = appDb.bookDao.getBook(bookUrl)
        return if (book != null) {
            viewModel.bookData.postValue(book)
        } else null
    }
}
