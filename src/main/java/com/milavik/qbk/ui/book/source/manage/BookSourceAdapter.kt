/*
 * Binds each book source to a row showing its name and url, with a check mark shown only while the
 * source is in the adapter's selection set. Row taps go to a click listener built from this
 * adapter and the holder.
 */
package com.milavik.qbk.ui.book.source.manage

import android.content.Context
import android.view.ViewGroup
import app.listener.ItemClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.databinding.ItemSelectBinding

/** The book sources, each tap adding it to or taking it from [selectedSources]. */
class BookSourceAdapter(context: Context, @JvmField val listener: CallBack) :
    RecyclerAdapter<BookSource, ItemSelectBinding>(context) {

    /**
     * A linked set holds each source at most once and keeps the order in which sources were added.
     * Membership uses BookSource's equals and hashCode, not the row position.
     */
    @JvmField
    val selectedSources = linkedSetOf<BookSource>()

    override fun getViewBinding(parent: ViewGroup): ItemSelectBinding = ItemSelectBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemSelectBinding, item: BookSource, payloads: MutableList<Any>) {
        binding.tvName.text = item.bookSourceName
        binding.tvDetail.text = item.bookSourceUrl
        // The set is read only when the row binds, so a change to it shows after the row is
        // notified. INVISIBLE keeps the mark's space, so the row layout does not shift.
        binding.tvChecked.visibility = if (item in selectedSources) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSelectBinding) {
        binding.root.setOnClickListener(ItemClickListener(this, holder, 2))
    }

    interface CallBack {
        fun onSelectionChanged()
    }
}
