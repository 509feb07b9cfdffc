/*
 * Sorts ascending by the book's order field; used when bookshelfSort is 3.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import com.milavik.qbk.data.entities.Book

internal class OrderComparator : Comparator<Book> {

    override fun compare(book1: Book, book2: Book): Int {
        return compareValues(book1.order, book2.order)
    }
}
