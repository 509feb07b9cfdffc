/*
 * Each row shows one source's name and its latest chapter title. The row whose bookUrl equals the
 * callback's bookUrl gets the check mark. Clicks on a row go to AdapterClickListener along with
 * the row's holder.
 */
package com.milavik.qbk.ui.book.read

import android.content.Context
import android.view.ViewGroup
import app.ui.action.AdapterClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.databinding.ItemSelectBinding
import com.milavik.qbk.ui.book.changesource.ChangeBookSourceAdapter

/** The other sources of a book by name and latest chapter; a tap changes the book to that source. */
class ChangeInfoSourceAdapter(context: Context, @JvmField val callback: ChangeBookSourceAdapter.CallBack) :
    RecyclerAdapter<SearchBook, ItemSelectBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemSelectBinding = ItemSelectBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemSelectBinding, item: SearchBook, payloads: MutableList<Any>) {
        binding.tvName.text = item.originName
        binding.tvDetail.text = item.latestChapterTitle
        // INVISIBLE rather than GONE keeps the mark's space, so rows with and without it stay
        // aligned.
        binding.tvChecked.visibility =
            if (item.bookUrl == callback.bookUrl) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSelectBinding) {
        binding.root.setOnClickListener(AdapterClickListener(this, holder, 4))
    }
}
