/*
 * Drives the search tab end to end under Robolectric: MainActivity shows SearchFragment, a search
 * action on its edit text starts ResultActivity, and a click on the first result starts
 * BookInfoActivity. Robolectric does not launch started activities by itself. So each one is built
 * by hand from the intent that the shadow of the screen before it recorded. A StandInSite is made
 * before each test and shut down after, and BookInfoFlags is cleared so the reader state left by
 * the info screen does not reach the next test.
 */
package com.milavik.qbk.ui.main

import android.view.inputmethod.EditorInfo
import com.milavik.qbk.App
import com.milavik.qbk.ui.book.StandInSite
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import com.milavik.qbk.ui.book.info.BookInfoActivity
import com.milavik.qbk.ui.book.search.ResultActivity
import com.milavik.qbk.ui.main.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.putPrefBoolean
import reader.BookInfoFlags

/** Search: a word typed on the search tab lists the sources' matches; one opens its info. */
@RunWith(RobolectricTestRunner::class)
class SearchFlowTest {
    /**
     * lateinit because setUp creates a new site before each test.
     */
    private lateinit var site: StandInSite

    @Before
    fun setUp() {
        site = StandInSite()
    }

    @After
    fun tearDown() {
        BookInfoFlags.clear()
        site.shutdown()
    }

    @Test
    fun aWordSearchedListsTheMatchesOfTheSources_andOneOpensItsInfo() {
        // The stand-in's sources are in; the start imports none of its own.
        App.instance.putPrefBoolean("reImportBookSource" + App.instance.versionCode, false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mainBinding().contentMain.llTab2.performClick()
        // The tab click only asks for a fragment change, so this polls until the SearchFragment is
        // resumed and its binding can be read.
        waitUntil { main.supportFragmentManager.fragments.any { it is SearchFragment && it.isResumed } }
        val edit = main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single().binding.editText
        edit.setText("雨巷")
        // The search action makes MainActivity start ResultActivity, whose intent is taken next
        // from the main activity's shadow.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val result = Robolectric.buildActivity(ResultActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Both checks are needed: waiting on the count alone could pass while the search is still
        // running and before every source's hits are in.
        waitUntil { !result.viewModel.isSearching && result.binding.recyclerView.adapter!!.itemCount > 0 }
        // The book both sites carry is listed once.
        assertEquals(1, result.binding.recyclerView.adapter!!.itemCount)
        result.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val info = Robolectric.buildActivity(BookInfoActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        // Waits for chapterListLoaded so the info load has run before the name view is read; the
        // name is shown inside book-title brackets.
        waitUntil { info.viewModel.chapterListLoaded }
        assertEquals("《雨巷书店》", info.binding.tvName.text.toString())
    }
}
