/*
 * Drives BookInfoFlags directly. resetData loads a Book, upChapterList gives it chapters, and
 * openChapter and the move calls then change the place. saveProgress writes that place to appDb
 * only for a book on the shelf. processContent applies the stored replace rules from a cache that
 * the test clears by setting it to null. BookInfoFlags keeps its state between calls, so tearDown
 * clears it after each test.
 */
package reader

import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.data.entities.ReplaceRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The read-book state: the chapter index stays within the book, and the place is saved for a shelf book. */
@RunWith(RobolectricTestRunner::class)
class BookInfoFlagsTest {
    /**
     * The book starts at chapter 1, position 30, so the tests can see that the reset keeps its
     * saved place.
     */
    private val book = Book(bookUrl = "http://site.test/b/1", name = "书", author = "人", durChapterIndex = 1, durChapterPos = 30)

    /**
     * Builds count chapters with indexes 0 to count - 1 and titles from 第1章 upward; with 3 they
     * are indexes 0, 1 and 2.
     */
    private fun openWithChapters(count: Int) {
        BookInfoFlags.resetData(book)
        BookInfoFlags.upChapterList((0 until count).map { BookChapter("http://site.test/c/$it", "第${it + 1}章", book.bookUrl, it) })
    }

    @After
    fun tearDown() = BookInfoFlags.clear()

    @Test
    fun theChapterIndexStaysWithinTheBook() {
        openWithChapters(3)
        assertEquals(1, BookInfoFlags.chapterIndex)
        assertEquals(30, BookInfoFlags.chapterPos)

        // Index 3 is one past the last of three chapters and -1 is before the first, so both are
        // refused.
        assertFalse(BookInfoFlags.openChapter(3))
        assertFalse(BookInfoFlags.openChapter(-1))
        // From 1 the first move reaches 2, the last chapter, so the second move fails and the
        // index stays at 2.
        assertTrue(BookInfoFlags.moveToNextChapter(false))
        assertFalse(BookInfoFlags.moveToNextChapter(false))
        assertEquals(2, BookInfoFlags.chapterIndex)
        assertTrue(BookInfoFlags.moveToPrevChapter(false, toLast = false))
        assertTrue(BookInfoFlags.moveToPrevChapter(false, toLast = false))
        // From 2, two moves back reach 0, and a third has no chapter before it.
        assertFalse(BookInfoFlags.moveToPrevChapter(false))
        assertEquals(0, BookInfoFlags.chapterIndex)

        // A shorter chapter list than the saved place moves the place to its last chapter.
        BookInfoFlags.chapterIndex = 2
        // Two chapters leave indexes 0 and 1, so the saved index 2 drops to 1.
        BookInfoFlags.upChapterList(BookInfoFlags.chapterList.take(2))
        assertEquals(1, BookInfoFlags.chapterIndex)
    }

    @Test
    fun theProgressIsSavedOnlyForABookOnTheShelf() {
        openWithChapters(3)
        BookInfoFlags.openChapter(2, 12)
        BookInfoFlags.saveProgress(now = true)
        // The book has no row in the table yet, so saving writes nothing.
        assertEquals(null, appDb.bookDao.getBook(book.bookUrl))

        appDb.bookDao.insert(book)
        openWithChapters(3)
        // Resetting again after the insert lets inShelf see the new row.
        assertTrue(BookInfoFlags.inShelf)
        BookInfoFlags.openChapter(2, 12)
        BookInfoFlags.saveProgress(now = true)
        val saved = appDb.bookDao.getBook(book.bookUrl)!!
        assertEquals(2, saved.durChapterIndex)
        assertEquals(12, saved.durChapterPos)
        // Index 2 is the third chapter, titled 第3章.
        assertEquals("第3章", saved.durChapterTitle)
    }

    @Test
    fun theShownTextFollowsTheReplaceRulesAndReSegmenting() {
        appDb.replaceRuleDao.insert(ReplaceRule(pattern = "广告", replacement = ""), ReplaceRule(pattern = "\\d+", replacement = "#", isRegex = true))
        val text = "第1段广告\n\n  第二段 "
        // The plain rule removes 广告 and the regex turns the digit 1 into #; the blank line,
        // leading spaces and trailing space stay.
        assertEquals("第#段\n\n  第二段 ", BookInfoFlags.processContent(book, text))
        assertEquals(text, BookInfoFlags.processContent(book.copy(useReplaceRule = false), text))
        // With reSegment the blank line goes, and each line is trimmed and starts with two
        // ideographic spaces.
        assertEquals("\u3000\u3000第#段\n\u3000\u3000第二段", BookInfoFlags.processContent(book.copy(reSegment = true), text))

        // The rules are read once; a changed rule counts after the cache is cleared.
        appDb.replaceRuleDao.insert(ReplaceRule(pattern = "段", replacement = "节"))
        // The new rule does not apply yet because the earlier rules are still cached.
        assertEquals("第#段", BookInfoFlags.processContent(book, "第1段"))
        BookInfoFlags.cache = null
        assertEquals("第#节", BookInfoFlags.processContent(book, "第1段"))
    }
}
