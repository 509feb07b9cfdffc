package com.milavik.qbk.ui.book.changesource

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.entities.SearchBook
import webbook.BookSourceLoader

/** Searches the enabled sources for the book [name] by [author]; the finds come in as they answer. */
class ChangeBookSourceViewModel(application: Application) : BaseViewModel(application) {
    var name = ""
    var author = ""
    val searchStateData = MutableLiveData<Boolean>()
    val searchDataLiveData = MutableLiveData<List<SearchBook>>()

    /** The same data as [searchDataLiveData]. */
    val sourceLiveData: MutableLiveData<List<SearchBook>> get() = searchDataLiveData

    fun initData(arguments: Bundle?) {
        arguments ?: return
        name = arguments.getString("name").orEmpty()
        author = arguments.getString("author").orEmpty()
    }

    fun startSearch() {
        searchStateData.postValue(true)
        execute {
            BookSourceLoader.searchAll(key = name, precise = true).collect { found ->
                searchDataLiveData.postValue(found.filter { it.name == name && it.author == author }
                    .flatMap { book -> book.origins.map { origin -> sameBookFrom(book, origin) } })
            }
        }.onFinally {
            searchStateData.postValue(false)
        }
    }

    /** [book] as found on [origin]: the stored result of that source, or [book] itself. */
    private fun sameBookFrom(book: SearchBook, origin: String): SearchBook =
        if (origin == book.origin) book
        else com.milavik.qbk.data.appDb.searchBookDao.getByNameAuthor(book.name, book.author)
            .firstOrNull { it.origin == origin } ?: book
}
