/*
 * Shows one shelf book per grid cell: getViewBinding inflates the cell layout without attaching it
 * to the parent, and convert writes the name, leaving the cover and select mark to the helper
 * shared with the list form.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import android.content.Context
import android.view.ViewGroup
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.databinding.ItemBookshelfGridBinding

/** The shelf in grid form: cover and name. */
class BooksAdapterGrid(context: Context, callBack: CallBack) :
    BaseBooksAdapter<ItemBookshelfGridBinding>(context, callBack) {

    override fun getViewBinding(parent: ViewGroup): ItemBookshelfGridBinding =
        ItemBookshelfGridBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemBookshelfGridBinding,
        item: Book,
        payloads: MutableList<Any>
    ) {
        binding.tvName.text = item.name
        bindCoverAndSelect(item, binding.ivCover, binding.ivSelect)
    }
}
