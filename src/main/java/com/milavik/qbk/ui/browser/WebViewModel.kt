package com.milavik.qbk.ui.browser

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.milavik.qbk.base.BaseViewModel
import toast.ToastUtils

/** The web page screen's work: keeps the page's address in a file of a folder the user picked. */
class WebViewModel(application: Application) : BaseViewModel(application) {

    var url: String? = null

    /** Writes [title] and [url] into a new text file in the folder [dir] (a tree uri). */
    fun saveUrl(title: String, dir: String) = execute {
        val folder = DocumentFile.fromTreeUri(context, Uri.parse(dir))!!
        val file = folder.createFile("text/plain", title.ifBlank { "page" })!!
        context.contentResolver.openOutputStream(file.uri)!!.use { it.write("$title\n$url".toByteArray()) }
    }.onSuccess {
        ToastUtils.show(context, "已保存")
    }.onError {
        ToastUtils.show(context, it.localizedMessage)
    }
}
