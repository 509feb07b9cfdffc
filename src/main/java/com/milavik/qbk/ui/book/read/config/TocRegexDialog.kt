/*
 * Lists every stored TXT table-of-contents rule with a checkbox and marks the one whose name
 * equals selectedName. The rules are read in the dialog's scope and handed to the adapter on the
 * main dispatcher. TocRuleCheckListener handles checking a row and is given the dialog, the
 * adapter and the holder. A ViewClickListener handles the cancel button.
 */
package com.milavik.qbk.ui.book.read.config

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ViewClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.TxtTocRule
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemSourceImportBinding
import readconfig.TocRuleCheckListener
import viewbinding.viewBinding

/** The TXT table-of-contents rules, one to check as the rule of a local book ([selectedName]). */
class TocRegexDialog : BaseDialogFragment(R.layout.dialog_recycler_view) {

    val binding by viewBinding(DialogRecyclerViewBinding::bind)

    @JvmField
    var selectedName: String? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "目录规则"
        val adapter = TocRegexAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.firstTextView.text = getString(R.string.cancel)
        binding.firstTextView.setOnClickListener(ViewClickListener(this, 8))
        // The query runs off the UI path; setItems is sent to Main because it updates the
        // RecyclerView.
        launchInScope { appDb.txtTocRuleDao.getAll() }.onSuccess(kotlinx.coroutines.Dispatchers.Main) { adapter.setItems(it) }
    }

    inner class TocRegexAdapter(context: Context) : RecyclerAdapter<TxtTocRule, ItemSourceImportBinding>(context) {
        /**
         * Fixed at zero, so no header rows come before the items.
         */
        val headerCount: Int get() = 0

        override fun getViewBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: TxtTocRule, payloads: MutableList<Any>) {
            // The checked state is set on every bind, because a recycled row would otherwise keep
            // the state of the row it last showed.
            binding.checkBox.isChecked = item.name == selectedName
            binding.title.text = item.name
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            // Registered when the holder is set up, not in convert, so the listener gets the
            // holder rather than a fixed item.
            binding.checkBox.setOnCheckedChangeListener(TocRuleCheckListener(this@TocRegexDialog, this, holder))
        }
    }
}
