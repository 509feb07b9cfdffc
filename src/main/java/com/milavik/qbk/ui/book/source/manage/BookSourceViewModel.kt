package com.milavik.qbk.ui.book.source.manage

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import booksource.manage.DelGroupCoroutine
import com.google.gson.GsonBuilder
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import constant.StringHelper
import toast.ToastUtils
import webbook.BookSourceLoader
import java.io.File

/**
 * The book-source screens' work on the stored sources: switch, order, delete, group names,
 * import (text, url or file) and copy/share as JSON. Every change runs off the main thread; the
 * screens see it through the dao's flows.
 */
class BookSourceViewModel(application: Application) : BaseViewModel(application) {

    fun addSources(vararg sources: BookSource) = execute {
        appDb.bookSourceDao.insert(*sources)
    }

    fun update(vararg sources: BookSource) = execute {
        appDb.bookSourceDao.update(*sources)
    }

    /** Puts [source] before every other source. */
    fun toTop(source: BookSource) = execute {
        val min = appDb.bookSourceDao.getAll().minOfOrNull { it.customOrder } ?: 0
        source.customOrder = min - 1
        appDb.bookSourceDao.update(source)
    }

    /** Puts [source] after every other source. */
    fun toBottom(source: BookSource) = execute {
        val max = appDb.bookSourceDao.getAll().maxOfOrNull { it.customOrder } ?: 0
        source.customOrder = max + 1
        appDb.bookSourceDao.update(source)
    }

    fun delete(vararg sources: BookSource) = execute {
        appDb.bookSourceDao.delete(*sources)
    }

    /** Takes the sources out of Discover; they stay in the source list. */
    fun remove(vararg sources: BookSource) = execute {
        sources.forEach { it.enabledExplore = false }
        appDb.bookSourceDao.update(*sources)
    }

    /** Puts the sources on the clipboard as JSON. */
    fun copy(sources: List<BookSource>) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("bookSource", toJson(sources)))
        ToastUtils.show(context, "已复制${sources.size}个书源")
    }

    /** Offers the sources' JSON to another app. */
    fun share(vararg sources: BookSource) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, toJson(sources.toList()))
        context.startActivity(
            Intent.createChooser(send, "分享书源").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** A new group collects the sources that have none yet. */
    fun addGroup(group: String, finally: () -> Unit = {}) = execute {
        val sources = appDb.bookSourceDao.getAll().filter { it.bookSourceGroup.isNullOrBlank() }
        sources.forEach { it.bookSourceGroup = group }
        appDb.bookSourceDao.update(*sources.toTypedArray())
    }.onFinally { finally() }

    /** Renames [oldGroup] on every source that has it; a blank [newGroup] takes it off them. */
    fun upGroup(oldGroup: String, newGroup: String?, finally: () -> Unit = {}) = execute {
        val sources = appDb.bookSourceDao.getByGroup(oldGroup)
        sources.forEach { source ->
            val names = source.bookSourceGroup.orEmpty().split(StringHelper.groupSplitRegex)
                .map { it.trim() }.filter { it.isNotEmpty() }
            if (oldGroup !in names) return@forEach
            source.bookSourceGroup = names.mapNotNull { if (it == oldGroup) newGroup?.trim() else it }
                .filter { it.isNotEmpty() }.distinct().joinToString(",")
        }
        appDb.bookSourceDao.update(*sources.toTypedArray())
    }.onFinally { finally() }

    fun delGroup(group: String) = DelGroupCoroutine(this, group)()

    /** Imports the sources in [text]: JSON, or the url of a file that holds it. */
    fun importSource(text: String, finally: (String) -> Unit = { ToastUtils.show(context, it) }) =
        execute {
            BookSourceLoader.importSources(text).size
        }.onSuccess {
            finally("成功导入${it}个书源")
        }.onError {
            finally(it.localizedMessage ?: it.toString())
        }

    /** Imports the sources of a file, given as a content uri or a path. */
    fun importSourceFromFilePath(path: String, finally: (String) -> Unit) = execute {
        val uri = Uri.parse(path)
        val text = if (uri.scheme == "content") {
            context.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }
        } else {
            File(uri.path ?: path).readText()
        }
        BookSourceLoader.importSources(text).size
    }.onSuccess {
        finally("成功导入${it}个书源")
    }.onError {
        finally(it.localizedMessage ?: it.toString())
    }

    private fun toJson(sources: List<BookSource>): String =
        GsonBuilder().disableHtmlEscaping().create().toJson(sources)
}
