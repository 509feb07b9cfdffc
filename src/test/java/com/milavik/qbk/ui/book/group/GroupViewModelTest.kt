/*
 * Drives GroupViewModel through add, update and remove of shelf groups whose ids are single bits.
 * run passes each call a completion callback and idles the main looper until it fires or 20
 * seconds pass. The test checks group ids, book masks and the reuse of a freed bit.
 */
package com.milavik.qbk.ui.book.group

import android.os.Looper
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shelf groups: created with a free bit as id, renamed, and deleted off the books in them. */
@RunWith(RobolectricTestRunner::class)
class GroupViewModelTest {

    private val model = GroupViewModel(App.instance)

    /**
     * The timeout does not fail the test by itself; the assertion after it does.
     */
    private fun run(step: (() -> Unit) -> Unit) {
        var done = false
        step { done = true }
        val end = System.currentTimeMillis() + 20000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aGroupIsCreatedRenamedAndDeleted() {
        run { model.add("玄幻", null, it) }
        run { model.add("都市", null, it) }
        val created = appDb.bookGroupDao.getSelect()
        // The first two groups take bits 1 and 2.
        assertEquals(listOf("玄幻" to 1L, "都市" to 2L), created.map { it.groupName to it.groupId })

        run { model.update(created[0].copy(groupName = "仙侠"), it) }
        assertEquals(listOf("仙侠", "都市"), appDb.bookGroupDao.getSelect().map { it.groupName })

        // Mask 3 (1 | 2) puts the book in both groups.
        appDb.bookDao.insert(Book(bookUrl = "http://b", name = "书", group = 3L))
        run { model.remove(created[0], it) }
        assertEquals(listOf("都市"), appDb.bookGroupDao.getSelect().map { it.groupName })
        // Removing group 1 clears its bit from the book's mask: 3 becomes 2.
        assertEquals(2L, appDb.bookDao.getBook("http://b")!!.group)

        // The freed bit is taken by the next new group.
        run { model.add("科幻", null, it) }
        // Bit 1 is free again, so it is chosen before any higher bit.
        assertEquals(1L, appDb.bookGroupDao.getSelect().first { it.groupName == "科幻" }.groupId)
    }
}
