package app.source

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.StandInSite
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The source check: a source whose search fails is marked 失效, one that answers loses the mark. */
@RunWith(RobolectricTestRunner::class)
class BookSourceHelperTest {

    @Test
    fun aFailingSourceIsMarkedInvalid_andOneThatAnswersLosesTheMark() {
        val site = StandInSite()
        try {
            val good = site.source("示例书城").copy(bookSourceGroup = "示例,失效")
            val bad = site.source("示例书库").copy(searchUrl = "/nowhere?key={{key}}")
            appDb.bookSourceDao.insert(good, bad)
            var failed = -1
            LiveEventBus.get("checkSourceDone", Int::class.javaObjectType).observeForever { failed = it }
            BookSourceHelper.start(App.instance, listOf(good, bad))
            waitUntil { failed >= 0 }
            assertEquals(1, failed)
            assertEquals("示例", appDb.bookSourceDao.getBookSource(good.bookSourceUrl)!!.bookSourceGroup)
            assertEquals("示例,接口,失效", appDb.bookSourceDao.getBookSource(bad.bookSourceUrl)!!.bookSourceGroup)
            assertEquals("校验成功", BookSourceHelper.messages[good.bookSourceUrl])
            assertTrue(BookSourceHelper.messages[bad.bookSourceUrl]!!.startsWith("校验失败"))
        } finally {
            site.shutdown()
        }
    }
}
