/*
 * Binds each bookmark into the shared text row layout as one line of book name and chapter number
 * above the marked text. Row clicks go through a click listener built with this adapter, the
 * holder and the code 1.
 */
package com.milavik.qbk.ui.book.bookmark

import android.content.Context
import android.view.ViewGroup
import app.ui.action.AdapterClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.Bookmark
import com.milavik.qbk.databinding.ItemHistoryTextBinding

/** Bookmarks, each as its book, chapter and marked text; a tap goes to [callback]. */
class BookmarkAdapter(context: Context, @JvmField val callback: Callback) :
    RecyclerAdapter<Bookmark, ItemHistoryTextBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemHistoryTextBinding =
        ItemHistoryTextBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: Bookmark, payloads: MutableList<Any>) {
        // chapterIndex is zero-based, so one is added: a bookmark at index 0 of book X shows 《X》
        // 第1章 on its first line.
        binding.text.text = "《${item.bookName}》 第${item.chapterIndex + 1}章\n${item.bookText}"
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
        binding.root.setOnClickListener(AdapterClickListener(this, holder, 1))
    }

    /**
     * Implemented by AllBookmarkActivity, which opens the bookmark in a dialog.
     */
    interface Callback {
        fun onBookmarkClick(bookmark: Bookmark, position: Int)
    }
}
