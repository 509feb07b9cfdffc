package com.milavik.qbk.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.help.config.ThemeConfig
import com.milavik.qbk.model.analyzeRule.AnalyzeUrl
import util.GsonUtils
import webbook.BookSourceLoader

/**
 * Reads the colour themes offered for import (JSON, one theme or an array, or a url that serves
 * it), each selected at first; [importSelect] adds the selected ones to [ThemeConfig].
 */
class ImportThemeViewModel(application: Application) : BaseViewModel(application) {

    val errorLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Int>()

    @JvmField
    val allSources = arrayListOf<ThemeConfig.Config>()

    @JvmField
    val selectStatus = arrayListOf<Boolean>()

    val isSelectAll: Boolean
        get() = selectStatus.all { it }

    fun importSource(text: String) = execute {
        val trimmed = text.trim()
        val json = if (trimmed.startsWith("http")) BookSourceLoader.fetch(AnalyzeUrl(trimmed)) else trimmed
        val element = JsonParser.parseString(json)
        val array = if (element.isJsonArray) element.asJsonArray else JsonArray().apply { add(element) }
        array.map { GsonUtils.getGson().fromJson(it, ThemeConfig.Config::class.java) }
            .filter { it.themeName.isNotBlank() && it.primaryColor.isNotBlank() }
    }.onSuccess { themes ->
        allSources.clear()
        allSources.addAll(themes)
        selectStatus.clear()
        themes.forEach { _ -> selectStatus.add(true) }
        if (themes.isEmpty()) errorLiveData.postValue("格式不对") else successLiveData.postValue(themes.size)
    }.onError {
        errorLiveData.postValue(it.localizedMessage ?: it.toString())
    }

    /** Adds the selected themes to the theme list. */
    fun importSelect() {
        allSources.filterIndexed { index, _ -> selectStatus.getOrNull(index) == true }.forEach { ThemeConfig.addConfig(it) }
    }
}
