package com.milavik.qbk.ui.rss.favorites

import android.content.Context
import android.view.ViewGroup
import app.listener.ItemClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.RssStar
import com.milavik.qbk.databinding.ItemHistoryTextBinding

/** The RSS articles starred; a tap opens one. */
class RssFavoritesAdapter(context: Context, @JvmField val listener: CallBack) :
    RecyclerAdapter<RssStar, ItemHistoryTextBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemHistoryTextBinding =
        ItemHistoryTextBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: RssStar, payloads: MutableList<Any>) {
        binding.text.text = item.link
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
        binding.root.setOnClickListener(ItemClickListener(this, holder, 7))
    }

    interface CallBack {
        fun openRss(rssStar: RssStar)
    }
}
