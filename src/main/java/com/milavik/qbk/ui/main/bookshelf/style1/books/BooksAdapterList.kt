/*
 * Shows one shelf book per list row: convert fills the name, real author, the chapter read and the
 * newest chapter, then the shared helper of BaseBooksAdapter draws the cover and select mark.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import android.content.Context
import android.view.ViewGroup
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.databinding.ItemBookshelfListBinding

/** The shelf in list form: cover, name, author, the chapter read and the newest chapter. */
class BooksAdapterList(context: Context, callBack: CallBack) :
    BaseBooksAdapter<ItemBookshelfListBinding>(context, callBack) {

    override fun getViewBinding(parent: ViewGroup): ItemBookshelfListBinding =
        ItemBookshelfListBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemBookshelfListBinding,
        item: Book,
        payloads: MutableList<Any>
    ) {
        binding.tvName.text = item.name
        binding.tvAuthor.text = item.realAuthor
        // With no durChapterTitle the row reads 读至：未开始.
        binding.tvRead.text = "读至：" + (item.durChapterTitle ?: "未开始")
        // A url in the downloading set swaps the newest chapter for 下载中…; this text changes only
        // when the row is bound again, not when the set changes.
        binding.tvLast.text = if (item.bookUrl in getDownloadingUrls()) "下载中…"
        else "最新：" + (item.latestChapterTitle ?: "")
        bindCoverAndSelect(item, binding.ivCover, binding.ivSelect)
    }
}
