/*
 * Binds one row per search result: the source name, the latest chapter title, and a "current"
 * marker. Null titles are shown as empty. The marker appears only on rows whose bookUrl equals
 * callback.bookUrl. Row clicks go through a click listener built with this adapter, the holder and
 * the code 2.
 */
package com.milavik.qbk.ui.book.changesource

import android.content.Context
import android.view.ViewGroup
import app.ui.action.AdapterClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.databinding.ItemChangeSourceBinding
import com.milavik.qbk.utils.visible

/** The sources that have the book; a tap moves the book to that source. */
class ChangeBookSourceAdapter(context: Context, @JvmField val callback: CallBack) :
    RecyclerAdapter<SearchBook, ItemChangeSourceBinding>(context) {

    interface CallBack {
        /**
         * The url of the book now being read; the row with the same url is marked as current.
         */
        val bookUrl: String?
        fun changeTo(searchBook: SearchBook)
    }

    override fun getViewBinding(parent: ViewGroup): ItemChangeSourceBinding =
        ItemChangeSourceBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemChangeSourceBinding, item: SearchBook, payloads: MutableList<Any>) {
        binding.tvOrigin.text = item.originName
        binding.tvLast.text = item.latestChapterTitle.orEmpty()
        // The comparison is by book url, so a row from another source with a different url is
        // never marked.
        binding.tvCurrentSource.visible(item.bookUrl == callback.bookUrl)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChangeSourceBinding) {
        binding.root.setOnClickListener(AdapterClickListener(this, holder, 2))
    }
}
