/*
 * Checks MainActivity from launch onward. It covers Launcher1 as the launcher entry, the splash
 * handing on to the main screen, the four tabs and their fragments, the once-per-version import of
 * default sources, the back-press rules and the SHOW_INSERT posts on page turns. Before each test
 * a MockWebServer answers with StandInSite.stubDispatcher, and its base URL, without the trailing
 * slash, becomes AppConfig.serverUrl. After each action the main looper is idled, so that posted
 * work has run before the assertions.
 */
package com.milavik.qbk.ui.main

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.ui.book.StandInSite
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment
import com.milavik.qbk.ui.main.explore.ExploreFragment
import com.milavik.qbk.ui.main.my.MyFragment
import com.milavik.qbk.ui.main.search.SearchFragment
import com.milavik.qbk.ui.welcome.Launcher1
import config.AppConfig
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.defaultSharedPreferences
import java.time.Duration

/** The start from the launcher to the main screen's tabs, and the rules the main screen starts by. */
@RunWith(RobolectricTestRunner::class)
class MainStartTest {
    /**
     * There is one server per test instance; setUp starts it and tearDown shuts it down.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = StandInSite.stubDispatcher
        server.start()
        AppConfig.serverUrl = server.url("").toString().trimEnd('/')
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Sorted, so comparisons hold whatever order getAll returns the sources in.
     */
    private fun sourceNames() = appDb.bookSourceDao.getAll().map { it.bookSourceName }.sorted()

