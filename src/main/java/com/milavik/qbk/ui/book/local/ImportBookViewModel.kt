package com.milavik.qbk.ui.book.local

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.data.entities.TxtTocRule
import config.BookHelp
import helper.BookSourceInfo
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

/**
 * The local-book import: the folder picked ([rootDocument], a document tree or a plain path) and
 * the folders opened below it ([dirList]); lists their folders and text files, and puts text
 * files on the shelf as local books, split into chapters at their title lines.
 */
class ImportBookViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    var rootDocument: BookSourceInfo? = null

    @JvmField
    val dirList = arrayListOf<BookSourceInfo>()

    /** The documents listed so far, by uri: a folder of the tree is listed through its own. */
    private val docFiles = hashMapOf<Uri, DocumentFile>()

    /** Sort of the list: 0 by name, 1 by size, 2 by time (the newest first). */
    var sort = 0

    /** The folder stored under "importBookPath" as the root; false when there is none or it can't be read. */
    fun setRoot(path: String?): Boolean {
        dirList.clear()
        rootDocument = path?.takeIf { it.isNotBlank() }?.let { toDoc(it) }
        return rootDocument != null
    }

    private fun toDoc(path: String): BookSourceInfo? {
        val uri = Uri.parse(path)
        if (uri.scheme == "content") {
            val doc = DocumentFile.fromTreeUri(context, uri) ?: return null
            return BookSourceInfo(doc.name ?: path, true, 0, doc.lastModified(), doc.uri)
        }
        val file = File(uri.path ?: path)
        if (!file.isDirectory) return null
        return BookSourceInfo(file.name, true, 0, file.lastModified(), Uri.fromFile(file))
    }

    /** The folders and .txt files in [dir], folders first, each part in the chosen [sort]. */
    fun listDocs(dir: BookSourceInfo): List<BookSourceInfo> {
        val docs = if (dir.uri.scheme == "content") {
            (docFiles[dir.uri] ?: DocumentFile.fromTreeUri(context, dir.uri)!!).listFiles().map {
                docFiles[it.uri] = it
                BookSourceInfo(it.name.orEmpty(), it.isDirectory, it.length(), it.lastModified(), it.uri)
            }
        } else {
            File(dir.uri.path!!).listFiles().orEmpty()
                .map { BookSourceInfo(it.name, it.isDirectory, it.length(), it.lastModified(), Uri.fromFile(it)) }
        }
        val shown = docs.filter { !it.name.startsWith(".") && (it.isDir || it.name.endsWith(".txt", true)) }
        val order: Comparator<BookSourceInfo> = when (sort) {
            1 -> compareByDescending { it.size }
            2 -> compareByDescending { it.lastModified }
            else -> compareBy { it.name.lowercase() }
        }
        return shown.sortedWith(compareByDescending<BookSourceInfo> { it.isDir }.then(order))
    }

    /** Puts [docs] on the shelf off the main thread, then runs [finally] with how many went on. */
    fun addToBookshelf(docs: Collection<BookSourceInfo>, finally: (Int) -> Unit) = execute {
        docs.count { doc ->
            runCatching { importFile(context, doc) }.onFailure { it.printStackTrace() }.isSuccess
        }
    }.onSuccess { finally(it) }

    companion object {
        /** Reads the text file [doc] and stores it as a local book with its chapters. */
        fun importFile(context: Context, doc: BookSourceInfo): Book {
            val bytes = if (doc.uri.scheme == "file") File(doc.uri.path!!).readBytes()
                else context.contentResolver.openInputStream(doc.uri)!!.use { it.readBytes() }
            val name = doc.name.substringBeforeLast('.')
            val book = Book(bookUrl = doc.uri.toString(), originName = doc.name, name = name)
            val chapters = splitChapters(decode(bytes), appDb.txtTocRuleDao.getAll())
            appDb.bookDao.getBook(book.bookUrl)?.let { appDb.bookDao.delete(it) }
            book.totalChapterNum = chapters.size
            book.latestChapterTitle = chapters.lastOrNull()?.first
            book.durChapterTitle = chapters.firstOrNull()?.first
            appDb.bookDao.insert(book)
            val list = chapters.mapIndexed { index, (title, _) ->
                BookChapter(url = "${book.bookUrl}#$index", title = title, bookUrl = book.bookUrl, index = index)
            }
            appDb.bookChapterDao.insert(*list.toTypedArray())
            list.forEachIndexed { index, chapter -> BookHelp.saveContent(book, chapter, chapters[index].second) }
            return book
        }

        /** Chapter titles such as "第一章 …", "第12回", "卷三 …" or "Chapter 5". */
        val defaultRule = TxtTocRule(name = "默认", rule = "^[ 　\\t]*(第[0-9零〇一二两三四五六七八九十百千万]+[章节回卷集部篇].{0,30}|卷[0-9零〇一二三四五六七八九十百千]+.{0,30}|Chapter\\s*\\d+.{0,30})$")

        private const val PART_SIZE = 10000

        /** The text as UTF-8, or as GBK when it is not valid UTF-8. */
        fun decode(bytes: ByteArray): String = try {
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: CharacterCodingException) {
            String(bytes, Charset.forName("GBK"))
        }.removePrefix("\uFEFF")

        /**
         * The chapters of [text] as (title, content): split at the lines that the stored rule with the
         * most matches finds ([defaultRule] when no stored one finds two); text before the first title
         * is a chapter "前言". Without titles the text is cut at lines into parts of about
         * [PART_SIZE] characters.
         */
        fun splitChapters(text: String, rules: List<TxtTocRule>): List<Pair<String, String>> {
            fun find(rule: TxtTocRule) =
                runCatching { Regex(rule.rule, RegexOption.MULTILINE).findAll(text).toList() }.getOrNull()
            val matches = rules.mapNotNull { find(it) }.filter { it.size >= 2 }.maxByOrNull { it.size }
                ?: find(defaultRule)!!.takeIf { it.size >= 2 } ?: emptyList()
            val chapters = arrayListOf<Pair<String, String>>()
            if (matches.isEmpty()) {
                var start = 0
                while (start < text.length) {
                    var end = (start + PART_SIZE).coerceAtMost(text.length)
                    if (end < text.length) text.indexOf('\n', end).let { end = if (it < 0) text.length else it + 1 }
                    chapters.add("第${chapters.size + 1}节" to text.substring(start, end).trim())
                    start = end
                }
                return chapters
            }
            text.substring(0, matches.first().range.first).trim().takeIf { it.isNotEmpty() }?.let {
                chapters.add("前言" to it)
            }
            matches.forEachIndexed { index, match ->
                val end = matches.getOrNull(index + 1)?.range?.first ?: text.length
                chapters.add(match.value.trim() to text.substring(match.range.last + 1, end).trim())
            }
            return chapters
        }
    }
}
