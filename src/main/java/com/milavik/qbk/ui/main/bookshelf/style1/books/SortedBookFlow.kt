/*
 * Wraps the database flow so each emitted list passes through SortingCollector before reaching the
 * final collector. Nothing runs until collect is called, and each collect starts a new upstream
 * collection.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import com.milavik.qbk.data.entities.Book
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤排序后的书籍 Flow。
 */
internal class SortedBookFlow(
    private val upstream: Flow<List<Book>>,
    private val fragment: BooksChildFragment) : Flow<List<Book>> {
    override suspend fun collect(collector: FlowCollector<List<Book>>) {
        upstream.collect(SortingCollector(collector, fragment))
    }
}
