/*
 * Passes inline RSS 2.0 and Atom text to RssSortViewModel.parseFeed and checks the articles it
 * returns, each carrying the origin passed as the second argument.
 */
package com.milavik.qbk.ui.rss.article

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The articles of an RSS and of an Atom feed: title, page, date, text and picture. */
@RunWith(RobolectricTestRunner::class)
class RssSortViewModelTest {

    @Test
    fun rssItemsAndAtomEntriesBecomeArticles() {
        // The item's enclosure url is expected as the article's image, and its description as the
        // text.
        val rss = """<?xml version="1.0"?><rss version="2.0"><channel><title>站</title><link>http://localhost/</link>
            <item><title>第一篇</title><link>http://localhost/1</link><pubDate>Mon, 01 Jan 2024</pubDate>
            <description>正文一</description><enclosure url="http://localhost/1.jpg" type="image/jpeg"/></item>
            <item><title>没有链接</title></item></channel></rss>"""
        // The second item has a title but no link and is left out, so only one article comes back.
        val articles = RssSortViewModel.parseFeed(rss, "http://localhost/rss")
        assertEquals(1, articles.size)
        with(articles[0]) {
            assertEquals(listOf("http://localhost/rss", "第一篇", "http://localhost/1", "Mon, 01 Jan 2024", "正文一", "http://localhost/1.jpg"),
                listOf(origin, title, link, pubDate, description, image))
        }

        val atom = """<feed xmlns="http://www.w3.org/2005/Atom"><title>站</title><link href="http://localhost/"/>
            <entry><title>甲</title><link rel="self" href="http://localhost/a.xml"/><link href="http://localhost/a"/>
            <updated>2024-01-02</updated><summary>摘要</summary></entry></feed>"""
        // Of the entry's two links, the one with rel="self" is passed over and the plain href
        // becomes the article's link.
        assertEquals(listOf("甲" to "http://localhost/a"), RssSortViewModel.parseFeed(atom, "o").map { it.title to it.link })
    }
}
