package com.milavik.qbk.ui.book.info

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.data.entities.SearchBook
import webbook.BookSourceLoader

/**
 * The book info screen's model: finds the book by name and author (on the shelf, or among the
 * search results), reads its page and chapter list from its source, and puts it on or takes it
 * off the shelf or moves it to another source.
 */
class BookInfoViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val bookData = MutableLiveData<Book>()
    val chapterListData = MutableLiveData<List<BookChapter>>()
    val loadStateData = MutableLiveData<String>()
    @JvmField
    var inBookshelf = false
    @JvmField
    var chapterListLoaded = false
    /** Whether the book may be edited. */
    @JvmField
    var canEdit = true
    /** The book was changed on another screen (the edit screen), so it is not loaded again. */
    var changed = false

    /** The same data as [bookData]. */
    val bookLiveData: MutableLiveData<Book> get() = bookData

    fun initData(intent: Intent) {
        val name = intent.getStringExtra("name").orEmpty()
        val author = intent.getStringExtra("author").orEmpty()
        execute {
            val shelfBook = appDb.bookDao.getBook(name, author)
            inBookshelf = shelfBook != null
            val book = shelfBook ?: appDb.searchBookDao.getByNameAuthor(name, author).firstOrNull()?.toBook()
                ?: throw NoSuchElementException("没有找到《$name》")
            bookData.postValue(book)
            if (shelfBook == null) loadBookInfo(book) else loadChapterList(book)
        }.onError {
            loadStateData.postValue(it.localizedMessage ?: "加载失败")
        }
    }

    /** Reads [book]'s page on its source, then its chapter list. */
    suspend fun loadBookInfo(book: Book) {
        val source = appDb.bookSourceDao.getBookSource(book.origin)
            ?: throw IllegalStateException("书源不存在: ${book.originName}")
        BookSourceLoader.getBookInfo(source, book)
        bookData.postValue(book)
        loadChapterList(book)
    }

    /** The stored chapter list of a book on the shelf, else the one of its source. */
    suspend fun loadChapterList(book: Book) {
        var chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
        if (chapters.isEmpty() && !book.isLocalBook) {
            val source = appDb.bookSourceDao.getBookSource(book.origin)
                ?: throw IllegalStateException("书源不存在: ${book.originName}")
            chapters = BookSourceLoader.loadChapterList(source, book)
            if (inBookshelf) {
                appDb.bookDao.update(book)
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
            }
        }
        chapterListLoaded = true
        chapterListData.postValue(chapters)
        bookData.postValue(book)
    }

    fun addToBookshelf(success: (() -> Unit)?) {
        val book = bookData.value ?: return
        execute {
            book.durChapterTime = System.currentTimeMillis()
            appDb.bookDao.insert(book)
            appDb.bookChapterDao.insert(*chapterListData.value.orEmpty().toTypedArray())
            inBookshelf = true
        }.onSuccess { success?.invoke() }
    }

    fun delBook(success: (() -> Unit)?) {
        val book = bookData.value ?: return
        execute {
            book.delete()
            inBookshelf = false
        }.onSuccess { success?.invoke() }
    }

    /**
     * Moves the book to the source of [searchBook]: its page and chapters are read there; a book
     * on the shelf keeps its group and its place (by chapter index) and replaces the old one.
     */
    fun changeTo(searchBook: SearchBook) {
        val oldBook = bookData.value ?: return
        execute {
            val book = searchBook.toBook().apply {
                group = oldBook.group
                durChapterIndex = oldBook.durChapterIndex
                durChapterPos = oldBook.durChapterPos
                durChapterTitle = oldBook.durChapterTitle
            }
            val source = appDb.bookSourceDao.getBookSource(book.origin)
                ?: throw IllegalStateException("书源不存在: ${book.originName}")
            BookSourceLoader.getBookInfo(source, book)
            val chapters = BookSourceLoader.loadChapterList(source, book)
            if (inBookshelf) {
                oldBook.delete()
                appDb.bookDao.insert(book)
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
            }
            chapterListData.postValue(chapters)
            bookData.postValue(book)
        }.onError {
            loadStateData.postValue("换源失败: ${it.localizedMessage}")
        }
    }

    /** Loads the info of the book shown again from its source. */
    fun loadBookInfo() {
        val book = bookData.value ?: return
        execute { loadBookInfo(book) }
    }

    /** Loads the chapter list of [book], then runs [onLoaded]. */
    fun loadChapterList(book: Book?, onLoaded: () -> Unit) {
        book ?: return
        execute { loadChapterList(book) }.onSuccess { onLoaded() }
    }
}
