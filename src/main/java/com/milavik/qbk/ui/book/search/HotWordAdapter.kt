package com.milavik.qbk.ui.book.search

import android.content.Context
import android.view.ViewGroup
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.ItemHistoryTextBinding

/** Hot search words; a tap searches the word. */
class HotWordAdapter(context: Context, val callBack: CallBack) :
    RecyclerAdapter<Any, ItemHistoryTextBinding>(context) {

    override fun getItemId(position: Int): Long = getItem(position)?.toString()?.hashCode()?.toLong() ?: position.toLong()

    override fun getViewBinding(parent: ViewGroup): ItemHistoryTextBinding =
        ItemHistoryTextBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: Any, payloads: MutableList<Any>) {
        binding.text.text = item.toString()
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callBack.searchHistory(it.toString()) }
        }
    }

    interface CallBack {
        fun searchHistory(key: String)
    }
}

/** [count] different positions out of 0 until [size] in random order (all of them when there are fewer). */
fun pickIndices(count: Int, size: Int): List<Int> = (0 until size).shuffled().take(count)
