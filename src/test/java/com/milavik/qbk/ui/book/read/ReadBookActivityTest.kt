/*
 * Opens ReadBookActivity for a book that setUp fetched from StandInSite and stored on the shelf,
 * then checks the reading flows. These are moving to the next chapter and reopening there, jumping
 * through the contents, the menu sheets and downloads through CacheBookService, bookmarks, page
 * animation, and search inside the book. shown reads the text of the current page, and each step
 * polls with waitUntil because loading runs on other threads and reaches the main looper only when
 * it is idled. Results of child activities are handed back by hand with receiveResult.
 */
package com.milavik.qbk.ui.book.read

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.ui.book.StandInSite
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import com.milavik.qbk.ui.book.toc.BookmarkDialog
import com.milavik.qbk.ui.book.toc.BookmarkFragment
import com.milavik.qbk.ui.book.toc.TocActivity
import com.milavik.qbk.ui.book.searchContent.SearchContentActivity
import androidx.appcompat.app.AlertDialog
import com.milavik.qbk.service.BaseReadAloudService
import com.milavik.qbk.service.CacheBookService
import config.BookHelp
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import app.dialog.CenterAnimDialog
import com.milavik.qbk.help.ReadBookConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reader.BookInfoFlags
import model.CacheServiceState
import webbook.BookSourceLoader

/** The reading screen opened from the shelf, against the stand-in book site. */
@RunWith(RobolectricTestRunner::class)
class ReadBookActivityTest {
    private lateinit var site: StandInSite
    private lateinit var book: Book

    @Before
    fun setUp() {
        site = StandInSite()
        val source = site.source("示例书城")
        // The search must return exactly one result; getBookInfo then fills in the book's details
        // before it is stored.
        book = runBlocking { BookSourceLoader.getBookInfo(source, BookSourceLoader.searchBook(source, "星河").single().toBook()) }
        appDb.bookDao.insert(book)
    }

    @After
    fun tearDown() {
        BookInfoFlags.clear()
        site.shutdown()
    }

    /**
     * Text of the current page's content view; the tests compare its start with chapter titles.
     */
    private fun shown(activity: ReadBookActivity) =
        activity.binding.readView.curPage.pageBinding.contentView.textView.text.toString()

    /**
     * setup() takes the activity through resume, with bookUrl telling it which shelf book to open.
     */
    private fun open() = Robolectric.buildActivity(
        ReadBookActivity::class.java,
        Intent(App.instance, ReadBookActivity::class.java).putExtra("bookUrl", book.bookUrl)
    ).setup()

    @Test
    fun opensAShelfBookAtItsChapter_goesOnToTheNext_andReopensThere() {
        val controller = open()
        val activity = controller.get()
        waitUntil { shown(activity).startsWith("第一章 守夜") }
        assertTrue(shown(activity).contains("渡口的灯塔"))

        activity.binding.readMenu.binding.tvNext.performClick()
        waitUntil { shown(activity).startsWith("第二章 来信") }
        // Destroying the activity stores the position, so the shelf book now records chapter index
        // 1. BookInfoFlags is cleared so the reopened screen starts without the first one's state.
        controller.pause().stop().destroy()
        BookInfoFlags.clear()
        assertEquals(1, appDb.bookDao.getBook(book.bookUrl)!!.durChapterIndex)

        val again = open().get()
        waitUntil { shown(again).startsWith("第二章 来信") }
    }

    @Test
    fun theTableOfContentsJumpsToTheChapterPicked() {
        val activity = open().get()
        waitUntil { shown(activity).startsWith("第一章") }

        // Starts TocActivity for a result.
        activity.openChapterList()
        val tocIntent = shadowOf(activity).nextStartedActivityForResult
        val toc = Robolectric.buildActivity(TocActivity::class.java, tocIntent.intent).setup().get()
        val list = toc.findViewById<RecyclerView>(R.id.recycler_view)
        // The RecyclerView creates item views only once measured and laid out, so each poll lays
        // it out again until the third chapter's holder exists.
        waitUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(2) != null
        }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Picking a chapter finishes TocActivity at once.
        assertTrue(toc.isFinishing)

