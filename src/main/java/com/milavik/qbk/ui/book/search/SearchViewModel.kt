package com.milavik.qbk.ui.book.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.data.entities.SearchKeyword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import prefs.getPrefBoolean
import prefs.getPrefString
import webbook.BookSourceLoader

/**
 * A book search over the enabled sources (those of the "searchGroup" setting when it is set),
 * fuzzy or precise by the "precisionSearch" setting. [init] starts a new key, [search] runs it (an
 * empty key asks for the next page of the same key), [reset] stops it. The results so far come as
 * [searchBooksFlow] and [searchData]; the keys searched are kept as history ([saveSearchKey]).
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {

    var searchKey = ""
    var isSearching = false
    private var page = 1
    private var searchJob: Job? = null
    private var results = listOf<SearchBook>()

    private val books = MutableStateFlow(ArrayList<SearchBook>())
    val searchBooksFlow: Flow<ArrayList<SearchBook>>
        get() = books
    val searchData = MutableLiveData<List<SearchBook>>()

    /** Stops any search and clears the results, ready for [key]. */
    fun init(key: String) {
        reset()
        searchKey = key
        page = 1
        results = emptyList()
        books.value = ArrayList()
    }

    /** Searches [key] from its first page; an empty key searches the next page of the current key. */
    fun search(key: String) {
        if (key.isEmpty()) {
            if (searchKey.isEmpty()) return
            page++
        } else if (key != searchKey) {
            init(key)
        }
        searchJob?.cancel()
        isSearching = true
        val pageResults = results
        val group = context.getPrefString("searchGroup")
        val precise = context.getPrefBoolean("precisionSearch")
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val sources = if (group.isNullOrEmpty()) appDb.bookSourceDao.getAllEnabled()
                else appDb.bookSourceDao.getByGroupEnable(group)
                BookSourceLoader.searchAll(sources, searchKey, page, precise).collect { found ->
                    results = pageResults + found.filter { book -> pageResults.none { it.bookUrl == book.bookUrl } }
                    books.value = ArrayList(results)
                    searchData.postValue(results)
                }
            } finally {
                isSearching = false
            }
        }
    }

    /** Stops the running search; the results found stay. */
    fun reset() {
        searchJob?.cancel()
        isSearching = false
    }

    /** Puts [key] at the top of the search history. */
    fun saveSearchKey(key: String) {
        execute { appDb.searchKeywordDao.insert(SearchKeyword(key, System.currentTimeMillis())) }
    }
}
