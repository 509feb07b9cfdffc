package com.milavik.qbk.ui.main.bookshelf

import android.app.Activity
import android.app.Application
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.databinding.FragmentBooksChildBinding
import com.milavik.qbk.ui.main.bookshelf.style1.books.BaseBooksAdapter
import kotlinx.coroutines.Dispatchers
import toast.toastOnUi
import util.GsonUtils
import webbook.BookSourceLoader
import java.io.File

/**
 * Work of the shelf: refreshes the chapter lists of its books from their sources, and writes the
 * shelf to a JSON file for export.
 */
class BookshelfViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Reloads the chapter list of each online book in [adapter] from its source and stores it; each
     * updated book is announced as "upBookToc". The pull-to-refresh of [binding] stops at the end.
     */
    fun refreshBooks(adapter: BaseBooksAdapter<*>, binding: FragmentBooksChildBinding, activity: Activity) {
        val books = adapter.getItems().filter { !it.isLocalBook && !it.recommend }
        execute {
            var failed = 0
            books.forEach { book ->
                val source = appDb.bookSourceDao.getBookSource(book.origin)
                val chapters = source?.let { runCatching { BookSourceLoader.loadChapterList(it, book) }.getOrNull() }
                if (chapters.isNullOrEmpty()) {
                    failed++
                    return@forEach
                }
                appDb.bookChapterDao.delByBook(book.bookUrl)
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
                appDb.bookDao.update(book)
                LiveEventBus.get<String>("upBookToc").post(book.bookUrl)
            }
            if (failed > 0) activity.toastOnUi("${failed}本书更新失败")
        }.onFinally(Dispatchers.Main) {
            binding.refreshLayout.isRefreshing = false
        }
    }

    /** Writes [books] as JSON to bookshelf.json in the cache folder, then hands the file to [success]. */
    fun exportBookshelf(books: List<Book>, success: (File) -> Unit) {
        execute {
            val file = File(context.cacheDir, "bookshelf.json")
            file.writeText(GsonUtils.getGson().toJson(books.filter { !it.recommend }))
            file
        }.onSuccess(Dispatchers.Main) { success(it) }
    }
}
