/*
 * Walks the Discover path against StandInSite: an explore entry in ExploreFragment, the book list
 * in ExploreShowActivity, then BookInfoActivity and ReadBookActivity. Each screen is built by hand
 * from the Intent the previous screen started, read through shadowOf(...).nextStartedActivity, so
 * the screens must be chained in this order. setUp gives the active network the internet
 * capability. tearDown clears BookInfoFlags and shuts the site down so that neither carries over
 * into other tests.
 */
package com.milavik.qbk.ui.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.StandInSite
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import com.milavik.qbk.ui.book.explore.ExploreShowActivity
import com.milavik.qbk.ui.book.info.BookInfoActivity
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.ui.main.explore.ExploreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.putPrefBoolean
import reader.BookInfoFlags

/** Discover: an explore entry of a source lists its books; one is opened, shelved and read. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFlowTest {
    /**
     * A new site is created in setUp for each test and shut down in tearDown.
     */
    private lateinit var site: StandInSite

    @Before
    fun setUp() {
        site = StandInSite()
        // Robolectric's default network lacks the internet capability the explore entry asks for.
        val manager = App.instance.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capability is attached to the active network only.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        BookInfoFlags.clear()
        site.shutdown()
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals text, and returns null
     * when there is none.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // Children are visited in index order, and firstNotNullOfOrNull stops at the first match.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun anExploreEntryListsItsBooks_andOneOpensIsShelvedAndRead() {
        // The stand-in's sources are in; the start imports none of its own.
        App.instance.putPrefBoolean("reImportBookSource" + App.instance.versionCode, false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails the test unless exactly one ExploreFragment is attached.
        val explore = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        waitUntil { findText(explore.binding.rvFind, "玄幻") != null }
        findText(explore.binding.rvFind, "玄幻")!!.performClick()

        val list = Robolectric.buildActivity(ExploreShowActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The wait ends when the load-more footer shows "没有更多了", after which the list is expected
        // to hold exactly one book.
        waitUntil { list.loadMoreView.binding.tvText.text == "没有更多了" }
        assertEquals(1, list.binding.recyclerView.adapter!!.itemCount)
        list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The info screen is built from the intent that the clicked list row started.
        val info = Robolectric.buildActivity(BookInfoActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitUntil { info.viewModel.chapterListLoaded }
        assertEquals("《山海旧梦》", info.binding.tvName.text.toString())
        info.binding.tvShelf.performClick()
        // The shelf button's text changes to "移出书架" once the book is stored, and the shelf then
        // holds only this book.
        waitUntil { info.binding.tvShelf.text == "移出书架" }
        assertEquals(listOf("山海旧梦"), appDb.bookDao.getAll().map { it.name })
        info.binding.tvRead.performClick()

        val read = Robolectric.buildActivity(ReadBookActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        // The text of the reader's current page must begin with the first chapter's title.
        waitUntil { read.binding.readView.curPage.pageBinding.contentView.textView.text.startsWith("第一章 铜钱") }
    }
}
