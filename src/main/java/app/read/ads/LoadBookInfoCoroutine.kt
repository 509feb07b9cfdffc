/*
 * Handles the book picked after a source change. When the changeSourceLoadToc preference is on, it
 * loads the chapter list of the constructor's book from the constructor's source on the view
 * model's executor and passes the result to onChapterListLoaded. Otherwise it hands that book to
 * the view model callback as a search result.
 */
package app.read.ads

import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.ui.book.read.ReadBookViewModel

import androidx.lifecycle.viewModelScope

import command.CommandManager
import kotlinx.coroutines.Dispatchers
import prefs.getPrefBoolean
import webbook.BookSourceLoader

/**
 * 查找换源书籍信息
 */
internal class LoadBookInfoCoroutine(private val model: ReadBookViewModel, private val source: BookSource, private val book: Book) {
    suspend fun run(book: Book) {
        if (model.context.getPrefBoolean("changeSourceLoadToc")) {
            val viewModelScope = model.viewModelScope
            val executor = model.executor!!
            val targetBook = this.book
            // 访问网站,获取目录
            CommandManager.async(viewModelScope, executor) {
                BookSourceLoader.loadChapterList(source, targetBook)
            }.onSuccess(Dispatchers.IO) { toc ->
                model.onChapterListLoaded(targetBook, toc)
            }.onError(Dispatchers.IO) {
                // Load failures are only printed, and the view model gets no callback.
                it.printStackTrace()
            }
        } else {
            // Only the latest chapter title comes from the argument; the book that gets loaded is
            // the one given to the constructor.
            this.book.latestChapterTitle = book.latestChapterTitle
            val searchBook = this.book.toSearchBook()
            model.callBack?.loadBook(searchBook)
        }
    }
}