        // Passes TocActivity's result back to the reading screen by hand, since the two activities
        // were built separately.
        shadowOf(activity).receiveResult(tocIntent.intent, shadowOf(toc).resultCode, shadowOf(toc).resultIntent)
        waitUntil { shown(activity).startsWith("第三章 启航") }
    }

    @Test
    fun theMenuOpensItsSheets_andADownloadPutsTheBookOnTheShelfAndStoresItsChapters() {
        // The book is removed from the shelf and kept only as a search result, so the download has
        // to put it back on the shelf.
        appDb.bookDao.delete(book)
        appDb.searchBookDao.insert(book.toSearchBook())
        val activity = open().get()
        waitUntil { shown(activity).startsWith("第一章") }
        val menu = activity.binding.readMenu.binding
        fun opened(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) != null

        menu.tvEdit.performClick()
        waitUntil { opened("ContentEditDialog") }
        menu.tvChangeSource.performClick()
        waitUntil { opened("ChangeChapterSourceDialog") }
        menu.tvFont.performClick()
        waitUntil { opened("ReadStyleDialog") }
        menu.tvSetting.performClick()
        waitUntil { opened("ReadSettingDialog") }
        menu.tvReadAloud.performClick()
        // Read-aloud passes if the service is already running or a service start has been
        // requested.
        waitUntil { BaseReadAloudService.isRunning || shadowOf(activity).peekNextStartedService() != null }

        menu.tvDownload.performClick()
        // The download first asks for confirmation in an AlertDialog.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started service until none is left; the download is the last one, after any
        // read-aloud start.
        val download = generateSequence { shadowOf(activity).nextStartedService }.last()
        assertEquals("start", download.action)
        // Builds and starts the service by hand from the requested intent.
        Robolectric.buildService(CacheBookService::class.java, download).create().startCommand(0, 1)
        // Waits until the book is back on the shelf and the third chapter's content is stored.
        waitUntil { appDb.bookDao.getBook(book.bookUrl) != null && BookHelp.getContent(book, BookInfoFlags.chapterList[2]) != null }
        assertTrue(BookInfoFlags.inShelf)
    }

    @Test
    fun aDownloadOfABookNeitherOnTheShelfNorBeingReadStopsTheService() {
        appDb.bookDao.delete(book)
        // The book is neither on the shelf nor open here.
        CacheServiceState.startDownload(App.instance, book, 0, 1)
        val download = shadowOf(App.instance).nextStartedService
        val service = Robolectric.buildService(CacheBookService::class.java, download).create().startCommand(0, 1).get()
        waitUntil { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun aBookmarkMadePartwayThroughAChapterOpensThere() {
        val activity = open().get()
        waitUntil { shown(activity).startsWith("第一章") }
        // Opens chapter 0 at position 12, so the bookmark records that position.
        activity.openChapterAt(0, 12)
        activity.addBookmark()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's second label is clicked, and the test then waits for a bookmark row in the
        // database.
        activity.supportFragmentManager.fragments.filterIsInstance<BookmarkDialog>().single().binding.secondLabel.performClick()
        waitUntil { appDb.bookmarkDao.getByBook(book.name, book.author).isNotEmpty() }

        activity.openChapterList()
        val toc = Robolectric.buildActivity(TocActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        // The bookmark tab is clicked only after its listener is attached.
        waitUntil { toc.binding.llBookmark.hasOnClickListeners() }
        toc.binding.llBookmark.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = toc.supportFragmentManager.fragments.filterIsInstance<BookmarkFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0) != null
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The chosen bookmark returns its position 12 as chapterPos.
        assertEquals(12, shadowOf(toc).resultIntent.getIntExtra("chapterPos", -1))
    }

    @Test
    fun theMoreMenuAndTheStyleSheetPickThePageAnimation() {
        val activity = open().get()
        waitUntil { shown(activity).startsWith("第一章") }
        activity.binding.readMenu.binding.tvMore.performClick()
        // The More menu opens in a popup window. Its preview entry closes the popup and shows a
        // CenterAnimDialog.
        val popup = shadowOf(App.instance).latestPopupWindow
        popup.contentView.findViewById<android.view.View>(R.id.ll_preview).performClick()
        assertFalse(popup.isShowing)
        val dialog = ShadowDialog.getLatestDialog() as CenterAnimDialog
        // Layout type 3 sets pageAnim to 3, which the read view treats as scrolling.
        dialog.binding.layoutType3.performClick()
        dialog.binding.tvCancel.performClick()
        assertEquals(3, ReadBookConfig.pageAnim)
        assertTrue(activity.binding.readView.isScroll)

        activity.binding.readMenu.binding.tvFont.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("ReadStyleDialog") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("ReadStyleDialog")!!.requireView()
        // Measured at an exact width of 1000 with height spec 0, which is UNSPECIFIED, then laid
        // out at its measured height.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        sheet.layout(0, 0, 1000, sheet.measuredHeight)
        // Exactly one view in the sheet carries the text "滑动"; clicking it sets pageAnim to 1.
        val modes = ArrayList<View>().apply { sheet.findViewsWithText(this, "滑动", View.FIND_VIEWS_WITH_TEXT) }
        modes.single().performClick()
        assertEquals(1, ReadBookConfig.pageAnim)
    }

    @Test
    fun theSearchInTheBookFindsTheWordInTheChaptersReadAndJumpsThere() {
        val activity = open().get()
        waitUntil { shown(activity).startsWith("第一章") }
        // Starts SearchContentActivity for a result, searching for the word.
        activity.openSearchResult("灯塔")
        val searchIntent = shadowOf(activity).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchContentActivity::class.java, searchIntent.intent).setup().get()
        val list = search.binding.recyclerView
        waitUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0) != null
        }
        // The result count text begins with "共".
        assertTrue(search.binding.tvSearchResultCount.text.toString().startsWith("共"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val result = shadowOf(search).resultIntent
        assertEquals(0, result.getIntExtra("index", -1))
        // The first hit reports chapter index 0 and, as chapterPos, the offset of the first "灯塔"
        // in the chapter content held by BookInfoFlags.
        assertEquals(BookInfoFlags.content!!.indexOf("灯塔"), result.getIntExtra("chapterPos", -1))

        shadowOf(activity).receiveResult(searchIntent.intent, shadowOf(search).resultCode, result)
        // After the result arrives, the reading screen's search bar shows the searched word.
        assertEquals("灯塔", activity.binding.searchMenu.binding.etSearch.text.toString())
    }
}
