package com.milavik.qbk.ui.book.explore

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.data.entities.SearchBook
import webbook.BookSourceLoader

/** Loads the pages of one explore entry of a source, one page after the other. */
class ExploreShowViewModel(application: Application) : BaseViewModel(application) {

    val booksData = MutableLiveData<List<SearchBook>>()
    val errorLiveData = MutableLiveData<String>()
    private var bookSource: BookSource? = null
    private var exploreUrl: String? = null
    private var page = 1

    /** Reads the source and entry from the intent (sourceUrl, exploreUrl) and loads the first page. */
    fun initData(intent: Intent) = execute {
        bookSource = intent.getStringExtra("sourceUrl")?.let { appDb.bookSourceDao.getBookSource(it) }
        exploreUrl = intent.getStringExtra("exploreUrl")
        page = 1
    }.onSuccess {
        explore()
    }

    /** Loads the next page; an empty page means there is no more. */
    fun explore() {
        val source = bookSource
        val url = exploreUrl
        if (source == null || url == null) {
            errorLiveData.postValue("书源不存在")
            return
        }
        execute {
            // Kept like search results, where the book's info screen looks the book up.
            BookSourceLoader.exploreBook(source, url, page).also { appDb.searchBookDao.insert(*it.toTypedArray()) }
        }.onSuccess { books ->
            page++
            booksData.postValue(books)
        }.onError {
            errorLiveData.postValue(it.localizedMessage ?: it.toString())
        }
    }
}
