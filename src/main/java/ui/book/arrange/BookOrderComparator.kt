/*
 * Sorts books by ascending order value, so a book with order 1 comes before one with order 3.
 */
package ui.book.arrange

import com.milavik.qbk.data.entities.Book

internal class BookOrderComparator : Comparator<Book> {
    override fun compare(o1: Book, o2: Book): Int {
        return compareValues(o1.order, o2.order)
    }
}
