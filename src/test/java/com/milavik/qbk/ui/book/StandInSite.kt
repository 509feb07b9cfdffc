package com.milavik.qbk.ui.book

import android.os.Looper
import com.milavik.qbk.App
import com.milavik.qbk.data.entities.BookSource
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import webbook.BookSourceLoader

/** The stand-in book sites served from MockWebServer, with the sample sources pointed at it. */
class StandInSite {
    private val server = MockWebServer()
    val sources: List<BookSource>

    init {
        server.dispatcher = stubDispatcher
        server.start()
        val json = App.instance.assets.open("bookSources.json").bufferedReader().readText()
            .replace("http://localhost:8765", server.url("").toString().trimEnd('/'))
        sources = runBlocking { BookSourceLoader.importSources(json) }
    }

    fun source(name: String) = sources.first { it.bookSourceName == name }

    fun shutdown() = server.shutdown()

    companion object {
        /** Answers every request through the stand-in server's routes. */
        val stubDispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                val query = url.queryParameterNames().associateWith { url.queryParameter(it) ?: "" }
                val reply = StubServer.route(url.encodedPath(), query)
                return MockResponse().setResponseCode(reply.status).setHeader("Content-Type", reply.type).setBody(reply.body)
            }
        }

        /** Runs the main looper until [done] holds (the work in between runs on other threads). */
        fun waitUntil(done: () -> Boolean) {
            repeat(250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }
    }
}
