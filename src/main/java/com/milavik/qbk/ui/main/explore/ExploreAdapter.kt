/*
 * Builds the rows of the Discover list from book sources: convert draws the name and, unless the
 * source's url is in collapsed, one clickable chip per explore kind in a flexbox. A tap on the
 * title row, wired once per holder in registerListener, flips that url in collapsed and rebinds
 * the row, so collapsed is the only state and lasts as long as the adapter. Chip taps and the
 * scroll request leave through ExploreCallback.
 */
package com.milavik.qbk.ui.main.explore

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.milavik.qbk.R
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.databinding.ItemFindBookBinding
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible

/**
 * The Discover tab's list: one row per source that has explore entries, showing the entries as
 * chips; tapping the source's name folds them away or back (and scrolls the row to the top), a
 * chip opens that entry's book list.
 */
class ExploreAdapter(context: Context, private val callBack: ExploreCallback) :
    RecyclerAdapter<BookSource, ItemFindBookBinding>(context) {

    /** The urls of the sources whose entries are folded away. */
    private val collapsed = hashSetOf<String>()

    override fun getViewBinding(parent: ViewGroup): ItemFindBookBinding =
        ItemFindBookBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemFindBookBinding,
        item: BookSource,
        payloads: MutableList<Any>
    ) {
        binding.tvName.text = item.bookSourceName
        // Rows are recycled, so the chips of the source bound earlier are removed before either
        // branch runs; a collapsed row ends up with an empty, hidden flexbox.
        binding.flexbox.removeAllViews()
        if (item.bookSourceUrl in collapsed) {
            binding.ivStatus.setImageResource(R.drawable.ic_arrow_collapsed)
            binding.flexbox.gone()
            return
        }
        binding.ivStatus.setImageResource(R.drawable.ic_arrow_expanded)
        binding.flexbox.visible()
        item.exploreKinds.forEach { kind ->
            val chip = TextView(context)
            chip.text = kind.title
            chip.setBackgroundResource(R.drawable.bg_mode_unselect)
            // Padding and margins here are raw pixel values, not dp.
            chip.setPadding(24, 8, 24, 8)
            chip.setOnClickListener { callBack.openExplore(item.bookSourceUrl, kind.title, kind.url) }
            binding.flexbox.addView(chip, FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(8, 8, 8, 8) })
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemFindBookBinding) {
        binding.llTitle.setOnClickListener {
            val position = holder.layoutPosition
            val source = getItem(position) ?: return@setOnClickListener
            // remove returns false when the url was not folded, so the first tap folds the row;
            // the next tap unfolds it and also asks the callback to scroll to that position.
            if (!collapsed.remove(source.bookSourceUrl)) {
                collapsed.add(source.bookSourceUrl)
            } else {
                callBack.scrollToPosition(position)
            }
            notifyItemChanged(position)
        }
    }

    interface ExploreCallback {
        fun scrollToPosition(position: Int)

        fun openExplore(sourceUrl: String?, title: String, exploreUrl: String?)
    }
}
