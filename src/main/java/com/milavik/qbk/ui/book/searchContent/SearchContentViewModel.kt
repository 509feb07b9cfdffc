package com.milavik.qbk.ui.book.searchContent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.read.ads.SearchContentTask
import com.milavik.qbk.base.BaseViewModel
import reader.BookInfoFlags
import search.SearchResult

/** Searches the book being read; [lastQuery] is the word of the last search. */
class SearchContentViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var lastQuery = ""
    val resultsData = MutableLiveData<List<SearchResult>>()

    fun search(query: String) {
        lastQuery = query
        val book = BookInfoFlags.book ?: return
        execute { SearchContentTask.searchBook(this, book, query) }
            .onSuccess { resultsData.postValue(it) }
    }
}
