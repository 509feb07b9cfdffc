/*
 * Compares o2 against o1, so books with a larger latestChapterTime sort first.
 */
package ui.book.arrange

import com.milavik.qbk.data.entities.Book

internal class LatestChapterTimeComparator : Comparator<Book> {
    override fun compare(o1: Book, o2: Book): Int {
        return compareValues(o2.latestChapterTime, o1.latestChapterTime)
    }
}
