package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.milavik.qbk.data.entities.rule.BookInfoRule
import com.milavik.qbk.data.entities.rule.BookListRule
import com.milavik.qbk.data.entities.rule.ContentRule
import com.milavik.qbk.data.entities.rule.ExploreKind
import com.milavik.qbk.data.entities.rule.RuleConverters
import com.milavik.qbk.data.entities.rule.TocRule

/**
 * A book site and the rules that read it: [searchUrl] and [exploreUrl] give the pages, the rules
 * pick the fields out of them (see [com.milavik.qbk.model.webBook.WebBook]). Sources are imported
 * as JSON, one object or an array of them, in the form of this class's fields.
 */
@Entity(tableName = "book_sources")
@TypeConverters(RuleConverters::class)
data class BookSource(
    @PrimaryKey
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var bookSourceGroup: String? = null,
    /** 0 text, 1 audio. */
    var bookSourceType: Int = 0,
    var customOrder: Int = 0,
    var enabled: Boolean = true,
    var enabledExplore: Boolean = true,
    var weight: Int = 0,
    var lastUpdateTime: Long = 0,
    var respondTime: Long = 180000L,
    /** Request headers as a JSON object. */
    var header: String? = null,
    /** Search page url; `{{key}}` and `{{page}}` are filled in. */
    var searchUrl: String? = null,
    /** Explore entries, one `title::url` a line (or separated by `&&`). */
    var exploreUrl: String? = null,
    var ruleSearch: BookListRule? = null,
    var ruleExplore: BookListRule? = null,
    var ruleBookInfo: BookInfoRule? = null,
    var ruleToc: TocRule? = null,
    var ruleContent: ContentRule? = null,
) {

    /** The explore entries of [exploreUrl]; a line without `::` is a title with no url. */
    val exploreKinds: List<ExploreKind>
        get() = exploreUrl.orEmpty().split("\n", "&&").map { it.trim() }.filter { it.isNotEmpty() }.map {
            val parts = it.split("::", limit = 2)
            ExploreKind(parts[0].trim(), parts.getOrNull(1)?.trim())
        }

    /** Takes [group] out of this source's group names (which `,` or `;` separate). */
    fun removeGroup(group: String) {
        bookSourceGroup = bookSourceGroup?.split(GROUP_SEPARATOR)?.map { it.trim() }
            ?.filter { it.isNotEmpty() && it != group }?.joinToString(",")
    }

    companion object {
        private val gson = Gson()
        private val GROUP_SEPARATOR = Regex("[,;，；]")

        /** Reads one source object. */
        fun fromJson(json: String): Result<BookSource> = runCatching {
            gson.fromJson(json.trim(), BookSource::class.java)!!
        }

        /** Reads an array of sources, or a single object as a list of one. */
        fun fromJsonArray(json: String): Result<List<BookSource>> = runCatching {
            val element = JsonParser.parseString(json.trim())
            val array = if (element.isJsonArray) element.asJsonArray else JsonArray().apply { add(element) }
            array.map { gson.fromJson(it, BookSource::class.java) }
        }
    }
}
