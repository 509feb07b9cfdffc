/*
 * Opens TocActivity for a stored book with three chapters. It checks the title, the search filter,
 * the reverse order from the more popup, and that picking a chapter returns its index as the
 * result. The titles lambda reads the titles back from ChapterListAdapter on every call, because
 * the adapter's items change with each filter and reorder.
 */
package com.milavik.qbk.ui.book.toc

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The contents of a book on the shelf: search bar, the more-popup's reverse order, a chapter picked. */
@RunWith(RobolectricTestRunner::class)
class TocActivityTest {

    @Test
    fun searchesReversesAndPicksAChapter() {
        val url = "https://books.example/1"
        appDb.bookDao.insert(Book(bookUrl = url, originName = "示例书城", name = "星河渡口", author = "陈北"))
        // Chapter indexes 0 to 2 get the titles 第1章 to 第3章, so each title number is the index plus
        // one.
        appDb.bookChapterDao.insert(*(0..2).map { BookChapter("$url/$it", "第${it + 1}章", url, it) }.toTypedArray())
        val activity = Robolectric.buildActivity(
            TocActivity::class.java, Intent(App.instance, TocActivity::class.java).putExtra("bookUrl", url)
        ).setup().get()
        // Both lambdas look up the view again on each call, so every check sees the adapter's
        // current items.
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        val titles = { (list().adapter as ChapterListAdapter).getItems().map { it.title } }
        waitUntil { titles().size == 3 }
        assertEquals("星河渡口", activity.binding.tvTitle.text.toString())

        activity.binding.tvSearch.performClick()
        assertEquals(View.VISIBLE, activity.binding.llSearchBook.visibility)
        // Among the three titles, "2" matches only 第2章.
        activity.binding.etSearch.setText("2")
        waitUntil { titles() == listOf("第2章") }
        // Closing the search bar brings back the top bar and the full list of three chapters.
        activity.binding.tvSearchClose.performClick()
        assertEquals(View.GONE, activity.binding.llSearchBook.visibility)
        assertEquals(View.VISIBLE, activity.binding.llTop.visibility)
        waitUntil { titles().size == 3 }

        activity.binding.tvMore.performClick()
        val popup = activity.chapterPopup!!
        assertTrue(popup.isShowing)
        popup.binding.llTop.performClick()
        waitUntil { titles() == listOf("第3章", "第2章", "第1章") }

        // Measuring and laying out the list creates view holders, so
        // findViewHolderForAdapterPosition can return row 0.
        list().measure(0, 0)
        list().layout(0, 0, 480, 800)
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // After the reverse, row 0 is 第3章, whose chapter index is 2, and that value comes back in
        // the "index" extra.
        assertEquals(2, result.resultIntent.getIntExtra("index", -1))
    }
}
