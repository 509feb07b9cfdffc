package com.milavik.qbk.ui.book.explore

import android.content.Intent
import android.os.Looper
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.arrange.ArrangeBookViewModel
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import webbook.BookSourceLoader

/** A Discover entry's books, page after page, and a shelf book moved to another source. */
@RunWith(RobolectricTestRunner::class)
class ExploreShowViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                val query = url.queryParameterNames().associateWith { url.queryParameter(it) ?: "" }
                val reply = StubServer.route(url.encodedPath(), query)
                return MockResponse().setResponseCode(reply.status).setHeader("Content-Type", reply.type).setBody(reply.body)
            }
        }
        server.start()
        val json = App.instance.assets.open("bookSources.json").bufferedReader().readText()
            .replace("http://localhost:8765", server.url("").toString().trimEnd('/'))
        runBlocking { BookSourceLoader.importSources(json) }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anExploreEntryLoadsItsFirstPage_andTheNextOnRequest() {
        val site = appDb.bookSourceDao.getAll().first { it.bookSourceName == "示例书城" }
        val kind = site.exploreKinds[1]
        val model = ExploreShowViewModel(App.instance)
        val pages = mutableListOf<List<String>>()
        model.booksData.observeForever { books -> pages.add(books.map { it.name }) }

        model.initData(Intent().putExtra("sourceUrl", site.bookSourceUrl).putExtra("exploreUrl", kind.url))
        settle { pages.size == 1 }
        assertTrue(pages[0].isNotEmpty())

        model.explore()
        settle { pages.size == 2 }
        assertEquals(2, pages.size)
        assertTrue(server.requestCount >= 2)
    }

    @Test
    fun aShelfBookMovesToTheSourceThatHasIt() {
        val site = appDb.bookSourceDao.getAll().first { it.bookSourceName == "示例书城" }
        val api = appDb.bookSourceDao.getAll().first { it.bookSourceName == "示例书库" }
        val found = runBlocking { BookSourceLoader.searchBook(site, "雨巷") }.first { it.name == "雨巷书店" }
        val book = found.toBook()
        appDb.bookDao.insert(book)

        runBlocking { ArrangeBookViewModel(App.instance).changeBookSource(listOf(book), api) }

        val shelf = appDb.bookDao.getAll()
        assertEquals(listOf("雨巷书店"), shelf.map { it.name })
        assertEquals(api.bookSourceUrl, shelf[0].origin)
        assertEquals(api.bookSourceName, shelf[0].originName)
    }
}
