/*
 * Drives BookSourceViewModel and ImportBookSourceViewModel against the app database, and checks
 * each result by reading appDb.bookSourceDao back. Every step makes one model call and then waits
 * with waitUntil on a callback flag or a database condition, because the models report their
 * results after the call has returned. The first test chains import, disable and reorder on the
 * same two sources, so each step's expected order depends on the step before it. The group test
 * checks that renaming or dropping one name in a comma-separated group string keeps the other
 * names. The dialog test shows that parsing fills allSources without storing anything, and only
 * importSelect writes to the database.
 */
package com.milavik.qbk.ui.book.source.manage

import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.association.ImportBookSourceViewModel
import com.milavik.qbk.ui.book.StandInSite.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The source list's work: import, switch off, order and the group names on the sources. */
@RunWith(RobolectricTestRunner::class)
class BookSourceViewModelTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own model.
     */
    private val model = BookSourceViewModel(App.instance)

    @Test
    fun importedSourcesAreListed_andOneIsSwitchedOff() {
        // bookSources.json is read from the app's assets, and the message and names below hold
        // only for the two sources it contains.
        val json = App.instance.assets.open("bookSources.json").bufferedReader().readText()
        var message: String? = null
        model.importSource(json) { message = it }
        // The wait ends on the first callback, whatever its text; the assertion after it then
        // checks the text.
        waitUntil { message != null }
        assertEquals("成功导入2个书源", message)
        val listed = appDb.bookSourceDao.getAll()
        assertEquals(listOf("示例书城", "示例书库"), listed.map { it.bookSourceName })

        // apply switches the listed entity off in place before it is handed to update, so
        // getAllEnabled afterwards returns only the other source.
        val first = listed[0].apply { enabled = false }
        model.update(first)
        waitUntil { appDb.bookSourceDao.getAllEnabled().size == 1 }
        assertEquals(listOf("示例书库"), appDb.bookSourceDao.getAllEnabled().map { it.bookSourceName })

        // The first listed source is sent to the bottom; with two sources, the wait ends once the
        // other one is listed first.
        model.toBottom(appDb.bookSourceDao.getAll()[0])
        waitUntil { appDb.bookSourceDao.getAll()[0].bookSourceName == "示例书库" }
        assertEquals(listOf("示例书库", "示例书城"), appDb.bookSourceDao.getAll().map { it.bookSourceName })
    }

    @Test
    fun aGroupIsCreatedRenamedAndDeleted_keepingTheOtherNames() {
        model.importSource("""[{"bookSourceUrl":"http://a","bookSourceName":"A","bookSourceGroup":"旧,其他"},
            {"bookSourceUrl":"http://b","bookSourceName":"B"}]""") {}
        waitUntil { appDb.bookSourceDao.getAll().size == 2 }

        var done = false
        // Source B has no group, so after addGroup its group string is exactly "新组".
        model.addGroup("新组") { done = true }
        waitUntil { done }
        assertEquals("新组", appDb.bookSourceDao.getBookSource("http://b")!!.bookSourceGroup)

        done = false
        // The renamed name keeps its place in A's list, so "旧,其他" becomes "改名,其他".
        model.upGroup("旧", "改名") { done = true }
        waitUntil { done }
        assertEquals("改名,其他", appDb.bookSourceDao.getBookSource("http://a")!!.bookSourceGroup)

        // delGroup takes no callback, so the test waits until A's group string has shrunk to "其他".
        model.delGroup("改名")
        waitUntil { appDb.bookSourceDao.getBookSource("http://a")!!.bookSourceGroup == "其他" }
        // Sorting makes the check independent of the order in which getGroup returns the names.
        assertEquals(listOf("其他", "新组"), appDb.bookSourceDao.getGroup().sorted())
    }

    @Test
    fun theImportDialogStoresOnlyTheSelectedSources_andReportsBadText() {
        val importModel = ImportBookSourceViewModel(App.instance)
        importModel.importSource("""[{"bookSourceUrl":"http://a","bookSourceName":"A"},
            {"bookSourceUrl":"http://b","bookSourceName":"B"}]""")
        // Here importSource only parses; the store is still empty at the check below.
        waitUntil { importModel.allSources.size == 2 }
        assertEquals(listOf("A", "B"), importModel.allSources.map { it.bookSourceName })
        assertTrue(importModel.isAllSelected)
        assertEquals(0, appDb.bookSourceDao.getAll().size)

        // Clearing the first flag drops A from the selection, so isAllSelected turns false and
        // importSelect stores only B.
        importModel.selectStates[0] = false
        assertFalse(importModel.isAllSelected)
        importModel.importSelect {}
        waitUntil { appDb.bookSourceDao.getAll().isNotEmpty() }
        assertEquals(listOf("B"), appDb.bookSourceDao.getAll().map { it.bookSourceName })

        // The text is not source JSON, so errorLiveData receives a non-empty message instead of
        // the list being filled.
        importModel.importSource("书源")
        waitUntil { importModel.errorLiveData.value != null }
        assertTrue(importModel.errorLiveData.value!!.isNotEmpty())
    }
}
