package com.milavik.qbk.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.model.analyzeRule.AnalyzeUrl
import webbook.BookSourceLoader

/**
 * Reads the sources offered for import (JSON, or the url of a file that holds it) without storing
 * them; each gets a select state, on at first, and [importSelect] stores the selected ones. A
 * source whose url is already stored is listed with the stored one in [checkSources].
 */
class ImportBookSourceViewModel(application: Application) : BaseViewModel(application) {

    val errorLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Int>()

    @JvmField
    val allSources = arrayListOf<BookSource>()
    @JvmField
    val checkSources = arrayListOf<BookSource?>()
    @JvmField
    val selectStates = arrayListOf<Boolean>()

    val isAllSelected: Boolean
        get() = selectStates.all { it }

    val selectCount: Int
        get() = selectStates.count { it }

    fun importSource(text: String) = execute {
        val trimmed = text.trim()
        val json = if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            BookSourceLoader.fetch(AnalyzeUrl(trimmed))
        } else trimmed
        val sources = BookSource.fromJsonArray(json).getOrThrow()
            .filter { it.bookSourceName.isNotBlank() && it.bookSourceUrl.isNotBlank() }
        checkSources.clear()
        sources.forEach { checkSources.add(appDb.bookSourceDao.getBookSource(it.bookSourceUrl)) }
        selectStates.clear()
        sources.forEach { _ -> selectStates.add(true) }
        allSources.clear()
        allSources.addAll(sources)
        if (sources.isEmpty()) errorLiveData.postValue("格式不对") else successLiveData.postValue(sources.size)
    }.onError {
        errorLiveData.postValue(it.localizedMessage ?: it.toString())
    }

    /** Stores the selected sources off the main thread, then runs [finally]. */
    fun importSelect(finally: () -> Unit) = execute { saveSelected() }.onFinally { finally() }

    /** Stores the selected sources, replacing stored ones of the same url. */
    fun saveSelected() {
        val selected = allSources.filterIndexed { index, _ -> selectStates.getOrNull(index) == true }
        appDb.bookSourceDao.insert(*selected.toTypedArray())
    }
}
