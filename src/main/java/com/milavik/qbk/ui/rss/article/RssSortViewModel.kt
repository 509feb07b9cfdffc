package com.milavik.qbk.ui.rss.article

import android.app.Application
import android.content.Intent
import android.util.Xml
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.RssArticle
import com.milavik.qbk.data.entities.RssSource
import com.milavik.qbk.model.analyzeRule.AnalyzeUrl
import org.xmlpull.v1.XmlPullParser
import webbook.BookSourceLoader
import java.io.StringReader

/** The RSS feed opened (intent "url") with its sorts, and the articles of a sort read from the web. */
class RssSortViewModel(application: Application) : BaseViewModel(application) {

    var rssSource: RssSource? = null

    /** The sorts as (name, url). */
    val sorts = arrayListOf<Pair<String, String>>()

    /** Reads the feed named by [intent] and its sorts, then runs [finally]. */
    fun parse(intent: Intent, finally: () -> Unit) = execute {
        val source = appDb.rssSourceDao.getByKey(intent.getStringExtra("url").orEmpty())
        rssSource = source
        sorts.clear()
        source?.sortUrl?.lines()?.mapNotNull { line ->
            line.split("::").takeIf { it.size == 2 && it[1].isNotBlank() }?.let { it[0].trim() to it[1].trim() }
        }?.let { sorts.addAll(it) }
        if (sorts.isEmpty() && source != null) sorts.add("" to source.sourceUrl)
    }.onSuccess { finally() }

    /** The articles at [url], handed to [success]; a failure hands its message to [error]. */
    fun loadArticles(url: String, success: (List<RssArticle>) -> Unit, error: (String) -> Unit) = execute {
        parseFeed(BookSourceLoader.fetch(AnalyzeUrl(url)), rssSource?.sourceUrl ?: url)
    }.onSuccess { success(it) }.onError { error(it.localizedMessage ?: it.toString()) }

    companion object {
        /** The items of an RSS feed or the entries of an Atom feed in [xml], as articles of [origin]. */
        fun parseFeed(xml: String, origin: String): List<RssArticle> {
            val parser = Xml.newPullParser()
            parser.setInput(StringReader(xml))
            val articles = arrayListOf<RssArticle>()
            var article: RssArticle? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.END_TAG && parser.name in ITEM_TAGS) {
                    article?.let { if (it.link.isNotEmpty()) articles.add(it) }
                    article = null
                }
                if (parser.eventType != XmlPullParser.START_TAG) continue
                val current = article
                when {
                    parser.name in ITEM_TAGS -> article = RssArticle(origin = origin)
                    current == null -> {}
                    // Atom names the page as <link href> (rel "alternate" or none), RSS as the tag's text.
                    parser.name == "link" -> parser.getAttributeValue(null, "href")?.let {
                        if (parser.getAttributeValue(null, "rel") in setOf(null, "alternate")) current.link = it
                    } ?: run { current.link = parser.nextText().trim() }
                    parser.name == "title" -> current.title = parser.nextText().trim()
                    parser.name in DATE_TAGS -> current.pubDate = parser.nextText().trim()
                    parser.name in TEXT_TAGS -> current.description = parser.nextText().trim()
                    parser.name == "enclosure" -> current.image = parser.getAttributeValue(null, "url")
                }
            }
            return articles
        }

        private val ITEM_TAGS = setOf("item", "entry")
        private val DATE_TAGS = setOf("pubDate", "updated", "published")
        private val TEXT_TAGS = setOf("description", "summary")
    }
}
