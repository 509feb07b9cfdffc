package com.milavik.qbk.ui.rss.source.manage

import android.content.Context
import android.view.ViewGroup
import app.click.CheckChangeListener
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.RssSource
import com.milavik.qbk.databinding.ItemSourceImportBinding

/** The RSS sources with a check box each; the sources checked are [selected]. */
class RssSourceAdapter(context: Context, @JvmField val callBack: CallBack) :
    RecyclerAdapter<RssSource, ItemSourceImportBinding>(context) {

    @JvmField
    val selected = linkedSetOf<RssSource>()

    override fun getViewBinding(parent: ViewGroup): ItemSourceImportBinding =
        ItemSourceImportBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: RssSource, payloads: MutableList<Any>) {
        binding.checkBox.isChecked = item in selected
        binding.title.text = item.sourceName
        binding.summary.text = item.sourceUrl
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
        binding.checkBox.setOnCheckedChangeListener(CheckChangeListener(this, holder, 1))
    }

    interface CallBack {
        fun onSelectionChanged()
    }
}
