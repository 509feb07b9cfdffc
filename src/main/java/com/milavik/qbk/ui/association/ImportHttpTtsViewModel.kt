/*
 * Parses speech engines off the main thread in importSource and keeps them in allSources, with
 * selectStatus holding one flag per engine at the same index. The dialog learns of results only
 * through the two LiveData fields, and both lists are filled before successLiveData is posted.
 * importSelect reads both lists and passes the ticked engines to httpTTSDao.
 */
package com.milavik.qbk.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.HttpTTS
import com.milavik.qbk.model.analyzeRule.AnalyzeUrl
import util.GsonUtils
import webbook.BookSourceLoader

/**
 * Reads the online speech engines offered for import (JSON, one engine or an array, or a url that
 * serves it), each selected at first; [importSelect] stores the selected ones, replacing stored
 * ones of the same id.
 */
class ImportHttpTtsViewModel(application: Application) : BaseViewModel(application) {

    val errorLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Int>()

    @JvmField
    val allSources = arrayListOf<HttpTTS>()

    @JvmField
    val selectStatus = arrayListOf<Boolean>()

    val isSelectAll: Boolean
        get() = selectStatus.all { it }

    fun importSource(text: String) = execute {
        val trimmed = text.trim()
        // Text starting with "http", which also covers "https", is fetched as a url; any other
        // text is parsed as JSON directly.
        val json = if (trimmed.startsWith("http")) BookSourceLoader.fetch(AnalyzeUrl(trimmed)) else trimmed
        val element = JsonParser.parseString(json)
        // A single object is wrapped in a one-element array, so both input shapes go through the
        // same mapping.
        val array = if (element.isJsonArray) element.asJsonArray else JsonArray().apply { add(element) }
        // Engines without a name or a url are dropped, and an element that cannot be parsed throws
        // and reaches onError.
        array.map { GsonUtils.getGson().fromJson(it, HttpTTS::class.java) }.filter { it.name.isNotBlank() && it.url.isNotBlank() }
    }.onSuccess { engines ->
        allSources.clear()
        allSources.addAll(engines)
        selectStatus.clear()
        engines.forEach { _ -> selectStatus.add(true) }
        // When every engine is filtered out, this counts as an error, so the dialog never shows an
        // empty list.
        if (engines.isEmpty()) errorLiveData.postValue("格式不对") else successLiveData.postValue(engines.size)
    }.onError {
        errorLiveData.postValue(it.localizedMessage ?: it.toString())
    }

    fun importSelect() {
        // Each engine is kept only if the flag at its index is true, and a missing flag counts as
        // false.
        val selected = allSources.filterIndexed { index, _ -> selectStatus.getOrNull(index) == true }
        appDb.httpTTSDao.insert(*selected.toTypedArray())
    }
}
