package com.milavik.qbk.ui.book.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.data.entities.SearchKeyword
import coroutine.Coroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import prefs.getPrefBoolean
import prefs.getPrefString
import webbook.BookSourceLoader

/**
 * Searches the enabled book sources (those of the group stored as "searchGroup", or all) for a
 * key, page by page, and keeps the words searched. Each step's results, the same book from several
 * sources merged into one, go out on [searchBooksFlow]; [searchData] is emptied when a search
 * starts over.
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {
    var searchKey = ""
    var isSearching = false
    val searchData = MutableLiveData<List<SearchBook>?>()
    val searchBooksFlow = MutableSharedFlow<ArrayList<SearchBook>>(replay = 1)
    private val results = LinkedHashMap<String, SearchBook>()
    private var page = 1
    private var task: Coroutine<*>? = null

    /** Starts over with [key]: forgets the results so far and remembers the word. */
    fun init(key: String) {
        reset()
        searchKey = key
        page = 0
        results.clear()
        searchData.postValue(emptyList())
        saveSearchKey(key)
    }

    /** Searches [key]; an empty key loads the next page of the current one. */
    fun search(key: String) {
        if (key.isNotEmpty() && key != searchKey) init(key)
        if (searchKey.isEmpty()) return
        task?.cancel()
        page++
        isSearching = true
        val group = context.getPrefString("searchGroup")
        val precise = context.getPrefBoolean("precisionSearch")
        task = execute {
            val sources = if (group.isNullOrEmpty() || group == "全部") appDb.bookSourceDao.getAllEnabled()
            else appDb.bookSourceDao.getByGroupEnable(group)
            BookSourceLoader.searchAll(sources, searchKey, page, precise).collect { found ->
                found.forEach { book ->
                    val known = results["${book.name}\u0000${book.author}"]
                    if (known == null) results["${book.name}\u0000${book.author}"] = book
                    else book.origins.forEach { known.addOrigin(it) }
                }
                searchBooksFlow.emit(ArrayList(results.values))
            }
        }.onFinally { isSearching = false }
    }

    /** Stops the search that runs. */
    fun reset() {
        task?.cancel()
        isSearching = false
    }

    fun saveSearchKey(key: String) {
        execute { appDb.searchKeywordDao.insert(SearchKeyword(key)) }
    }
}
