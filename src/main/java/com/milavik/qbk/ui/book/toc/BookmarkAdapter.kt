/*
 * Binds each bookmark to a row holding its chapter label, its marked text and its note, and hides
 * the note view when the note is empty. A tap goes to a click listener built from this adapter and
 * the holder. A long press hands the row's current bookmark and position to the callback.
 */
package com.milavik.qbk.ui.book.toc

import android.content.Context
import android.view.ViewGroup
import app.ui.action.AdapterClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.Bookmark
import com.milavik.qbk.databinding.ItemBookmarkBinding
import com.milavik.qbk.utils.visible

/** The bookmarks of a book: a tap opens the place, a long press edits it. */
class BookmarkAdapter(context: Context, @JvmField val callback: Callback) :
    RecyclerAdapter<Bookmark, ItemBookmarkBinding>(context) {

    interface Callback {
        fun openBookmark(bookmark: Bookmark)
        fun onBookmarkClick(bookmark: Bookmark, position: Int)
    }

    override fun getViewBinding(parent: ViewGroup): ItemBookmarkBinding =
        ItemBookmarkBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemBookmarkBinding, item: Bookmark, payloads: MutableList<Any>) {
        // chapterIndex is zero-based, so index 0 shows as 第1章.
        binding.tvChapterName.text = "第${item.chapterIndex + 1}章"
        binding.tvBookText.text = item.bookText
        binding.tvContent.text = item.content
        binding.tvContent.visible(item.content.isNotEmpty())
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBookmarkBinding) {
        binding.root.setOnClickListener(AdapterClickListener(this, holder, 5))
        binding.root.setOnLongClickListener {
            // The position is read at press time. A null item skips the callback, but returning
            // true still marks the press as handled.
            getItem(holder.layoutPosition)?.let { callback.onBookmarkClick(it, holder.layoutPosition) }
            true
        }
    }
}
