/*
 * Robolectric tests of the app server's files, served by a MockWebServer whose url becomes
 * AppConfig.serverUrl before each test. serve queues, for a path, the status and body that
 * StubServer would give, so each request is answered as that server answers it. The first test
 * fetches the config through Retrofit, addressed to another host, and checks that the request
 * reached the mock server with the default headers before parsing the bean. The second runs
 * BookHiddenSyncCallback over several answers and reads the hidden-book table after each.
 */
package app.welcome

import api.ApiService
import api.StringConverterFactory
import com.alibaba.fastjson.JSON
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.bean.ConfigBean
import com.milavik.qbk.data.entities.BookHidden
import config.AppConfig
import http.ClientProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import stubserver.StubServer
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The app server's files, fetched from the placeholder hosts that the serverUrl setting redirects. */
@RunWith(RobolectricTestRunner::class)
class ServerFilesTest {
    /**
     * A new server per test; queued answers are handed out one per request, in order.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Set before any request, so that every server file resolves to this server.
        AppConfig.serverUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun serve(path: String) {
        val reply = StubServer.route(path, emptyMap())
        // As the stand-in server (and any HTTP server) answers: "404 Not Found" on its status line.
        val status = if (reply.status == 404) "HTTP/1.1 404 Not Found" else "HTTP/1.1 ${reply.status} OK"
        // One queued answer serves exactly one request.
        server.enqueue(MockResponse().setStatus(status).setBody(reply.body))
    }

    @Test
    fun configFromThePlaceholderHostFillsTheBean() {
        serve("/qd/res/Config.json")
        val response = Retrofit.Builder().baseUrl("https://config-store.example")
            .addConverterFactory(StringConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientProvider.get()).build()
            .create(ApiService::class.java)
            .get("https://config-store.example/qd/res/Config.json", util.defaultHeaders())
            .blockingFirst()

        // The first request the server took; only its path is compared, since the request was
        // addressed to a different host.
        val request = server.takeRequest()
        assertEquals("/qd/res/Config.json", request.path)
        assertEquals("qbk/android", request.getHeader("User-Agent"))
        val bean = JSON.parseObject(response.body(), ConfigBean::class.java)
        assertEquals("30", bean.backRefreshTime)
        assertFalse(bean.isDrainageOpen)
        assertTrue(bean.adConfig.isOpen)
        assertTrue(bean.adConfig.isBookInsertOpen)
        assertEquals(3, bean.adConfig.bookInsertTimes)
        assertEquals(60, bean.adClick.guideWith)
        assertEquals(20, bean.adProbability.ad1InsertProbability)
        assertEquals(0, bean.adProbability.ownGuideProbability)
    }

    /**
     * The callback is wrapped so that the latch opens after it has handled the answer, whether the
     * call failed or answered; the 10 second bound fails the test if neither happens.
     */
    private fun sync() {
        val done = CountDownLatch(1)
        val callback = BookHiddenSyncCallback()
        ClientProvider.get().newCall(Request.Builder().url(ApiService.BOOK_HIDDEN_URL).build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = callback.onFailure(call, e).also { done.countDown() }
                override fun onResponse(call: Call, response: Response) = callback.onResponse(call, response).also { done.countDown() }
            })
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    /**
     * The flow's first emission is the table as it stands.
     */
    private fun hidden(): List<BookHidden> = runBlocking { appDb.bookHiddenDao.flowAllHidden().first() }

    @Test
    fun hiddenBooksAreReplacedBySync_keptOnBadAnswers_clearedWhenTheListIsGone() {
        // A row that the first good sync must replace, not keep.
        appDb.bookHiddenDao.insert(BookHidden().apply { name = "旧的" })
        serve("/qd/res/Book_Hidden.json")
        sync()
        assertEquals(listOf("隐去之书" to "佚名"), hidden().map { it.name to it.author })

        // Neither an unparsable body nor a 500 may change the table.
        server.enqueue(MockResponse().setBody("not json"))
        sync()
        server.enqueue(MockResponse().setResponseCode(500))
        sync()
        assertEquals(listOf("隐去之书"), hidden().map { it.name })

        // A path StubServer lacks gives 404, and that empties the table.
        serve("/qd/res/missing.json")
        sync()
        assertEquals(emptyList<BookHidden>(), hidden())
    }
}
