/*
 * Runs each entry of the My tab and two of the screens those entries lead to. row lays a
 * RecyclerView out at 1000 by 2000 before asking for a view holder, and all flattens a view
 * together with its descendants. The first test follows each entry to its activity, switches off a
 * source with its row switch, and adds a replace rule through ReplaceEditActivity, handing the
 * editor's result back to ReplaceRuleActivity by hand. The second test checks that group tabs
 * built from comma-separated group strings list each name once, after 全部.
 */
package com.milavik.qbk.ui.main

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CenterNightDialog
import com.milavik.qbk.R
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.ui.about.ReadRecordActivity
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import com.milavik.qbk.ui.book.bookmark.AllBookmarkActivity
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import com.milavik.qbk.ui.config.BackupConfigActivity
import com.milavik.qbk.ui.config.SettingActivity
import com.milavik.qbk.ui.main.my.MyFragment
import com.milavik.qbk.ui.replace.ReplaceRuleActivity
import com.milavik.qbk.ui.replace.edit.ReplaceEditActivity
import com.milavik.qbk.ui.style.StyleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The My tab: each entry opens its screen; sources are switched off and replace rules added there; a group shared by sources is one tab. */
@RunWith(RobolectricTestRunner::class)
class MyTabFlowTest {

    /**
     * Returns null when no holder is bound at position after the layout.
     */
    private fun RecyclerView.row(position: Int): View? {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * Pre-order: the view first, then each child's subtree in index order.
     */
    private fun View.all(): List<View> =
        listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun eachEntryOpensItsScreen_aSourceIsSwitchedOff_andARuleIsAdded() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the two default sources that the start imports.
        waitUntil { appDb.bookSourceDao.getAll().size == 2 }
        main.mainBinding().contentMain.llTab4.performClick()
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().requireView()
        val entries = listOf(
            R.id.ll_my_bookmark to AllBookmarkActivity::class.java,
            R.id.ll_my_post to BookSourceActivity::class.java,
            R.id.ll_my_favorites to ReadRecordActivity::class.java,
            R.id.ll_my_recharge to BackupConfigActivity::class.java,
            R.id.ll_my_setting to SettingActivity::class.java,
            R.id.ll_my_custom to StyleActivity::class.java,
        )
        // Each click must start exactly the paired activity, read as the next started intent.
        for ((id, screen) in entries) {
            my.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // ll_save opens a CenterNightDialog instead of starting an activity.
        my.findViewById<View>(R.id.ll_save).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is CenterNightDialog)

        // The book-source screen lists the sample sources; the first one's switch turns it off.
        val sources = Robolectric.buildActivity(BookSourceActivity::class.java).setup().get()
        val list = sources.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount == 2 && list.row(0) != null }
        // single() requires exactly one CompoundButton in the row.
        val switch = list.row(0)!!.all().filterIsInstance<CompoundButton>().single()
        assertTrue(switch.isChecked)
        switch.performClick()
        waitUntil { appDb.bookSourceDao.getAllEnabled().size == 1 }
        // The first row is 示例书城, and after the click it is stored as disabled.
        assertFalse(appDb.bookSourceDao.getAll().first { it.bookSourceName == "示例书城" }.enabled)

        // 新建 opens the rule editor; the rule typed there is saved on leaving it and listed.
        val rules = Robolectric.buildActivity(ReplaceRuleActivity::class.java).setup().get()
        rules.findViewById<View>(R.id.tv_add).performClick()
        // The intent started for a result is reused to build the editor, so the editor receives
        // the extras that rules put in.
        val edit = shadowOf(rules).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(ReplaceEditActivity::class.java, edit).setup().get()
        editor.binding.editText.setText("去广告")
        editor.binding.editTextThree.setText("广告")
        editor.finish()
        // receiveResult hands the editor's result code and intent to rules, which then lists the
        // saved rule.
        shadowOf(rules).receiveResult(edit, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val ruleList = rules.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { ruleList.adapter!!.itemCount == 1 }
        assertEquals(listOf("去广告"), appDb.replaceRuleDao.getAll().map { it.name })
    }

    @Test
    fun theSourceScreenShowsAGroupSharedBySeveralSourcesAsOneTab() {
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "http://localhost/a", bookSourceName = "甲", bookSourceGroup = "A,B"),
            BookSource(bookSourceUrl = "http://localhost/b", bookSourceName = "乙", bookSourceGroup = "A")
        )
        val sources = Robolectric.buildActivity(BookSourceActivity::class.java).setup().get()
        val tabs = sources.findViewById<RecyclerView>(R.id.rv_groups)
        // Reads each group tab's title from select_mark_title, laying the list out before each row
        // is fetched.
        fun names() = (0 until tabs.adapter!!.itemCount).map {
            tabs.row(it)!!.findViewById<android.widget.TextView>(R.id.select_mark_title).text.toString()
        }
        waitUntil { tabs.adapter!!.itemCount > 1 && tabs.row(0) != null }
        // A is in both sources' group strings but is listed only once, and 全部 comes first.
        assertEquals(listOf("全部", "A", "B"), names())
    }
}
