/*
 * Checks the selection bar on ExploreSourceActivity with two stored sources that both have an
 * exploreUrl. The select-all checkbox toggles between all and none, and the "selected/total" count
 * shows the result. The main action deletes the selected sources, but only after its ConfirmDialog
 * is accepted.
 */
package com.milavik.qbk.ui.book.source.manage

import app.dialog.ConfirmDialog
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The explore sources' selection bar: select all, select none, and delete the selected sources. */
@RunWith(RobolectricTestRunner::class)
class ExploreSourceActivityTest {

    @Test
    fun theBarSelectsAllThenNone_andDeletesTheSelectedSources() {
        // Both sources are given an exploreUrl, and the wait below expects the adapter to list
        // both of them.
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "http://localhost/a", bookSourceName = "A", exploreUrl = "榜单::/a"),
            BookSource(bookSourceUrl = "http://localhost/b", bookSourceName = "B", exploreUrl = "榜单::/b")
        )
        val activity = Robolectric.buildActivity(ExploreSourceActivity::class.java).setup().get()
        waitUntil { activity.exploreAdapter!!.itemCount == 2 }
        val bar = activity.binding.selectActionBar.binding

        // The same checkbox flips the selection: the first click gives 2/2 and the second gives
        // 0/2.
        bar.cbSelectedAll.performClick()
        waitUntil { bar.tvSelectCount.text == "2/2" }
        assertEquals("2/2", bar.tvSelectCount.text.toString())
        bar.cbSelectedAll.performClick()
        waitUntil { bar.tvSelectCount.text == "0/2" }
        assertEquals("0/2", bar.tvSelectCount.text.toString())

        // All sources are selected again so that the main action targets both of them.
        bar.cbSelectedAll.performClick()
        waitUntil { bar.tvSelectCount.text == "2/2" }
        bar.btnMainAction.performClick()
        // Nothing is deleted until the positive button of the latest dialog is clicked.
        val confirm = ShadowDialog.getLatestDialog() as ConfirmDialog
        confirm.positiveTv.performClick()
        waitUntil { appDb.bookSourceDao.getAll().isEmpty() }
        assertEquals(0, appDb.bookSourceDao.getAll().size)
    }
}
