/*
 * Exercises the Room DAO queries of the shared appDb behind the list screens: book sources for
 * Discover and search groups, shelf books by group bit, key, local or audio type, book groups, and
 * the expiry of search results and cache rows. Flow queries are read with first(), and LiveData
 * queries through awaitValue, which idles the Robolectric main looper until Room delivers a value.
 * One test keeps collecting a flow across an insert to show that it emits again when the table
 * changes.
 */
package com.milavik.qbk.data

import android.os.Looper
import androidx.lifecycle.LiveData
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookGroup
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.data.entities.Cache
import com.milavik.qbk.data.entities.SearchBook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The queries the screens' lists rest on. */
@RunWith(RobolectricTestRunner::class)
class DaoQueriesTest {

    /**
     * Builds a BookSource with only the fields these queries filter or sort on. By default it is
     * enabled, explore-enabled and has one explore entry, so each call below changes only the
     * field under test.
     */
    private fun source(url: String, name: String, order: Int, group: String? = null, enabled: Boolean = true,
                       enabledExplore: Boolean = true, exploreUrl: String? = "全部::/all") =
        BookSource(bookSourceUrl = url, bookSourceName = name, customOrder = order, bookSourceGroup = group,
            enabled = enabled, enabledExplore = enabledExplore, exploreUrl = exploreUrl)

    @Test
    fun discoverListsOnlyShownExploreSourcesInOrder_managerListsAllWithExplore() = runBlocking {
        val dao = appDb.bookSourceDao
        // Five sources: a and b are plain (customOrder 2 and 1), c is disabled, d has explore
        // turned off, and e has a blank exploreUrl of two spaces.
        dao.insert(
            source("a", "甲书源", 2, "男频,精品"),
            source("b", "乙书源", 1, "女频"),
            source("c", "丙书源", 3, "男频", enabled = false),
            source("d", "丁书源", 4, enabledExplore = false),
            source("e", "戊书源", 5, "男频", exploreUrl = "  "),
        )
        // Discover keeps enabled, explore-enabled sources with a non-blank exploreUrl, sorted by
        // customOrder. So b (1) comes before a (2), and c, d and e drop out.
        assertEquals(listOf("b", "a"), dao.flowExplore().first().map { it.bookSourceUrl })
        assertEquals(listOf("a"), dao.flowExploreByName("%甲%").first().map { it.bookSourceUrl })
        // The full explore list ignores both enabled flags, so c and d appear, but e is still left
        // out for its blank exploreUrl.
        assertEquals(listOf("b", "a", "c", "d"), dao.flowAllExplore().first().map { it.bookSourceUrl })
        // The group "男频" is found inside the combined string "男频,精品", so a matches, and disabled c
        // matches too. e is excluded by its blank exploreUrl.
        assertEquals(listOf("a", "c"), dao.flowGroupSearchExplore("男频").first().map { it.bookSourceUrl })
        // Name and group together narrow the list to c, the only source matching both.
        assertEquals(listOf("c"), dao.flowSearchAndGroupExplore("丙", "男频").first().map { it.bookSourceUrl })
        // Explore groups come from the shown sources a and b only. They are returned as the stored
        // group strings, not split at commas.
        assertEquals(setOf("男频,精品", "女频"), dao.flowExploreGroup().first().toSet())
        // Search groups: enabled sources only, a name matching inside a group string.
        assertEquals(listOf("a", "e"), dao.getByGroupEnable("男频").map { it.bookSourceUrl })
        // Without the enabled filter, disabled c joins a and e. e is listed here because group
        // lookup does not check exploreUrl.
        assertEquals(listOf("a", "c", "e"), dao.getByGroup("男频").map { it.bookSourceUrl })
        // Group strings of the enabled sources a, b and e. e contributes "男频" as a separate entry
        // from a's "男频,精品".
        assertEquals(setOf("男频,精品", "女频", "男频"), dao.flowGroupEnabled().first().toSet())
    }

