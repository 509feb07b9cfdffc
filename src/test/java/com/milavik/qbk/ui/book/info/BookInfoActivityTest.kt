/*
 * Opens BookInfoActivity with only a name and author after setUp has searched the site for the
 * book. The test waits until the description and chapter list have loaded, then checks what the
 * three buttons do: the catalogue starts TocActivity, the shelf button stores the book with its
 * chapters, and read starts ReadBookActivity with the stored bookUrl.
 */
package com.milavik.qbk.ui.book.info

import android.content.Intent
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.StandInSite
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.ui.book.toc.TocActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reader.BookInfoFlags
import webbook.BookSourceLoader

/** A book found by a search, shown from its source, its contents opened, put on the shelf. */
@RunWith(RobolectricTestRunner::class)
class BookInfoActivityTest {
    /**
     * Created in setUp, so each test starts with a new server.
     */
    private lateinit var site: StandInSite

    @Before
    fun setUp() {
        site = StandInSite()
        // Collects the whole search flow for "星河" on the source before any test runs, so the book
        // already exists when the screen looks it up by name and author.
        runBlocking { BookSourceLoader.searchAll(listOf(site.source("示例书城")), "星河").toList() }
    }

    @After
    fun tearDown() {
        // Clears BookInfoFlags after each test so its state does not carry into the next one.
        BookInfoFlags.clear()
        site.shutdown()
    }

    @Test
    fun showsTheBookFromItsSource_putsItOnTheShelf_andReadsIt() {
        val activity = Robolectric.buildActivity(
            BookInfoActivity::class.java,
            Intent(App.instance, BookInfoActivity::class.java).putExtra("name", "星河渡口").putExtra("author", "陈北")
        ).setup().get()
        // Waits for both the chapter list and the description "科幻", since they arrive from
        // separate work.
        waitUntil { activity.viewModel.chapterListLoaded && activity.binding.tvDesc.text == "科幻" }
        assertEquals("《星河渡口》", activity.binding.tvName.text.toString())
        assertEquals("来源：示例书城", activity.binding.tvOrigin.text.toString())

        activity.binding.catalogueText.performClick()
        // The catalogue click starts the activity right away, with no waiting.
        assertEquals(TocActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.binding.tvShelf.performClick()
        // The button's label switches to "移出书架" once the book is on the shelf. After that the book
        // and its 3 chapters are in the database.
        waitUntil { activity.binding.tvShelf.text == "移出书架" }
        val book = appDb.bookDao.getBook("星河渡口", "陈北")!!
        assertEquals(3, appDb.bookChapterDao.getChapterList(book.bookUrl).size)

        activity.binding.tvRead.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, started.component!!.className)
        // The reading screen is opened by the bookUrl of the shelved book.
        assertEquals(book.bookUrl, started.getStringExtra("bookUrl"))
    }
}
