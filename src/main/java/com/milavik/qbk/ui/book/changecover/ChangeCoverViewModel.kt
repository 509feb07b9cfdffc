/*
 * Runs at most one cover search at a time. startSearch cancels the previous task and posts true to
 * the searching flag. It then posts a freshly computed cover list for every batch the source
 * search emits. The flag goes back to false in onFinally when the task ends, and reset clears both
 * the list and the flag.
 */
package com.milavik.qbk.ui.book.changecover

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.SearchBook
import coroutine.Coroutine
import webbook.BookSourceLoader

/** Finds the covers that the enabled sources have for the book [name] by [author]. */
class ChangeCoverViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Stays empty until initData sets it. A search started before that searches for an empty name.
     */
    var name = ""
    var author = ""
    val searchStateData = MutableLiveData<Boolean>()
    val coverLiveData = MutableLiveData<List<SearchBook>>()
    /**
     * Held so that the next startSearch or reset can cancel it.
     */
    private var task: Coroutine<*>? = null

    fun initData(arguments: Bundle?) {
        // Null arguments leave name and author as they were.
        arguments ?: return
        name = arguments.getString("name").orEmpty()
        author = arguments.getString("author").orEmpty()
    }

    fun startSearch() {
        task?.cancel()
        searchStateData.postValue(true)
        task = execute {
            // Each batch keeps only finds whose name and author match exactly, then reads all
            // stored search results of that book from searchBookDao. Results with a blank cover
            // are dropped and repeated cover urls are kept once. For example, stored results with
            // covers a, a and blank give a single cell for a.
            BookSourceLoader.searchAll(key = name, precise = true).collect { found ->
                val covers = found.filter { it.name == name && it.author == author }.flatMap { book ->
                    appDb.searchBookDao.getByNameAuthor(book.name, book.author)
                }.filter { !it.coverUrl.isNullOrBlank() }.distinctBy { it.coverUrl }
                coverLiveData.postValue(covers)
            }
        }.onFinally {
            searchStateData.postValue(false)
        }
    }

    /** Stops the search and forgets the covers found. */
    fun reset() {
        // Unlike startSearch, the flag is posted false here directly, without waiting for
        // onFinally.
        task?.cancel()
        coverLiveData.postValue(emptyList())
        searchStateData.postValue(false)
    }
}
