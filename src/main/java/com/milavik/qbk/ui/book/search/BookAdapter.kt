package com.milavik.qbk.ui.book.search

import android.content.Context
import android.view.ViewGroup
import app.click.MultiClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.databinding.ItemHistoryTextBinding

/** Books by name and author; a tap hands the book to [callBack]. */
class BookAdapter(context: Context, @JvmField val callBack: CallBack) :
    RecyclerAdapter<Book, ItemHistoryTextBinding>(context) {

    override fun getItemId(position: Int): Long = getItem(position)?.bookUrl?.hashCode()?.toLong() ?: position.toLong()

    override fun getViewBinding(parent: ViewGroup): ItemHistoryTextBinding =
        ItemHistoryTextBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: Book, payloads: MutableList<Any>) {
        binding.text.text = "${item.name}  ${item.author}"
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
        binding.root.setOnClickListener(MultiClickListener(this, holder, 3))
    }

    interface CallBack {
        fun onBookClick(book: Book)
    }
}
