package com.milavik.qbk.ui.book.arrange

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookSource
import coroutine.Coroutine
import webbook.BookSourceLoader

/** The shelf arranging's work on books: order, group, remove, and a change of their source. */
class ArrangeBookViewModel(application: Application) : BaseViewModel(application) {

    /** True while [changeSourceCoroutine] runs. */
    val changeSourceRunning = MutableLiveData(false)
    var changeSourceCoroutine: Coroutine<*>? = null

    fun updateBook(vararg books: Book) = execute {
        appDb.bookDao.update(*books)
    }

    fun deleteBooks(vararg books: Book) = execute {
        appDb.bookDao.delete(*books)
    }

    /** Puts [books] in their order before all others, or after all others when [toBottom]. */
    fun moveBooks(books: List<Book>, toBottom: Boolean) = execute {
        val orders = appDb.bookDao.getAll().map { it.order }
        if (toBottom) {
            var order = orders.maxOrNull() ?: 0
            books.forEach { it.order = ++order }
        } else {
            var order = (orders.minOrNull() ?: 0) - books.size
            books.forEach { it.order = order++ }
        }
        appDb.bookDao.update(*books.toTypedArray())
    }

    /**
     * Looks each book up in [source] by name (and author, where the book has one) and moves it to
     * the result found; a book the source does not have stays as it is.
     */
    suspend fun changeBookSource(books: List<Book>, source: BookSource) {
        books.forEach { book ->
            val found = BookSourceLoader.searchBook(source, book.name).firstOrNull {
                it.name == book.name && (book.author.isEmpty() || it.author == book.author)
            } ?: return@forEach
            val changed = book.copy(
                bookUrl = found.bookUrl,
                tocUrl = found.tocUrl,
                origin = source.bookSourceUrl,
                originName = source.bookSourceName,
                coverUrl = found.coverUrl ?: book.coverUrl,
                latestChapterTitle = found.latestChapterTitle ?: book.latestChapterTitle,
            )
            appDb.bookDao.delete(book)
            appDb.bookDao.insert(changed)
        }
    }
}
