/*
 * Keeps its own item list followed by footer rows. Item rows have view type 0, and each footer
 * gets its own type counted up from FOOTER_TYPE, so onCreateViewHolder knows which footer factory
 * to call. setItems either redraws everything or, when given an item callback, diffs the old rows
 * against the new ones on the calling thread and reports only the changes. Positions below the
 * item count map to items, and convert never sees a footer position.
 */
package com.milavik.qbk.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter over a plain item list, each row bound through a [ViewBinding]. A subclass makes
 * the row ([getViewBinding]), fills it ([convert]) and sets its listeners once
 * ([registerListener]).
 */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    val activity: android.app.Activity
        get() = context as android.app.Activity

    private val itemList = ArrayList<ITEM>()

    /** Rows shown after the items (e.g. an "add" row), each made by its function. */
    private val footers = ArrayList<(ViewGroup) -> ViewBinding>()

    /**
     * The new footer is last, so its position is itemCount - 1 after adding. With 3 items and no
     * footers, it is inserted at position 3.
     */
    fun addAction(footer: (ViewGroup) -> ViewBinding) {
        footers.add(footer)
        notifyItemInserted(itemCount - 1)
    }

    fun getActualItemCount(): Int = itemList.size

    val items: List<ITEM>
        @JvmName("itemList") get() = itemList

    fun getItems(): List<ITEM> = itemList

    fun setItems(items: List<ITEM>?) {
        itemList.clear()
        if (items != null) itemList.addAll(items)
        notifyDataSetChanged()
    }

    /** Replaces the items, telling the list only the rows that [itemCallback] finds changed. */
    fun setItems(items: List<ITEM>?, itemCallback: DiffUtil.ItemCallback<ITEM>) {
        val old = ArrayList(itemList)
        val new = items.orEmpty()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            // Both lists must hold non-null items here: the !! throws on a null, because the item
            // callback takes non-null values.
            override fun areItemsTheSame(o: Int, n: Int) = itemCallback.areItemsTheSame(old[o]!!, new[n]!!)
            override fun areContentsTheSame(o: Int, n: Int) = itemCallback.areContentsTheSame(old[o]!!, new[n]!!)
        })
        itemList.clear()
        itemList.addAll(new)
        // Dispatching after itemList holds the new rows means rows rebound by the resulting
        // notifications read the new data. The footers are not part of the diff and simply shift
        // with the inserts and removals.
        diff.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): ITEM? = itemList.getOrNull(position)

    fun getItemByLayoutPosition(position: Int): ITEM? = itemList.getOrNull(position)

    fun isEmpty() = itemList.isEmpty()

    fun isNotEmpty() = itemList.isNotEmpty()

    /**
     * Both positions must be item indices, so footers can't be moved; otherwise nothing changes.
     */
    fun swapItem(oldPosition: Int, newPosition: Int) {
        if (oldPosition in itemList.indices && newPosition in itemList.indices) {
            java.util.Collections.swap(itemList, oldPosition, newPosition)
            notifyItemMoved(oldPosition, newPosition)
        }
    }

    override fun getItemCount(): Int = itemList.size + footers.size

    /**
     * Example: with 5 items and 2 footers, positions 0 to 4 get type 0, position 5 gets 1000 and
     * position 6 gets 1001.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < itemList.size) 0 else FOOTER_TYPE + position - itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // A footer's type minus FOOTER_TYPE is its index in footers, so type 1001 uses the second
        // factory. Footer rows get no registerListener call.
        if (viewType >= FOOTER_TYPE) return ItemViewHolder(footers[viewType - FOOTER_TYPE](parent))
        val binding = getViewBinding(parent)
        val holder = ItemViewHolder(binding)
        registerListener(holder, binding)
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // Footer positions stop here, because their rows have no ITEM to convert.
        if (position >= itemList.size) return
        val item = getItem(position) ?: return
        convert(holder, holder.binding as VB, item, payloads)
    }

    /**
     * Any subclass that shows items must override this; only the footers get by without it.
     */
    open fun getViewBinding(parent: ViewGroup): VB = throw NotImplementedError("getViewBinding")

    open fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) {}

    open fun registerListener(holder: ItemViewHolder, binding: VB) {}

    companion object {
        private const val FOOTER_TYPE = 1000
    }
}
