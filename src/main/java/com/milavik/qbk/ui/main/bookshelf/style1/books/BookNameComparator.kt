/*
 * Orders books by name through StringCompare; SortingCollector uses it when bookshelfSort is 2.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import com.milavik.qbk.data.entities.Book
import text.StringCompare

object BookNameComparator : Comparator<Book> {
    override fun compare(book1: Book, book2: Book): Int {
        return StringCompare.compare(book1.name, book2.name)
    }
}
