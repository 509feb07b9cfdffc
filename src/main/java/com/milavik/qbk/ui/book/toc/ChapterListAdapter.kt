/*
 * Binds each chapter to a row showing its title. The title is bold only when the chapter's index
 * equals the callback's durChapterIndex, and a mark shows when the callback reports the chapter as
 * cached. Both values are read from the callback at bind time, so rows must be rebound after
 * either one changes.
 */
package com.milavik.qbk.ui.book.toc

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import app.listener.ItemClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.databinding.ItemChapterListBinding
import com.milavik.qbk.utils.visible

/** The chapters of a book; the current one in bold, the ones whose text is stored marked. */
class ChapterListAdapter(context: Context, @JvmField val listener: Callback) :
    RecyclerAdapter<BookChapter, ItemChapterListBinding>(context) {

    /**
     * durChapterIndex is compared with BookChapter.index, not with the row position, so it still
     * matches when the list is filtered or reversed.
     */
    interface Callback {
        val durChapterIndex: Int
        fun isCached(chapter: BookChapter): Boolean
        fun chapterChanged(chapter: BookChapter)
    }

    override fun getViewBinding(parent: ViewGroup): ItemChapterListBinding =
        ItemChapterListBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: BookChapter, payloads: MutableList<Any>) {
        binding.tvChapterName.text = item.title
        binding.tvChapterName.typeface =
            if (item.index == listener.durChapterIndex) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvCached.visible(listener.isCached(item))
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
        binding.root.setOnClickListener(ItemClickListener(this, holder, 3))
    }
}
