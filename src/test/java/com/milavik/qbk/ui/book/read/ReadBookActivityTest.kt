package com.milavik.qbk.ui.book.read

import android.content.Intent
import android.os.Looper
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookSource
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reader.BookInfoFlags
import stubserver.StubServer
import webbook.BookSourceLoader

/** The reading screen opened from the shelf, against the stand-in book site. */
@RunWith(RobolectricTestRunner::class)
class ReadBookActivityTest {
    private val server = MockWebServer()
    private lateinit var source: BookSource
    private lateinit var book: Book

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
        runBlocking {
            source = BookSourceLoader.importSources(json).first { it.bookSourceName == "示例书城" }
            book = BookSourceLoader.getBookInfo(source, BookSourceLoader.searchBook(source, "星河").single().toBook())
        }
        appDb.bookDao.insert(book)
    }

    @After
    fun tearDown() {
        BookInfoFlags.clear()
        server.shutdown()
    }

    /** Runs the main looper until [done] holds (the work in between runs on other threads). */
    private fun waitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun shown(activity: ReadBookActivity) =
        activity.binding.readView.curPage.pageBinding.contentView.textView.text.toString()

    @Test
    fun opensAShelfBookAtItsChapter_andGoesOnToTheNext() {
        val activity = Robolectric.buildActivity(
            ReadBookActivity::class.java,
            Intent(App.instance, ReadBookActivity::class.java).putExtra("bookUrl", book.bookUrl)
        ).setup().get()
        waitUntil { shown(activity).startsWith("第一章 守夜") }
        println(shown(activity))

        activity.binding.readMenu.binding.tvNext.performClick()
        waitUntil { shown(activity).startsWith("第二章 来信") }
        assertEquals(1, appDb.bookDao.getBook(book.bookUrl)!!.durChapterIndex)
    }
}
