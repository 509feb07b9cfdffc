package com.milavik.qbk.ui.main

import android.app.Application
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import config.AppConfig
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import kotlin.math.min

/**
 * The main screen's view model, shared by its tabs: the urls of the books on the shelf, the
 * removal of books, and the thread pool of the shelf's work (sized by the thread-count setting,
 * at most 9; ModelResetHandler rebuilds it when the setting changes).
 */
class MainViewModel(application: Application) : BaseViewModel(application) {

    var threadCount = AppConfig.threadCount

    var threadPool: ExecutorCoroutineDispatcher =
        Executors.newFixedThreadPool(min(threadCount, 9)).asCoroutineDispatcher()

    /** The urls of the books on the shelf, kept up to date with the database. */
    val bookUrls: MutableSet<String> = CopyOnWriteArraySet()

    init {
        execute {
            appDb.bookDao.flowSearch("").collect { books ->
                bookUrls.retainAll(books.map { it.bookUrl }.toSet())
                books.forEach { bookUrls.add(it.bookUrl) }
            }
        }
    }

    /** Removes [book] from the shelf with its stored chapters. */
    fun deleteBook(book: Book) {
        execute {
            appDb.bookChapterDao.delByBook(book.bookUrl)
            book.delete()
        }
    }

    override fun onCleared() {
        super.onCleared()
        threadPool.close()
    }
}
