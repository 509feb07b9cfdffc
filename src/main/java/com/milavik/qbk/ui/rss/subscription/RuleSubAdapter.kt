/*
 * Binds rule subscriptions into list rows that show a type label from the rule_type array, the
 * name and the URL, and passes row actions to the Callback2 host. Tapping the row or the first
 * icon asks the host to edit the item, and the second icon flips the item's enabled flag in place.
 * During a drag, onMove swaps the two items' customOrder values and collects both items in
 * changedSubs. clearView then hands that whole set to the host in one call.
 */
package com.milavik.qbk.ui.rss.subscription

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milavik.qbk.R
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.RuleSub
import com.milavik.qbk.databinding.ItemRuleSubBinding
import com.milavik.qbk.ui.widget.recycler.ItemTouchCallback

class RuleSubAdapter(activity: Activity, private val callBack: Callback2) :
    RecyclerAdapter<RuleSub, ItemRuleSubBinding>(activity), ItemTouchCallback.Callback {

    /**
     * convert looks this array up by item.type, so every type must be a valid index into it.
     */
    private val ruleTypes: Array<String> = activity.resources.getStringArray(R.array.rule_type)
    private val changedSubs = hashSetOf<RuleSub>()

    override fun getViewBinding(parent: ViewGroup): ItemRuleSubBinding {
        return ItemRuleSubBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemRuleSubBinding) {
        binding.apply {
            root.setOnClickListener {
                // The position is read at click time, not bind time, so a recycled holder acts on
                // the item it shows now; a stale position yields null and the click does nothing.
                getItemByLayoutPosition(holder.layoutPosition)?.let {
                    callBack.onEdit(it)
                }
            }

            //编辑
            firstIcon.setOnClickListener {
                getItemByLayoutPosition(holder.layoutPosition)?.let {
                    callBack.onEdit(it)
                }
            }

            //是否开启
            secondIcon.setOnClickListener {
                getItemByLayoutPosition(holder.layoutPosition)?.let {
                    it.enabled = !it.enabled
                    callBack.onToggle(it)
                    // The texts are greyed or restored here directly, without a rebind of the row.
                    accentText.isEnabled = it.enabled
                    nameText.isEnabled = it.enabled
                    valueText.isEnabled = it.enabled
                }
            }
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemRuleSubBinding,
        item: RuleSub,
        payloads: MutableList<Any>
    ) {
        binding.run {
            accentText.text = ruleTypes[item.type]
            nameText.text = item.name
            valueText.text = item.url
        }
    }

    override fun onMove(srcPosition: Int, targetPosition: Int): Boolean {
        val srcItem = items.getOrNull(srcPosition)
        val targetItem = items.getOrNull(targetPosition)
        if (srcItem != null && targetItem != null) {
            // For example, orders 3 and 5 become 5 and 3. Equal orders leave nothing to save, so
            // the host only gets onOrderUnchanged. The rows swap on screen in both cases.
            if (srcItem.customOrder == targetItem.customOrder) {
                callBack.onOrderUnchanged()
            } else {
                val srcOrder = srcItem.customOrder
                srcItem.customOrder = targetItem.customOrder
                targetItem.customOrder = srcOrder
                changedSubs.add(srcItem)
                changedSubs.add(targetItem)
            }
        }
        swapItem(srcPosition, targetPosition)
        return true
    }

    override fun onSwiped(adapterPosition: Int) {

    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Sends every sub changed since the last flush in one onOrderChanged call, then empties
        // the set so the next drag starts fresh.
        if (changedSubs.isNotEmpty()) {
            callBack.onOrderChanged(*changedSubs.toTypedArray())
            changedSubs.clear()
        }
    }

    interface Callback2 {
        fun onEdit(ruleSub: RuleSub)
        fun onDelete(ruleSub: RuleSub)
        fun onToggle(ruleSub: RuleSub)
        fun onOrderUnchanged()
        fun onOrderChanged(vararg ruleSub: RuleSub)
    }
}