    @Test
    fun shelfFlowsFilterByGroupBitsAndKey_andFollowChanges() = runBlocking {
        val dao = appDb.bookDao
        // group is a bit mask: book 1 has bit 1, book 2 has bits 1 and 2 (0b11), and book 3 has
        // none. Book 4 gets no origin, and book 5 has type 1.
        dao.insert(
            Book(bookUrl = "1", origin = "s", name = "山海旧梦", author = "林知远", group = 0b01),
            Book(bookUrl = "2", origin = "s", name = "雨巷书店", author = "苏晚", group = 0b11),
            Book(bookUrl = "3", origin = "s", name = "星河渡口", author = "陈北", group = 0),
            Book(bookUrl = "4", name = "本地书", author = "佚名"),
            Book(bookUrl = "5", origin = "s", name = "有声书", author = "佚名", type = 1),
        )
        // A book matches when its mask shares the asked bit. 0b01 is set in both 0b01 and 0b11, so
        // books 1 and 2 match. The empty key adds no text filter.
        assertEquals(setOf("1", "2"), dao.flowByGroupAndKey(0b01, "").first().map { it.bookUrl }.toSet())
        assertEquals(listOf("2"), dao.flowByGroupAndKey(0b10, "").first().map { it.bookUrl })
        // The key matches the author here, narrowing group bit 1 down to book 2.
        assertEquals(listOf("2"), dao.flowByGroupAndKey(0b01, "苏晚").first().map { it.bookUrl })
        // Only book 3, whose mask is 0, is listed as ungrouped.
        assertEquals(listOf("3"), dao.flowNoGroup().first().map { it.bookUrl })
        // The book created without an origin is the one listed as local.
        assertEquals(listOf("4"), dao.flowLocal().first().map { it.bookUrl })
        assertEquals(listOf("5"), dao.flowAudio().first().map { it.bookUrl })
        // An empty search key matches all five books.
        assertEquals(5, dao.flowSearch("").first().size)

        // Filled from the IO dispatcher and read on the test thread, so the list is synchronized.
        val sizes = java.util.Collections.synchronizedList(mutableListOf<Int>())
        // take(2) ends collection after the first emission and the one caused by the insert, so
        // the job completes and join returns.
        val watcher = launch(Dispatchers.IO) { dao.flowSearch("星河").take(2).collect { sizes.add(it.size) } }
        // Waits for the first emission before inserting, so the initial result cannot already
        // contain book 6.
        withTimeout(5_000) { while (sizes.isEmpty()) delay(10) }
        dao.insert(Book(bookUrl = "6", origin = "s", name = "星河续篇", author = "陈北"))
        withTimeout(5_000) { watcher.join() }
        // "星河" first matches book 3 alone, then also book 6 after the insert: sizes 1, then 2.
        assertEquals(listOf(1, 2), sizes)
    }

    @Test
    fun onlyTheAllGroupShowsAtFirst_andEnablingShowsAnother() {
        val dao = appDb.bookGroupDao
        // On a fresh database only the group named "全部" is shown, and getSelect returns no groups.
        assertEquals(listOf("全部"), awaitValue(dao.getShowNew()).map { it.groupName })
        assertEquals(emptyList<BookGroup>(), dao.getSelect())
        dao.insert(BookGroup(groupId = 0b1, groupName = "追更", order = 1))
        // Enabling id -3 makes "音频" appear between "全部" and the new group. getSelect still returns
        // only the inserted group id 1.
        dao.enableGroup(-3L)
        assertEquals(listOf("全部", "音频", "追更"), awaitValue(dao.getShowNew()).map { it.groupName })
        assertEquals(listOf(0b1L), dao.getSelect().map { it.groupId })
    }

    @Test
    fun expiredSearchResultsAndCacheEntriesAreDropped() {
        val now = System.currentTimeMillis()
        // With a cutoff of now - 5000, "old" (now - 10000) is dropped and "new" (now) is kept.
        appDb.searchBookDao.insert(SearchBook(bookUrl = "old", name = "旧", time = now - 10_000), SearchBook(bookUrl = "new", name = "新", time = now))
        appDb.searchBookDao.clearExpired(now - 5_000)
        assertNull(appDb.searchBookDao.getSearchBook("old"))
        assertEquals("新", appDb.searchBookDao.getSearchBook("new")?.name)

        val db = appDb.openHelper.writableDatabase
        // Deadlines are now - 1 (passed), now + 60000 (ahead) and 0. The result shows that
        // clearDeadline keeps a row whose deadline is 0.
        listOf(Cache("gone", "1", now - 1), Cache("later", "2", now + 60_000), Cache("kept", "3", 0)).forEach {
            db.execSQL("insert into caches(`key`, value, deadline) values (?, ?, ?)", arrayOf(it.key, it.value, it.deadline))
        }
        appDb.cacheDao.clearDeadline(now)
        db.query("select `key` from caches order by `key`").use { c ->
            val keys = generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            assertEquals(listOf("kept", "later"), keys)
        }
    }

    /** The next value Room's LiveData delivers on the main thread. */
    private fun <T> awaitValue(liveData: LiveData<T>): T {
        // A non-null value ends the wait. If nothing arrives within 5 seconds, value!! throws
        // after the observer has been removed.
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { value = it }
        liveData.observeForever(observer)
        val end = System.currentTimeMillis() + 5_000
        while (value == null && System.currentTimeMillis() < end) {
            // Room's LiveData delivers on the main thread, which under Robolectric runs only when
            // its looper is idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        liveData.removeObserver(observer)
        return value!!
    }
}
