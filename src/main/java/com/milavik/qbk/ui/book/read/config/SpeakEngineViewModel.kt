/*
 * Moves the online speech engines between a JSON document and the database: import parses a JSON
 * array and inserts every entry, export writes the whole table. Each step reports its outcome in a
 * toast.
 */
package com.milavik.qbk.ui.book.read.config

import android.app.Application
import android.net.Uri
import com.alibaba.fastjson.JSON
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.HttpTTS
import toast.ToastUtils
import util.GsonUtils
import utils.ImportHttpTtsResultHandler

/** Imports the online speech engines from a JSON file and exports them into one. */
class SpeakEngineViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Runs inside execute, so a read or parse failure skips the insert and shows its message in
     * the failure toast.
     */
    fun importLocal(uri: Uri) = execute {
        val json = ImportHttpTtsResultHandler.readText(uri, context)
        appDb.httpTTSDao.insert(*GsonUtils.getGson().fromJson(json, Array<HttpTTS>::class.java))
    }.onSuccess { ToastUtils.toastOnUi(context, "导入成功") }
        .onError { ToastUtils.toastOnUi(context, "导入失败\n${it.localizedMessage}") }

    fun exportTo(uri: Uri) = execute {
        // Mode "wt" truncates the target, so a shorter export leaves none of the old bytes behind;
        // a null stream throws and ends in the failure toast.
        context.contentResolver.openOutputStream(uri, "wt")!!.use {
            it.write(JSON.toJSONString(appDb.httpTTSDao.getAll()).toByteArray())
        }
    }.onSuccess { ToastUtils.toastOnUi(context, "导出成功") }
        .onError { ToastUtils.toastOnUi(context, "导出失败\n${it.localizedMessage}") }
}
