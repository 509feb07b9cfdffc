package com.milavik.qbk.ui.association

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.milavik.qbk.base.BaseViewModel
import prefs.putPrefString

/**
 * Works out what a file opened with the app holds: a JSON list of book sources, replace rules,
 * RSS sources, themes, chapter-title rules or speech engines goes to [importLiveData] as
 * (kind, text); any other file to [openLiveData].
 */
class FileAssociationViewModel(application: Application) : BaseViewModel(application) {

    val importLiveData = MutableLiveData<Pair<String, String>>()
    val openLiveData = MutableLiveData<Uri>()
    val errorLiveData = MutableLiveData<String>()

    fun dispatchIntent(uri: Uri) = execute {
        val text = context.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }.trim()
        val kind = runCatching {
            val element = JsonParser.parseString(text)
            val first = if (element.isJsonArray) element.asJsonArray.firstOrNull()?.asJsonObject else element.asJsonObject
            when {
                first == null -> null
                first.has("bookSourceUrl") -> "bookSource"
                first.has("pattern") -> "replaceRule"
                first.has("sourceUrl") -> "rssSource"
                first.has("themeName") -> "theme"
                first.has("rule") -> "txtRule"
                first.has("url") -> "httpTTS"
                else -> null
            }
        }.getOrNull()
        if (kind == null) openLiveData.postValue(uri) else importLiveData.postValue(kind to text)
    }.onError {
        errorLiveData.postValue(it.localizedMessage ?: it.toString())
    }

    /** Keeps the right to read [uri] after a restart, as far as the system grants it. */
    fun persistUri(uri: Uri) {
        runCatching {
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.putPrefString("importBookPath", uri.toString())
    }
}
