/*
 * Parses RSS sources off the main thread into allSources, with one flag per source in selectStatus
 * at the same index. The dialog hears about the result only through errorLiveData and
 * successLiveData. importSelect writes the ticked sources through rssSourceDao and then runs the
 * caller's callback.
 */
package com.milavik.qbk.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.RssSource
import com.milavik.qbk.model.analyzeRule.AnalyzeUrl
import webbook.BookSourceLoader

/** Reads the RSS sources offered for import (JSON or a url), each selected at first, and stores the selected ones. */
class ImportRssSourceViewModel(application: Application) : BaseViewModel(application) {

    val errorLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Int>()
    @JvmField
    val allSources = arrayListOf<RssSource>()
    @JvmField
    val selectStatus = arrayListOf<Boolean>()

    val isSelectAll: Boolean
        get() = selectStatus.all { it }

    fun importSource(text: String) = execute {
        val trimmed = text.trim()
        // Text starting with "http", which covers "https" too, is fetched; other text is parsed as
        // JSON directly.
        val json = if (trimmed.startsWith("http")) BookSourceLoader.fetch(AnalyzeUrl(trimmed)) else trimmed
        val element = JsonParser.parseString(json)
        // A single source object is wrapped into a one-element array, so both shapes are mapped
        // the same way.
        val array = if (element.isJsonArray) element.asJsonArray else JsonArray().apply { add(element) }
        // Only a blank sourceUrl drops a source; an element that cannot be parsed throws to
        // onError.
        array.map { Gson().fromJson(it, RssSource::class.java) }.filter { it.sourceUrl.isNotBlank() }
    }.onSuccess { sources ->
        allSources.clear()
        allSources.addAll(sources)
        selectStatus.clear()
        sources.forEach { _ -> selectStatus.add(true) }
        // When nothing survives the filter, an error is posted instead of an empty success.
        if (sources.isEmpty()) errorLiveData.postValue("格式不对") else successLiveData.postValue(sources.size)
    }.onError {
        errorLiveData.postValue(it.localizedMessage ?: it.toString())
    }

    fun importSelect(finally: () -> Unit) = execute {
        // Sources are paired with their flags by index, and a missing flag counts as unticked.
        val selected = allSources.filterIndexed { index, _ -> selectStatus.getOrNull(index) == true }
        appDb.rssSourceDao.insert(*selected.toTypedArray())
    }.onFinally { finally() }
}
