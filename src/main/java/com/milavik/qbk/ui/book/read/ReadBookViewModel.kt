package com.milavik.qbk.ui.book.read

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.read.ads.BookshelfRemoveCoroutine
import app.read.ads.BookshelfRemoveSuccessCoroutine
import app.read.ads.ReadBookInitCoroutine
import app.read.ads.RefreshContentCoroutine
import app.read.ads.ResetContentCoroutine
import app.read.ads.SaveContentCoroutine
import app.read.ads.SuccessInvoker
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import reader.BookInfoFlags
import search.SearchResult
import webbook.BookSourceLoader

/**
 * The reading screen's model: opens the book of the intent (from the shelf, or a book met in a
 * search), gets its chapter list from its source when it has none yet, and runs the edits, the
 * shelf changes and the search in the book.
 */
class ReadBookViewModel(application: Application) : BaseViewModel(application) {

    @JvmField

    var bookName = ""
    @JvmField
    var bookAuthor = ""
    val bookData = MutableLiveData<Book>()

    /** Search in the book: the key being searched, its results, and whether a search runs. */
    var searchKey = ""
    @JvmField
    var searchQuery = ""
    val searchResultsData = MutableLiveData<List<SearchResult>>()
    @JvmField
    val searchStateData = MutableLiveData<Boolean>()
    @JvmField
    val searchTasks = ArrayList<Job>()
    @JvmField
    var searchPool: ExecutorCoroutineDispatcher? = null

    /** Opens the book whose url the intent carries, at its saved place. */
    fun initData(intent: Intent) {
        execute {
            val bookUrl = intent.getStringExtra("bookUrl").orEmpty()
            val opened = BookInfoFlags.book?.takeIf { it.bookUrl == bookUrl }
            val book = appDb.bookDao.getBook(bookUrl)
                ?: opened
                ?: appDb.searchBookDao.getSearchBook(bookUrl)?.toBook()
                ?: throw NoSuchElementException("书籍不存在")
            val knownChapters = if (opened != null) BookInfoFlags.chapterList else emptyList()
            BookInfoFlags.resetData(book)
            bookName = book.name
            bookAuthor = book.author
            loadChapterList(book, knownChapters)
            bookData.postValue(book)
            ReadBookInitCoroutine().run()
        }.onError {
            BookInfoFlags.warn(it.localizedMessage ?: "打开书籍失败")
        }
    }

    /** Reads the chapter list from the book's source when none is stored or [known] yet. */
    private suspend fun loadChapterList(book: Book, known: List<BookChapter>) {
        var chapters = appDb.bookChapterDao.getChapterList(book.bookUrl).ifEmpty { known }
        if (chapters.isEmpty() && !book.isLocalBook) {
            val source = appDb.bookSourceDao.getBookSource(book.origin)
                ?: throw IllegalStateException("书源不存在: ${book.originName}")
            if (book.tocUrl.isBlank()) BookSourceLoader.getBookInfo(source, book)
            chapters = BookSourceLoader.loadChapterList(source, book)
            onChapterListLoaded(book, chapters)
        }
        BookInfoFlags.upChapterList(chapters)
    }

    /** A new chapter list of [book]: kept in the database for a book on the shelf. */
    fun onChapterListLoaded(book: Book, toc: List<BookChapter>) {
        book.totalChapterNum = toc.size
        if (BookInfoFlags.inShelf) {
            appDb.bookDao.update(book)
            appDb.bookChapterDao.delByBook(book.bookUrl)
            appDb.bookChapterDao.insert(*toc.toTypedArray())
        }
    }

    /** Reads the chapter list from the source again, then the chapter shown. */
    fun updateToc() {
        val book = BookInfoFlags.book ?: return
        execute {
            val source = appDb.bookSourceDao.getBookSource(book.origin) ?: return@execute
            val chapters = BookSourceLoader.loadChapterList(source, book)
            if (chapters.isNotEmpty()) {
                onChapterListLoaded(book, chapters)
                BookInfoFlags.upChapterList(chapters)
                BookInfoFlags.saveProgress(now = true)
            }
        }.onSuccess {
            BookInfoFlags.reloadContent(false)
        }
    }

    /** Puts the book on the shelf (with its chapter list, which it now keeps). */
    fun addToBookshelf(success: (() -> Unit)?) {
        val book = BookInfoFlags.book ?: return
        execute {
            BookInfoFlags.inShelf = true
            BookInfoFlags.saveProgress(now = true)
            appDb.bookDao.insert(book)
            appDb.bookChapterDao.insert(*BookInfoFlags.chapterList.toTypedArray())
        }.onSuccess {
            SuccessInvoker(success)()
        }
    }

    fun removeFromBookshelf(success: (() -> Unit)?) {
        execute {
            BookshelfRemoveCoroutine()
            BookInfoFlags.inShelf = false
        }.onSuccess {
            BookshelfRemoveSuccessCoroutine(success)
        }
    }

    /** Opens [book] again once a folder for it was granted. */
    fun restoreBook(book: Book) {
        BookInfoFlags.pendingBook = null
        initData(Intent().putExtra("bookUrl", book.bookUrl))
    }

    /** Replaces the stored text of the chapter shown by [content]. */
    fun saveContent(content: String) {
        val book = BookInfoFlags.book ?: return
        execute { SaveContentCoroutine(book, content) }
    }

    /** Throws away the stored text of the chapter shown and reads it again from the source. */
    fun refreshContent(book: Book) {
        execute { RefreshContentCoroutine(book)() }
    }

    /** Shows the chapter again after a change of the text rules. */
    fun reloadContent() {
        execute { ResetContentCoroutine()() }
    }
}
