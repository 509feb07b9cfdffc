package com.milavik.qbk.data.entities

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One result of a search or an explore list. The same book found on several sources is shown once,
 * with every source's url in [origins].
 */
@Entity(tableName = "searchBooks", indices = [Index(value = ["origin"])])
data class SearchBook(
    @PrimaryKey
    var bookUrl: String = "",
    var origin: String = "",
    var originName: String = "",
    var type: Int = 0,
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var latestChapterTitle: String? = null,
    var tocUrl: String = "",
    var time: Long = System.currentTimeMillis(),
    var originOrder: Int = 0,
) {

    @Ignore
    val origins: LinkedHashSet<String> = linkedSetOf(origin)

    fun addOrigin(origin: String) {
        origins.add(origin)
    }

    val kindList: List<String> get() = Book.splitKinds(kind)

    /** The intro with its blank lines and indents folded, or a placeholder when there is none. */
    fun trimIntro(context: Context): String =
        intro?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() }?.joinToString("\n")
            ?.takeIf { it.isNotEmpty() } ?: "暂无简介"

    fun toBook(): Book = Book(
        bookUrl = bookUrl,
        origin = origin,
        originName = originName,
        type = type,
        name = name,
        author = author,
        kind = kind,
        coverUrl = coverUrl,
        intro = intro,
        latestChapterTitle = latestChapterTitle,
        tocUrl = tocUrl,
    )
}
