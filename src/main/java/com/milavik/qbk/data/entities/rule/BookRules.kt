package com.milavik.qbk.data.entities.rule

import androidx.room.TypeConverter
import com.google.gson.Gson

/*
 * The rules of a book source. A rule is a CSS selector with an optional `@attr` at its end naming
 * what to take from the element found (`@text` by default, `@html`, `@href`, `@src` or any other
 * attribute), or, when it starts with `$.`, a dotted path into a JSON page. List rules give the
 * elements that the field rules then read one by one.
 */

/** Reads a list of books from a search or explore page. */
data class BookListRule(
    var bookList: String? = null,
    var name: String? = null,
    var author: String? = null,
    var intro: String? = null,
    var kind: String? = null,
    var lastChapter: String? = null,
    var coverUrl: String? = null,
    var bookUrl: String? = null,
)

/** Reads a book's page. */
data class BookInfoRule(
    var name: String? = null,
    var author: String? = null,
    var intro: String? = null,
    var kind: String? = null,
    var lastChapter: String? = null,
    var coverUrl: String? = null,
    /** Where the chapter list is; the book page itself when empty. */
    var tocUrl: String? = null,
)

/** Reads the chapter list. */
data class TocRule(
    var chapterList: String? = null,
    var chapterName: String? = null,
    var chapterUrl: String? = null,
)

/** Reads a chapter's text. */
data class ContentRule(
    var content: String? = null,
)

/** Stores the rules as JSON text in their columns. */
class RuleConverters {
    private val gson = Gson()

    @TypeConverter fun fromListRule(rule: BookListRule?): String? = rule?.let(gson::toJson)
    @TypeConverter fun toListRule(json: String?): BookListRule? = json?.let { gson.fromJson(it, BookListRule::class.java) }
    @TypeConverter fun fromInfoRule(rule: BookInfoRule?): String? = rule?.let(gson::toJson)
    @TypeConverter fun toInfoRule(json: String?): BookInfoRule? = json?.let { gson.fromJson(it, BookInfoRule::class.java) }
    @TypeConverter fun fromTocRule(rule: TocRule?): String? = rule?.let(gson::toJson)
    @TypeConverter fun toTocRule(json: String?): TocRule? = json?.let { gson.fromJson(it, TocRule::class.java) }
    @TypeConverter fun fromContentRule(rule: ContentRule?): String? = rule?.let(gson::toJson)
    @TypeConverter fun toContentRule(json: String?): ContentRule? = json?.let { gson.fromJson(it, ContentRule::class.java) }
}
