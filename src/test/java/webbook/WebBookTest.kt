/*
 * Imports the bundled sources with their host rewritten to a MockWebServer and runs
 * BookSourceLoader against them. The tests search across sources, read a book from its info to a
 * chapter's text, and list explore entries. The dispatcher hands each request's path and query to
 * StubServer.route and replies with its status, content type and body. Paths under /broken are the
 * exception and always get 500. setUp keeps the two imported sources by name in site and api, and
 * the server is shut down after each test.
 */
package webbook

import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Reading books through the bundled sample sources, from MockWebServer serving the stand-in
 * server's pages (an HTML site and a JSON api that share some books).
 */
@RunWith(RobolectricTestRunner::class)
class WebBookTest {
    private val server = MockWebServer()
    private lateinit var site: BookSource
    private lateinit var api: BookSource

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.encodedPath().startsWith("/broken")) return MockResponse().setResponseCode(500)
                // Maps each query parameter to its value, with an empty string for a name given
                // without one.
                val query = url.queryParameterNames().associateWith { url.queryParameter(it) ?: "" }
                val reply = StubServer.route(url.encodedPath(), query)
                return MockResponse().setResponseCode(reply.status).setHeader("Content-Type", reply.type).setBody(reply.body)
            }
        }
        server.start()
        val json = App.instance.assets.open("bookSources.json").bufferedReader().readText()
            .replace("http://localhost:8765", server.url("").toString().trimEnd('/'))
        val sources = runBlocking { BookSourceLoader.importSources(json) }
        site = sources.first { it.bookSourceName == "示例书城" }
        api = sources.first { it.bookSourceName == "示例书库" }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun searchAcrossSourcesMergesTheSameBook_andLeavesOutAFailingSource() = runBlocking {
        // A copy of site aimed at /broken, so its search gets a 500 and must be left out of the
        // results.
        val broken = site.copy(bookSourceUrl = server.url("/broken").toString(), bookSourceName = "坏书源", searchUrl = "/broken/s?k={{key}}")
        // searchAll gives a flow of result lists; toList collects them all, and the last one holds
        // the final merged result.
        val emissions = BookSourceLoader.searchAll(listOf(site, api, broken), "雨巷", threads = 2).toList()

        val results = emissions.last()
        assertEquals(listOf("雨巷书店"), results.map { it.name })
        // The book that both sources return is merged into one entry that records both source
        // URLs.
        assertEquals(setOf(site.bookSourceUrl, api.bookSourceUrl), results[0].origins)
        assertEquals("苏晚", results[0].author)
        assertTrue(results[0].bookUrl.startsWith(server.url("/").toString()))
        // The search results are also stored in appDb, under each book URL.
        assertEquals("雨巷书店", appDb.searchBookDao.getSearchBook(results[0].bookUrl)?.name)
    }

    @Test
    fun aBookReadsFromInfoToChapterText_onBothKindsOfSource() = runBlocking {
        for (source in listOf(site, api)) {
            // Each source must find exactly one book for the word.
            val found = BookSourceLoader.searchBook(source, "星河").single()
            val book = BookSourceLoader.getBookInfo(source, found.toBook())
            assertEquals("陈北", book.author)
            assertEquals("科幻", book.kind)

            val chapters = BookSourceLoader.loadChapterList(source, book)
            assertEquals(listOf("第一章 守夜", "第二章 来信", "第三章 启航"), chapters.map { it.title })
            assertEquals(listOf(0, 1, 2), chapters.map { it.index })
            // loadChapterList also sets the book's chapter count and latest chapter title.
            assertEquals(3, book.totalChapterNum)
            assertEquals("第三章 启航", book.latestChapterTitle)

            val text = BookSourceLoader.getContent(source, book, chapters[1])
            assertEquals("信封上的邮戳日期是四十年以后。\n信里只有一句话：别让她上那班船。", text)
        }
        // A chapter read once comes from the cache afterwards.
        val served = server.requestCount
        val book = BookSourceLoader.getBookInfo(api, BookSourceLoader.searchBook(api, "星河").single().toBook())
        val chapters = BookSourceLoader.loadChapterList(api, book)
        BookSourceLoader.getContent(api, book, chapters[1])
        assertEquals(served + 3, server.requestCount)
    }

    @Test
    fun exploreEntriesListTheirBooks() = runBlocking {
        val xuanhuan = site.exploreKinds.first { it.title == "玄幻" }
        assertEquals(listOf("山海旧梦"), BookSourceLoader.exploreBook(site, xuanhuan.url!!).map { it.name })
        val all = api.exploreKinds.first { it.title == "全部" }
        assertEquals(listOf("雨巷书店", "星河渡口", "竹林剑影", "隐去之书"), BookSourceLoader.exploreBook(api, all.url!!).map { it.name })
        // Page 2 of the same entry lists no books.
        assertEquals(emptyList<String>(), BookSourceLoader.exploreBook(api, all.url!!, page = 2).map { it.name })
    }
}
