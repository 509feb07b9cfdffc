/*
 * Robolectric tests of BookSourceHelper's source check, run against MockWebServer sites.
 * StandInSite supplies sources and a site that answers their searches, and extra servers act as
 * sites that fail or stall. The first test checks the group marks and messages left on each source
 * and the failure count sent on the "checkSourceDone" event. The second checks that stopping the
 * check midway leaves the sources not yet reached unmarked.
 */
package app.source

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.ui.book.StandInSite
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.BookSourceState
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The source check: a source whose search fails is marked 失效, one that answers loses the mark, and
 * every source is checked although the list handed in is refilled meanwhile (as the list on screen is).
 */
@RunWith(RobolectricTestRunner::class)
class BookSourceHelperTest {

    @Test
    fun aFailingSourceIsMarkedInvalid_andOneThatAnswersLosesTheMark() {
        val site = StandInSite()
        val own = MockWebServer()
        try {
            // The list given to start is mutable, so that the dispatcher can empty and refill it
            // while the check is running.
            val list = mutableListOf<BookSource>()
            // The own site answers 500, and while it is asked the list is refilled from the database.
            own.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    list.clear()
                    list.addAll(appDb.bookSourceDao.getAll())
                    return MockResponse().setResponseCode(500)
                }
            }
            own.start()
            // This source starts with the 失效 mark, so the check must remove it: its group goes
            // from "示例,失效" to "示例".
            val good = site.source("示例书城").copy(bookSourceGroup = "示例,失效")
            // Same rules, but its url points at the server that answers 500; trimEnd drops the
            // slash that url("") ends with.
            val broken = site.source("示例书城").copy(bookSourceName = "我的书源", bookSourceUrl = own.url("").toString().trimEnd('/'))
            // Searches a path the site does not serve, so it fails without a status being
            // asserted.
            val bad = site.source("示例书库").copy(searchUrl = "/nowhere?key={{key}}")
            appDb.bookSourceDao.insert(good, broken, bad)
            list.addAll(listOf(good, broken, bad))
            // -1 means no event yet; waitUntil polls until the event sets the count.
            var failed = -1
            LiveEventBus.get("checkSourceDone", Int::class.javaObjectType).observeForever { failed = it }
            BookSourceHelper.start(App.instance, list)
            waitUntil { failed >= 0 }
            // Two failures: the source on the 500 server and the one with the bad search path.
            assertEquals(2, failed)
            assertEquals("示例", appDb.bookSourceDao.getBookSource(good.bookSourceUrl)!!.bookSourceGroup)
            assertEquals("示例,网页,失效", appDb.bookSourceDao.getBookSource(broken.bookSourceUrl)!!.bookSourceGroup)
            assertEquals("示例,接口,失效", appDb.bookSourceDao.getBookSource(bad.bookSourceUrl)!!.bookSourceGroup)
            assertEquals("校验成功", BookSourceHelper.messages[good.bookSourceUrl])
            assertTrue(BookSourceHelper.messages[broken.bookSourceUrl]!!.startsWith("校验失败：500"))
            assertTrue(BookSourceHelper.messages[bad.bookSourceUrl]!!.startsWith("校验失败"))
        } finally {
            own.shutdown()
            site.shutdown()
        }
    }

    @Test
    fun stoppingTheCheckLeavesTheSourcesNotYetCheckedUnmarked() {
        val site = StandInSite()
        val slow = MockWebServer()
        // asked opens when the first search reaches the slow site; release holds that search until
        // stop has been called, with 5 seconds as the bound.
        val asked = CountDownLatch(1)
        val release = CountDownLatch(1)
        try {
            // The site holds the first search until the check has been stopped.
            slow.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    asked.countDown()
                    release.await(5, TimeUnit.SECONDS)
                    return StandInSite.stubDispatcher.dispatch(request)
                }
            }
            slow.start()
            // Each source gets its own path on the slow server, so their urls, which key the
            // database rows, differ.
            val sources = listOf("a", "b", "c").map {
                site.source("示例书城").copy(bookSourceName = "书源$it", bookSourceUrl = slow.url(it).toString())
            }
            appDb.bookSourceDao.insert(*sources.toTypedArray())
            // Waits out any check still running, so that start begins a new one.
            waitUntil { !BookSourceState.isRunning }
            BookSourceHelper.start(App.instance, sources)
            assertTrue(asked.await(5, TimeUnit.SECONDS))
            BookSourceHelper.stop(App.instance)
            release.countDown()
            waitUntil { !BookSourceState.isRunning }
            // Only the sources after the first are checked, leaving open the outcome of the search
            // already held at the site when stop came.
            for (source in sources.drop(1)) {
                assertFalse(appDb.bookSourceDao.getBookSource(source.bookSourceUrl)!!.bookSourceGroup.orEmpty().contains("失效"))
            }
        } finally {
            // Counted down again in case an assert failed, so the dispatcher's thread stops
            // waiting before the server shuts down.
            release.countDown()
            slow.shutdown()
            site.shutdown()
        }
    }
}
