/*
 * Compares book2 to book1 so the newest latest-chapter time sorts first; used when bookshelfSort
 * is 1.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import com.milavik.qbk.data.entities.Book

/**
 * 按书籍最新章节时间排序。
 */
internal class LatestChapterTimeComparator : Comparator<Book> {
    override fun compare(book1: Book, book2: Book): Int {
        return compareValues(book2.latestChapterTime, book1.latestChapterTime)
    }
}
