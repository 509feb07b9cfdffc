/*
 * Drives ExploreShowViewModel paging and ArrangeBookViewModel source changes against the sources
 * that StandInSite imports and serves. The paging test observes booksData, records each delivered
 * list as a page, and then calls explore() for one more page. The second test shelves a book found
 * on one source and moves it to the other source.
 */
package com.milavik.qbk.ui.book.explore

import android.content.Intent
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.StandInSite
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import com.milavik.qbk.ui.book.arrange.ArrangeBookViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import webbook.BookSourceLoader

/** A Discover entry's books, page after page, and a shelf book moved to another source. */
@RunWith(RobolectricTestRunner::class)
class ExploreShowViewModelTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server; tearDown shuts
     * it down.
     */
    private val site = StandInSite()

    @After
    fun tearDown() = site.shutdown()

    @Test
    fun anExploreEntryLoadsItsFirstPage_andTheNextOnRequest() {
        val source = site.source("示例书城")
        // Takes the second explore entry of the source.
        val kind = source.exploreKinds[1]
        val model = ExploreShowViewModel(App.instance)
        val pages = mutableListOf<List<String>>()
        // observeForever needs no lifecycle owner. Each delivered list adds one entry, so
        // pages.size counts the loaded pages.
        model.booksData.observeForever { books -> pages.add(books.map { it.name }) }

        model.initData(Intent().putExtra("sourceUrl", source.bookSourceUrl).putExtra("exploreUrl", kind.url))
        waitUntil { pages.size == 1 }
        assertTrue(pages[0].isNotEmpty())

        model.explore()
        // The second page only has to arrive; its content is not checked.
        waitUntil { pages.size == 2 }
    }

    @Test
    fun aShelfBookMovesToTheSourceThatHasIt() {
        val api = site.source("示例书库")
        val found = runBlocking { BookSourceLoader.searchBook(site.source("示例书城"), "雨巷") }.first { it.name == "雨巷书店" }
        val book = found.toBook()
        appDb.bookDao.insert(book)

        // runBlocking waits for the change to finish before the shelf is read.
        runBlocking { ArrangeBookViewModel(App.instance).changeBookSource(listOf(book), api) }

        val shelf = appDb.bookDao.getAll()
        // The shelf still holds one book, so the moved book replaced the old entry rather than
        // being added beside it.
        assertEquals(listOf("雨巷书店"), shelf.map { it.name })
        assertEquals(api.bookSourceUrl, shelf[0].origin)
        assertEquals(api.bookSourceName, shelf[0].originName)
    }
}
