/*
 * Parses replace rules off the main thread into allRules, with one flag per rule in selectStatus
 * at the same index. The dialog sees the results through errorLiveData and successLiveData.
 * importSelect then writes the ticked rules numbered after the highest stored order and runs the
 * caller's callback when the job ends.
 */
package com.milavik.qbk.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.ReplaceRule
import com.milavik.qbk.model.analyzeRule.AnalyzeUrl
import webbook.BookSourceLoader

/**
 * Reads the replace rules offered for import (JSON, one rule or an array, or a url that serves
 * it), each selected at first; [importSelect] stores the selected ones after the stored rules.
 */
class ImportReplaceRuleViewModel(application: Application) : BaseViewModel(application) {

    val errorLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Int>()
    @JvmField
    val allRules = arrayListOf<ReplaceRule>()
    @JvmField
    val selectStatus = arrayListOf<Boolean>()

    val isSelectAll: Boolean
        get() = selectStatus.all { it }

    fun importSource(text: String) = execute {
        val trimmed = text.trim()
        // Text starting with "http", which includes "https", is fetched as a url; anything else is
        // parsed as JSON directly.
        val json = if (trimmed.startsWith("http")) BookSourceLoader.fetch(AnalyzeUrl(trimmed)) else trimmed
        val element = JsonParser.parseString(json)
        // A lone object is wrapped in a one-element array, so a single rule and a list are handled
        // alike.
        val array = if (element.isJsonArray) element.asJsonArray else JsonArray().apply { add(element) }
        // Only an empty pattern drops a rule, so a pattern of spaces is kept; parse failures throw
        // to onError.
        array.map { Gson().fromJson(it, ReplaceRule::class.java) }.filter { it.pattern.isNotEmpty() }
    }.onSuccess { rules ->
        allRules.clear()
        allRules.addAll(rules)
        selectStatus.clear()
        rules.forEach { _ -> selectStatus.add(true) }
        // When nothing remains after filtering, this is an error, and success is not posted.
        if (rules.isEmpty()) errorLiveData.postValue("格式不对") else successLiveData.postValue(rules.size)
    }.onError {
        errorLiveData.postValue(it.localizedMessage ?: it.toString())
    }

    fun importSelect(finally: () -> Unit) = execute {
        // The order starts from the highest stored order, or 0 when none are stored. With a stored
        // maximum of 5, two ticked rules get orders 6 and 7.
        var order = appDb.replaceRuleDao.getAll().maxOfOrNull { it.order } ?: 0
        val selected = allRules.filterIndexed { index, _ -> selectStatus.getOrNull(index) == true }
            .map { it.copy(id = 0, order = ++order) }
        appDb.replaceRuleDao.insert(*selected.toTypedArray())
    }.onFinally { finally() }
}
