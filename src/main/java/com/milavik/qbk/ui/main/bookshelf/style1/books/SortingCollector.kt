/*
 * Sorts each incoming book list by the bookshelfSort preference and forwards the sorted copy
 * downstream, so the collector sees the chosen order.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import com.milavik.qbk.data.entities.Book
import prefs.getPrefInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * 使用指定模式排序书籍。
 */
internal class SortingCollector(
    private val downstream: FlowCollector<List<Book>>,
    private val fragment: BooksChildFragment
) : FlowCollector<List<Book>> {
    override suspend fun emit(books: List<Book>) {

        // The preference is read on every emission, so a changed sort applies at the next database
        // update without resubscribing; sortedWith leaves the input list unchanged.
        val bookshelfSort = fragment.getPrefInt("bookshelfSort")
        val collation = when (bookshelfSort) {
            1 -> books.sortedWith(LatestChapterTimeComparator())
            2 -> books.sortedWith(BookNameComparator)
            3 -> books.sortedWith(OrderComparator())
            //默认，以阅读时间排序
            else -> books.sortedWith(DurChapterTimeComparator())
        }

        downstream.emit(collation)

    }
}
