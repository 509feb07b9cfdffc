package com.milavik.qbk.ui.book.toc

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.toc.TocBookLoadCoroutine
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.data.entities.Bookmark
import reader.BookInfoFlags

/**
 * The table of contents' model: the book (from the shelf, or the one being read), its chapters
 * and its bookmarks; [searchKey] filters both lists.
 */
class TocViewModel(application: Application) : BaseViewModel(application) {
    var bookUrl = ""
    val bookData = MutableLiveData<Book>()
    val searchKey = MutableLiveData<String>()

    fun initBook(bookUrl: String) {
        this.bookUrl = bookUrl
        execute {
            TocBookLoadCoroutine(bookUrl, this@TocViewModel).load()
                ?: BookInfoFlags.book?.takeIf { it.bookUrl == bookUrl }?.let { bookData.postValue(it) }
        }
    }

    /** The chapters of the book: the stored list, or the one of the book being read. */
    fun chapterList(book: Book): List<BookChapter> =
        appDb.bookChapterDao.getChapterList(book.bookUrl).ifEmpty {
            BookInfoFlags.chapterList.takeIf { BookInfoFlags.book?.bookUrl == book.bookUrl }.orEmpty()
        }

    fun bookmarks(book: Book): List<Bookmark> = appDb.bookmarkDao.getByBook(book.name, book.author)
}
