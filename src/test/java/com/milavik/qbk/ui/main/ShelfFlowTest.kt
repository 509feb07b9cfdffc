/*
 * Exercises the bookshelf tab of MainActivity with books put straight into appDb.bookDao, then
 * reads what BooksChildFragment's RecyclerView shows. Robolectric lays nothing out by itself, so
 * the helpers measure the list and lay it out at 1000×2000 before asking for view holders. The
 * main looper is idled so that posted and delayed work runs. Started activities are checked
 * through the intents MainActivity's shadow recorded, and deletes go through the ConfirmDialog
 * found with ShadowDialog. The first test loads its book through BookSourceLoader from a
 * StandInSite source; the others build Book rows by hand.
 */
package com.milavik.qbk.ui.main

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.dialog.ConfirmDialog
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.ui.book.StandInSite
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksChildFragment
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import webbook.BookSourceLoader
import java.time.Duration

/**
 * The bookshelf tab: a shelf book is listed, opens in the reading screen, the top-right icon's menu opens the
 * arrange screen, and the book is deleted in manage mode. The search box's close button shows every book again, and
 * removing a book keeps the others most recently read first.
 */
@RunWith(RobolectricTestRunner::class)
class ShelfFlowTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own site, shut down in
     * tearDown.
     */
    private val site = StandInSite()

    @After
    fun tearDown() = site.shutdown()

    @Test
    fun theShelfListsItsBook_opensItToRead_andDeletesItOnceConfirmed() {
        val source = site.source("示例书城")
        // single() requires exactly one search hit for the word; getBookInfo then fills in that
        // book before it is put on the shelf.
        val book = runBlocking { BookSourceLoader.getBookInfo(source, BookSourceLoader.searchBook(source, "星河").single().toBook()) }
        appDb.bookDao.insert(book)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mainBinding().contentMain.llTab3.performClick()
        // Runs the fragment change the tab click posted, so BooksFragment and its child exist when
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<BooksFragment>().single()
        val child = shelf.childFragmentManager.fragments.filterIsInstance<BooksChildFragment>().single()
        val list = child.binding.rvBookshelf
        // Lays the list out again on each call, because a holder exists only for laid-out rows and
        // the shelf's data may arrive after the last layout; returns null while the first row is
        // missing.
        fun row(): android.view.View? {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            return list.findViewHolderForAdapterPosition(0)?.itemView
        }
        waitUntil { row() != null }
        assertEquals("星河渡口", row()!!.findViewById<TextView>(com.milavik.qbk.R.id.tv_name).text.toString())

        row()!!.performClick()
        val read = shadowOf(main).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, read.component!!.className)
        // The reading screen learns which book to open from the bookUrl extra.
        assertEquals(book.bookUrl, read.getStringExtra("bookUrl"))

        // The top-right icon opens the more-menu; its 编辑 opens the arrange screen.
        shelf.binding.secondImageView.performClick()
        // pageLoader holds the menu that the icon click showed; !! fails the test if the click
        // made none.
        val menu = shelf.pageLoader!!
        assertTrue(menu.isShowing)
        menu.binding.tvEdit.performClick()
        assertEquals(ArrangeBookActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // A long press starts manage mode with the book selected; delete asks, and 确定 removes it.
        row()!!.performLongClick()
        // Lets the manage-mode change from the long press reach MainActivity before selectedCount
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.selectedCount)
        main.mainBinding().contentMain.tvManageDelete.performClick()
        val confirm = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertEquals("确定", confirm.positiveTv.text.toString())
        confirm.positiveTv.performClick()
        // The delete finishes after the click returns. Each poll moves the main looper on by 100
        // ms so delayed posts run, and the wait ends only when both the table and the adapter are
        // empty.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            appDb.bookDao.getAll().isEmpty() && child.adapter!!.itemCount == 0
        }
        assertTrue(child.binding.viewEmptyBooks.rlEmptyView.isShown)
    }

    /**
     * Opens MainActivity on the shelf tab and returns it with its BooksFragment; single() fails if
     * there is none or more than one.
     */
    private fun openShelf(): Pair<MainActivity, BooksFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mainBinding().contentMain.llTab3.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<BooksFragment>().single()
    }

    /** The names the shelf's list shows, top to bottom. */
    private fun BooksFragment.shownNames(): List<String> {
        // Rows beyond the 2000-pixel height get no holder, and !! then throws, so this reads only
        // lists that fit.
        val list = childFragmentManager.fragments.filterIsInstance<BooksChildFragment>().single().binding.rvBookshelf
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(com.milavik.qbk.R.id.tv_name).text.toString()
        }
    }

    @Test
    fun theSearchBoxCloseButtonShowsEveryBookAgain() {
        appDb.bookDao.insert(Book(bookUrl = "http://localhost/book/1", name = "星河渡口", author = "陈北"))
        appDb.bookDao.insert(Book(bookUrl = "http://localhost/book/2", name = "山海旧事", author = "林南"))
        val (_, shelf) = openShelf()
        waitUntil { shelf.shownNames().size == 2 }

        shelf.binding.etBookrack.setText("星河")
        shelf.binding.etBookrack.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shelf.shownNames() == listOf("星河渡口")
        }
        // The close button must both empty the box, checked at the end, and bring back both books.
        shelf.binding.ivClose.performClick()
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shelf.shownNames().size == 2
        }
        assertEquals("", shelf.binding.etBookrack.text.toString())
    }

    @Test
    fun removingABookKeepsTheOthersMostRecentlyReadFirst() {
        for ((i, name) in listOf("甲", "乙", "丙").withIndex()) {
            // durChapterTime grows with the index, giving 甲 1000, 乙 2000 and 丙 3000, so most
            // recently read first is 丙, 乙, 甲.
            appDb.bookDao.insert(Book(bookUrl = "http://localhost/book/$i", name = name, durChapterTime = 1000L * (i + 1)))
        }
        val (main, shelf) = openShelf()
        waitUntil { shelf.shownNames() == listOf("丙", "乙", "甲") }
        val list = shelf.childFragmentManager.fragments.filterIsInstance<BooksChildFragment>().single().binding.rvBookshelf

        // Position 1 is 乙, the middle book, so its removal shows whether the two left keep their
        // order.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.mainBinding().contentMain.tvManageDelete.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).positiveTv.performClick()
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.adapter!!.itemCount == 2
        }
        // After the count drops, another 600 ms of looper time lets delayed work finish before the
        // names are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf("丙", "甲"), shelf.shownNames())
    }
}
