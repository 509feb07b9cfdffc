/*
 * Shows each replace rule as a single text row holding its name; a tap hands this adapter, the
 * row's holder and 6 to an ItemClickListener.
 */
package com.milavik.qbk.ui.replace

import android.content.Context
import android.view.ViewGroup
import app.listener.ItemClickListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.ReplaceRule
import com.milavik.qbk.databinding.ItemHistoryTextBinding

/** The replace rules by name. */
class ReplaceRuleAdapter(context: Context) : RecyclerAdapter<ReplaceRule, ItemHistoryTextBinding>(context) {

    /**
     * The row is not attached to parent here, since the RecyclerView adds it itself.
     */
    override fun getViewBinding(parent: ViewGroup): ItemHistoryTextBinding =
        ItemHistoryTextBinding.inflate(inflater, parent, false)

    /**
     * The name is set in full on every bind, whatever payloads hold.
     */
    override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: ReplaceRule, payloads: MutableList<Any>) {
        binding.text.text = item.name
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
        // It is set once per holder and gets the holder, not the rule bound now.
        binding.root.setOnClickListener(ItemClickListener(this, holder, 6))
    }
}
