package com.milavik.qbk.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.TxtTocRule
import com.milavik.qbk.model.analyzeRule.AnalyzeUrl
import util.GsonUtils
import webbook.BookSourceLoader

/**
 * Reads the chapter-title rules of local text books offered for import (JSON, one rule or an
 * array, or a url that serves it), each selected at first; [importSelect] stores the selected
 * ones, in place of stored ones of the same name.
 */
class ImportTxtTocRuleViewModel(application: Application) : BaseViewModel(application) {

    val errorLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Int>()

    @JvmField
    val allSources = arrayListOf<TxtTocRule>()

    @JvmField
    val selections = arrayListOf<Boolean>()

    val isAllSelected: Boolean
        get() = selections.all { it }

    fun importSource(text: String) = execute {
        val trimmed = text.trim()
        val json = if (trimmed.startsWith("http")) BookSourceLoader.fetch(AnalyzeUrl(trimmed)) else trimmed
        val element = JsonParser.parseString(json)
        val array = if (element.isJsonArray) element.asJsonArray else JsonArray().apply { add(element) }
        array.map { GsonUtils.getGson().fromJson(it, TxtTocRule::class.java) }.filter { it.name.isNotBlank() && it.rule.isNotBlank() }
    }.onSuccess { rules ->
        allSources.clear()
        allSources.addAll(rules)
        selections.clear()
        rules.forEach { _ -> selections.add(true) }
        if (rules.isEmpty()) errorLiveData.postValue("格式不对") else successLiveData.postValue(rules.size)
    }.onError {
        errorLiveData.postValue(it.localizedMessage ?: it.toString())
    }

    fun importSelect() {
        val stored = appDb.txtTocRuleDao.getAll().associateBy { it.name }
        val selected = allSources.filterIndexed { index, _ -> selections.getOrNull(index) == true }
            .map { it.copy(id = stored[it.name]?.id ?: 0) }
        appDb.txtTocRuleDao.insert(*selected.toTypedArray())
    }
}
