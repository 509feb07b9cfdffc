package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.milavik.qbk.data.appDb

/**
 * A book on the shelf (or one opened from a search or explore list). [group] is a bit set of
 * [BookGroup.groupId]s; [type] 1 marks an audio book; [origin] is the url of its book source, or
 * [LOCAL_ORIGIN] for a book imported from a file.
 */
@Entity(tableName = "books", indices = [Index(value = ["name", "author"])])
data class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var tocUrl: String = "",
    var origin: String = LOCAL_ORIGIN,
    var originName: String = "",
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var customCoverUrl: String? = null,
    var intro: String? = null,
    var customIntro: String? = null,
    var type: Int = 0,
    var group: Long = 0,
    var latestChapterTitle: String? = null,
    var latestChapterTime: Long = System.currentTimeMillis(),
    var totalChapterNum: Int = 0,
    var durChapterTitle: String? = null,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTime: Long = System.currentTimeMillis(),
    var order: Int = 0,
    /** A recommended entry shown on the shelf; tapping it searches for the book instead. */
    var recommend: Boolean = false,
    var useReplaceRule: Boolean = true,
    var reSegment: Boolean = false,
    var ttsEngine: String? = null,
) {

    val isLocalBook: Boolean get() = origin == LOCAL_ORIGIN

    /** The author without the decorations sites add around it ("作者：", brackets). */
    val realAuthor: String get() = author.replace(AUTHOR_DECORATION, "").trim()

    val displayIntro: String? get() = if (customIntro.isNullOrEmpty()) intro else customIntro

    val displayCover: String? get() = if (customCoverUrl.isNullOrEmpty()) coverUrl else customCoverUrl

    val kindList: List<String> get() = splitKinds(kind)

    /** Takes the book off the shelf; its chapter list goes with it. */
    fun delete() = appDb.bookDao.delete(this)

    fun toSearchBook(): SearchBook = SearchBook(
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

    companion object {
        const val LOCAL_ORIGIN = "loc_book"
        private val AUTHOR_DECORATION = Regex("^\\s*作\\s*者[:：\\s]*|[\\[\\]【】()（）]")

        internal fun splitKinds(kind: String?): List<String> =
            kind?.split(",", "\n", "，", "&&")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
    }
}
