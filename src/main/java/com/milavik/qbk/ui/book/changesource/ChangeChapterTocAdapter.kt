package com.milavik.qbk.ui.book.changesource

import android.content.Context
import android.view.ViewGroup
import app.ui.action.AdapterClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.databinding.ItemSelectBinding
import com.milavik.qbk.utils.visible

/** The chapters of another source; the one of the same index as the chapter being read is marked. */
class ChangeChapterTocAdapter(context: Context, @JvmField val callback: Callback) :
    RecyclerAdapter<BookChapter, ItemSelectBinding>(context) {

    interface Callback {
        val durChapterIndex: Int

        /** [chapter] was picked; [nextChapterUrl] is the url of the one after it, if any. */
        fun clickChapter(chapter: BookChapter, nextChapterUrl: String?)
    }

    override fun getViewBinding(parent: ViewGroup): ItemSelectBinding = ItemSelectBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemSelectBinding, item: BookChapter, payloads: MutableList<Any>) {
        binding.tvName.text = item.title
        binding.tvDetail.visible(false)
        binding.tvChecked.visible(item.index == callback.durChapterIndex)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSelectBinding) {
        binding.root.setOnClickListener(AdapterClickListener(this, holder, 3))
    }
}
