package com.milavik.qbk.ui.book.search

import android.content.Context
import android.view.ViewGroup
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.SearchKeyword
import com.milavik.qbk.databinding.ItemHistoryTextBinding

/** The words searched before; a tap searches the word again. */
class HistoryKeyAdapter(context: Context, val callBack: CallBack) :
    RecyclerAdapter<SearchKeyword, ItemHistoryTextBinding>(context) {

    override fun getItemId(position: Int): Long = getItem(position)?.word?.hashCode()?.toLong() ?: position.toLong()

    override fun getViewBinding(parent: ViewGroup): ItemHistoryTextBinding =
        ItemHistoryTextBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: SearchKeyword, payloads: MutableList<Any>) {
        binding.text.text = item.word
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callBack.searchHistory(it.word) }
        }
    }

    interface CallBack {
        fun searchHistory(key: String)
    }
}
