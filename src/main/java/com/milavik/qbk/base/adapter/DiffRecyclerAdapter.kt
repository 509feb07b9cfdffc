/*
 * Shows a list whose updates are diffed off the main thread. setItems copies the new list and
 * hands it to the lazily built differ, which then reports only the rows that changed. Every count
 * and lookup reads the differ's current list. A row is created through getViewBinding, wired once
 * in registerListener, and filled in convert on each bind.
 */
package com.milavik.qbk.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter whose items are replaced through a diff: [setItems] hands the new list to an
 * [AsyncListDiffer] built on [diffItemCallback], which updates only the rows that changed and
 * passes the callback's change payloads to [convert].
 */
abstract class DiffRecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    val activity: android.app.Activity
        get() = context as android.app.Activity

    abstract val diffItemCallback: DiffUtil.ItemCallback<ITEM>

    /**
     * Built lazily so that diffItemCallback, an abstract property set by a subclass, is read on
     * first use and not while this base constructor is still running.
     */
    private val differ by lazy { AsyncListDiffer(this, diffItemCallback) }

    fun getItems(): List<ITEM> = differ.currentList

    /**
     * The copy keeps later edits to the caller's list from reaching the differ. A null list
     * empties the adapter.
     */
    fun setItems(items: List<ITEM>?) = differ.submitList(items?.toList())

    /**
     * Gives null for a position outside the current list, so onBindViewHolder skips a stale
     * position instead of throwing.
     */
    fun getItem(position: Int): ITEM? = differ.currentList.getOrNull(position)

    override fun getItemCount(): Int = getItems().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = getViewBinding(parent, viewType)
        val holder = ItemViewHolder(binding)
        registerListener(holder, binding)
        return holder
    }

    /**
     * A plain bind passes an empty payload list, which by RecyclerView convention means the whole
     * row is filled, not a partial update.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) ?: return
        convert(holder, holder.binding as VB, item, payloads)
    }

    abstract fun getViewBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    abstract fun registerListener(holder: ItemViewHolder, binding: VB)
}
