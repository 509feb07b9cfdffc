/*
 * Binds each search result into a row of name, author, kind, intro and cover. A null kind or intro
 * is shown empty, and the cover is loaded through ImageFlowUtils into the row's image. Row clicks
 * go through an ItemClickListener built with the adapter, the holder and the code 0. The CallBack
 * takes a Book, while the rows hold SearchBook.
 */
package com.milavik.qbk.ui.book.explore

import android.content.Context
import android.view.ViewGroup
import app.listener.ItemClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.databinding.ItemSearchBinding
import flow.ImageFlowUtils

/** The books of an explore page; a tap asks [listener] to show the book's page. */
class ExploreShowAdapter(context: Context, @JvmField val listener: CallBack) :
    RecyclerAdapter<SearchBook, ItemSearchBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemSearchBinding =
        ItemSearchBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemSearchBinding, item: SearchBook, payloads: MutableList<Any>) {
        binding.tvName.text = item.name
        binding.tvAuthor.text = item.author
        binding.tvType.text = item.kind.orEmpty()
        binding.tvIntro.text = item.intro.orEmpty()
        ImageFlowUtils.loadImage(context, item.coverUrl).into(binding.ivCover)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSearchBinding) {
        binding.root.setOnClickListener(ItemClickListener(this, holder, 0))
    }

    /**
     * Implemented by ExploreShowActivity, which opens BookInfoActivity for the book.
     */
    interface CallBack {
        fun showBookInfo(book: Book)
    }
}
