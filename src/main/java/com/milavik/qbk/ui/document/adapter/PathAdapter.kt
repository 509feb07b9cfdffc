/*
 * Shows each step of the path as a row with an icon and the step's text. A click on a row goes to
 * an AdapterClickListener built with this adapter and the row's holder. CallBack is the interface
 * through which the adapter's owner is given the index of a step.
 */
package com.milavik.qbk.ui.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.action.AdapterClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.ItemPathFilepickerBinding

/** The path of the folder shown, one name a step; a tap on a step goes back to that folder. */
class PathAdapter(context: Context, @JvmField val callback: CallBack) :
    RecyclerAdapter<String, ItemPathFilepickerBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemPathFilepickerBinding {
        // The root must be a LinearLayout holding views with the ids icon and name; the binding is
        // assembled from them by hand.
        val root = inflater.inflate(R.layout.item_path_filepicker, parent, false) as LinearLayout
        return ItemPathFilepickerBinding(root, root.findViewById<ImageView>(R.id.icon), root.findViewById<TextView>(R.id.name))
    }

    override fun convert(holder: ItemViewHolder, binding: ItemPathFilepickerBinding, item: String, payloads: MutableList<Any>) {
        // Only the text changes from row to row; the icon stays as the layout sets it.
        binding.name.text = item
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemPathFilepickerBinding) {
        binding.root.setOnClickListener(AdapterClickListener(this, holder, 6))
    }

    interface CallBack {
        fun onPathClick(index: Int)
    }
}