    /**
     * setup() drives the activity through creation up to resumed and visible.
     */
    private fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun theLauncherLeadsThroughTheSplashToTheMainScreen_whoseTabsEachShowTheirFragment() {
        // The package's launch intent must resolve to Launcher1.
        val launch = App.instance.packageManager.getLaunchIntentForPackage(App.instance.packageName)!!
        assertEquals(Launcher1::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(Launcher1::class.java, launch).setup().get()
        // The stand-in ad sources answer "no ad"; the splash then leads on within its time.
        var next: Intent? = null
        // Each of up to 100 rounds advances the main looper by 100 ms and sleeps 20 ms, which
        // allows 10 s of looper time. The check stops the polling once an intent has been found.
        repeat(100) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                // nextStartedActivity removes the intent it returns, so it is only read until one
                // has been found.
                next = shadowOf(splash).nextStartedActivity
            }
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Starting the main screen imports the two default sources.
        waitUntil { sourceNames() == listOf("示例书城", "示例书库") }
        val content = main.mainBinding().contentMain
        val pager = content.viewPagerMain
        // Four pages with their four tab labels in order, and the pager starts on page 0.
        assertEquals(4, pager.adapter!!.count)
        assertEquals(
            listOf("发现", "搜索", "书架", "我的"),
            listOf(content.tvTab1, content.tvTab2, content.tvTab3, content.tvTab4).map { it.text.toString() }
        )
        assertEquals(0, pager.currentItem)

        // Each tab is paired with its page and with the fragment class that must be the only
        // resumed one. The last entry returns to the first tab, so switching back is checked too.
        val tabs = listOf(
            Triple(content.llTab2, 1, SearchFragment::class.java),
            Triple(content.llTab3, 2, BooksFragment::class.java),
            Triple(content.llTab4, 3, MyFragment::class.java),
            Triple(content.llTab1, 0, ExploreFragment::class.java),
        )
        for ((tab, page, type) in tabs) {
            tab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pager.currentItem)
            // Filtering by isResumed leaves only the fragment on screen, and that fragment must
            // belong to the clicked tab.
            assertEquals(listOf(type), main.supportFragmentManager.fragments.filter { it.isResumed }.map { it.javaClass })
        }
    }

    @Test
    fun theFirstTabShowsDiscoverAlsoUnderTheSecondShelfLayout() {
        // This layout value is set before the start, and the first page must still show
        // ExploreFragment.
        AppConfig.bookshelfLayout = 1
        val main = startMain().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ExploreFragment::class.java), main.supportFragmentManager.fragments.filter { it.isResumed }.map { it.javaClass })
    }

    @Test
    fun theDefaultSourcesAreImportedOncePerVersion_andAgainWhenNoneAreLeft() {
        val first = startMain()
        // reImportKey is "reImportBookSource" followed by the version code.
        val key = first.get().reImportKey
        assertEquals("reImportBookSource" + App.instance.versionCode, key)
        // The flag is read with a default of true, so it counts only once it has been stored as
        // false. The wait also requires importJob to be complete and both sources to be stored.
        waitUntil {
            !App.instance.defaultSharedPreferences.getBoolean(key, true) &&
                first.get().importJob?.isCompleted == true && sourceNames().size == 2
        }
        // The first activity is destroyed before the next start, so two main screens never run
        // together.
        first.pause().stop().destroy()

        // The user deletes a default source; a source of a group the start drops is added.
        appDb.bookSourceDao.delete(appDb.bookSourceDao.getAll().first { it.bookSourceName == "示例书城" })
        appDb.bookSourceDao.insert(BookSource(bookSourceUrl = "http://localhost/adult", bookSourceName = "成人", bookSourceGroup = "🔞"))

        // Same version: the list is only sifted, nothing is imported.
        val second = startMain()
        // The next start removes the 🔞 source and does not bring back 示例书城.
        waitUntil { sourceNames() == listOf("示例书库") }
        // The sleep and the idle give a late import time to start before the test asserts that
        // importJob stayed null.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(second.get().importJob)
        assertEquals(listOf("示例书库"), sourceNames())
        second.pause().stop().destroy()

        // A new version code imports the defaults again, once.
        val info = shadowOf(App.instance.packageManager).getInternalMutablePackageInfo(App.instance.packageName)
        // Raising the version code gives a new reImportKey whose flag is unset. longVersionCode is
        // set too, so both readings of the version agree.
        info.versionCode += 1
        info.longVersionCode = info.versionCode.toLong()
        val third = startMain()
        assertEquals("reImportBookSource" + info.versionCode, third.get().reImportKey)
        waitUntil { sourceNames() == listOf("示例书城", "示例书库") }
        waitUntil { !App.instance.defaultSharedPreferences.getBoolean(third.get().reImportKey, true) }
        third.pause().stop().destroy()

        // With every source deleted, the next start imports the defaults though the version's flag is spent.
        appDb.bookSourceDao.delete(*appDb.bookSourceDao.getAll().toTypedArray())
        // The flag for this version is already false, so only the empty store can trigger this
        // import.
        startMain()
        waitUntil { sourceNames() == listOf("示例书城", "示例书库") }
    }

    /**
     * Sends a full back key press, down then up, then idles so the activity handles it.
     */
    private fun pressBack(main: MainActivity) {
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backOnceWarns_twiceWithinTwoSecondsLeaves_andInManageModeAsksToLeaveManaging() {
        val main = startMain().get()
        pressBack(main)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        // Past two seconds the next press only warns again.
        Thread.sleep(2100)
        pressBack(main)
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)

        // The bookshelf's manage mode swaps the bars; back then asks before leaving it.
        LiveEventBus.get("main_show", Boolean::class.javaObjectType).post(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The visible manage bar confirms that the bus event reached the screen.
        assertEquals(View.VISIBLE, main.mainBinding().contentMain.manageBar.visibility)
        pressBack(main)
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The toast count stays at 2, because in manage mode back opens a dialog instead of
        // showing the exit warning.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)

        LiveEventBus.get("main_show", Boolean::class.javaObjectType).post(false)
        shadowOf(Looper.getMainLooper()).idle()
        // With manage mode off, two quick presses in a row finish the activity.
        pressBack(main)
        pressBack(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun turningThePagePostsShowInsertForTheFirstThreePages_unlessAnInsertAdIsShown() {
        // The tabs' own insert ads are off, so only the test sets the main screen's insert flag.
        App.instance.getSharedPreferences("ad_config", 0).edit().putBoolean("open_insert_ad", false).commit()
        val main = startMain().get()
        val posted = mutableListOf<Int>()
        val observer = Observer<Int> { posted.add(it) }
        // observeForever needs no lifecycle owner, and the finally block removes the observer so
        // it does not outlive the test.
        LiveEventBus.get("SHOW_INSERT", Int::class.javaObjectType).observeForever(observer)
        try {
            val content = main.mainBinding().contentMain
            // Turning to pages 1, 2, 3 and then 0 posts 1, 2 and 0, so turning to page 3 posts
            // nothing.
            for (page in listOf(1, 2, 3, 0)) {
                content.viewPagerMain.currentItem = page
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(listOf(1, 2, 0), posted)

            // The page turned to is marked in the bottom bar.
            content.viewPagerMain.currentItem = 3
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(3, main.pagePosition)
            // The selected tab's label takes qbk_maincolor, while the label of the tab just left
            // shows tab_main_title.
            assertEquals(ContextCompat.getColor(main, R.color.qbk_maincolor), content.tvTab4.currentTextColor)
            assertEquals(ContextCompat.getColor(main, R.color.tab_main_title), content.tvTab1.currentTextColor)

            // With insertAdShown set, turning to page 1 still updates pagePosition but posts
            // nothing new.
            main.insertAdShown = true
            content.viewPagerMain.currentItem = 1
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, main.pagePosition)
            assertEquals(listOf(1, 2, 0), posted)
        } finally {
            LiveEventBus.get("SHOW_INSERT", Int::class.javaObjectType).removeObserver(observer)
        }
    }
}
