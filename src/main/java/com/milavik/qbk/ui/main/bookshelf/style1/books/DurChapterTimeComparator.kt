/*
 * Swaps the arguments so the most recent reading time sorts first; this is the default sort.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import com.milavik.qbk.data.entities.Book

/**
 * 按书籍最近阅读时间排序。
 */
internal class DurChapterTimeComparator : Comparator<Book> {
    override fun compare(book1: Book, book2: Book): Int {
        return compareValues(book2.durChapterTime, book1.durChapterTime)
    }
}
