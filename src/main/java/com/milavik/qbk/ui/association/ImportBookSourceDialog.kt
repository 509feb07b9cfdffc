/*
 * Shows a full-screen checklist of the book sources read by ImportBookSourceViewModel and lets the
 * user choose which to store. initView starts the read with the source argument, and when
 * successLiveData fires the adapter gets allSources. Each row reads selectStates and checkSources
 * at its own position, so the three lists in the view model must stay the same length and order.
 * Ticking a box writes the new value back into selectStates and refreshes the counter. When
 * finishOnDismiss is set, onDestroy closes the host activity.
 */
package com.milavik.qbk.ui.association

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.LiveDataObserver
import app.click.ViewClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemSourceImportBinding
import viewbinding.viewBinding

/**
 * Shows the book sources of a JSON text or url (the first argument) with a check box each, new
 * or already stored, and imports the checked ones. With finishOnDismiss the host screen closes
 * with the dialog.
 */
class ImportBookSourceDialog() : BaseDialogFragment(R.layout.dialog_recycler_view) {

    /**
     * The values go into arguments rather than fields, so a dialog the system rebuilds through the
     * empty constructor still finds the source and the flag.
     */
    constructor(source: String, finishOnDismiss: Boolean = false) : this() {
        arguments = bundleOf("source" to source, "finishOnDismiss" to finishOnDismiss)
    }

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    val viewModel by viewModels<ImportBookSourceViewModel>()
    val adapter by lazy { SourcesAdapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, when the dialog window exists, so the dialog fills the whole
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "导入书源"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.firstTextView.text = getString(R.string.cancel)
        binding.firstTextView.setOnClickListener(app.ui.action.ActionClickListener2(this, 1))
        binding.secondTextView.setOnClickListener(ViewClickListener(this, 0))
        binding.thirdTextView.text = "导入"
        binding.thirdTextView.setOnClickListener(app.click.ActionClickListener2(this, 0))
        // The spinner stays until successLiveData arrives; failures go to the observer on
        // errorLiveData instead.
        binding.loadingView.show()
        viewModel.errorLiveData.observe(this, LiveDataObserver(this, 0))
        viewModel.successLiveData.observe(this) {
            binding.loadingView.hide()
            // importSource fills allSources, checkSources and selectStates before it posts
            // success, so the adapter and the counter see complete lists here.
            adapter.setItems(viewModel.allSources)
            updateSelectText()
        }
        val source = arguments?.getString("source")
        // A missing or blank argument closes the dialog at once, and with finishOnDismiss set,
        // onDestroy then closes the host too.
        if (source.isNullOrBlank()) dismissAllowingStateLoss() else viewModel.importSource(source)
    }

    /** The select-all action reads "取消全选" when all are checked; the count of checked ones follows. */
    fun updateSelectText() {
        binding.secondTextView.text = if (viewModel.isAllSelected) "取消全选" else "全选"
        // For example, three sources with one unticked show "2/3".
        binding.textView.text = "${viewModel.selectCount}/${viewModel.allSources.size}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation also destroys the dialog, so the isChangingConfigurations check keeps the
        // host open while it is rebuilt.
        if (arguments?.getBoolean("finishOnDismiss") == true && activity?.isChangingConfigurations != true) activity?.finish()
    }

    inner class SourcesAdapter(context: Context) :
        RecyclerAdapter<BookSource, ItemSourceImportBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent, false)

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemSourceImportBinding,
            item: BookSource,
            payloads: MutableList<Any>
        ) {
            // layoutPosition indexes all the parallel lists, and getOrNull turns a position past
            // their end into an unticked, "新增" row instead of an exception.
            val position = holder.layoutPosition
            binding.checkBox.isChecked = viewModel.selectStates.getOrNull(position) == true
            binding.title.text = item.bookSourceName
            // A non-null entry is the stored source with the same url, looked up when the text was
            // read, so the row says it is already stored.
            binding.summary.text = if (viewModel.checkSources.getOrNull(position) == null) "新增" else "已有"
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    viewModel.selectStates[holder.layoutPosition] = isChecked
                    updateSelectText()
                }
            }
        }
    }
}
