/*
 * Receives each sorted book list and updates the bookshelf screen. It switches between the empty
 * view and the list, picks the empty-state text from the search key and the fragment's groupId,
 * and hands the list to the adapter. On the first list after the fragment is recreated, it also
 * restores the saved scroll position.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milavik.qbk.data.entities.Book
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 最终的书籍列表收集。
 */
internal class BookListCollector(private val fragment: BooksChildFragment, private val key: String) : FlowCollector<List<Book>> {
    override suspend fun emit(value: List<Book>) {
        val books = value
        fragment.binding.viewEmptyBooks.rlEmptyView.visibility = if (books.isEmpty()) View.VISIBLE else View.GONE
        fragment.binding.rvBookshelf.visibility = if (books.isNotEmpty()) View.VISIBLE else View.GONE
        //修改文案
        if (key.isNotEmpty()) {
            fragment.binding.viewEmptyBooks.tvEmptyList.text =
                "未在书架搜到相关书籍！"
            fragment.binding.viewEmptyBooks.tvEmptyGrid.text =
                "未在书架搜到相关书籍！"
        } else if (fragment.groupId == -1L) {
            fragment.binding.viewEmptyBooks.tvEmptyList.text = "书架还没有书籍哟"
            fragment.binding.viewEmptyBooks.tvEmptyGrid.text = "书架还没有书籍哟"
        } else if (fragment.groupId != -1L) {
            fragment.binding.viewEmptyBooks.tvEmptyList.text = "该书单中暂无书籍\n请在右上角书架管理中去设置"
            fragment.binding.viewEmptyBooks.tvEmptyGrid.text = "该书单中暂无书籍\n请在右上角书架管理中去设置"
        }
        fragment.adapter!!.setItems(books)

        // The restore runs once: clearing needRecoverState stops later database emissions from
        // jumping back to the saved position.
        if (fragment.savedState?.getBoolean("needRecoverState") == true) {
            val layoutManager = fragment.binding.rvBookshelf.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(
                    fragment.savedState!!.getInt("leavePosition"),
                    fragment.savedState!!.getInt("leaveOffset")
                )
            }
            fragment.savedState!!.putBoolean("needRecoverState", false)
        }

        // Because the upstream is conflated, lists arriving during this 100 ms pause collapse into
        // the newest one.
        delay(100)

    }
}
