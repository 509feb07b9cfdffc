/*
 * Lists the replace rules parsed by ImportReplaceRuleViewModel in a full-screen dialog with a
 * check box per rule. initView starts the parse and shows a spinner until the error or success
 * observer fires. The select-all button flips every flag in selectStatus, and the import button
 * stores the ticked rules through importSelect, then clears BookInfoFlags.cache and closes. Rows
 * read their tick from selectStatus at the index their rule has in allRules. When finishOnDismiss
 * is set, destroying the dialog also finishes the host activity.
 */
package com.milavik.qbk.ui.association

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ReplaceRuleCheckListener
import app.click.ViewClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.ReplaceRule
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemSourceImportBinding
import com.milavik.qbk.utils.visible
import reader.BookInfoFlags
import viewbinding.viewBinding

/** Shows the replace rules of a JSON text or url with a check box each and imports the checked ones. */
class ImportReplaceRuleDialog() : BaseDialogFragment(R.layout.dialog_recycler_view) {

    /**
     * The arguments bundle carries the source and the flag across the system's recreation of the
     * fragment through the empty constructor.
     */
    constructor(source: String, finishOnDismiss: Boolean = false) : this() {
        arguments = bundleOf("source" to source, "finishOnDismiss" to finishOnDismiss)
    }

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    val viewModel by viewModels<ImportReplaceRuleViewModel>()
    val adapter by lazy { RulesAdapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, once the window exists, so the dialog takes the full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "导入替换规则"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.firstTextView.text = getString(R.string.cancel)
        binding.firstTextView.setOnClickListener(ViewClickListener(this, 1))
        // If every rule is ticked, all are unticked; otherwise all are ticked. For example, [true,
        // false, true] becomes [true, true, true].
        binding.secondTextView.setOnClickListener {
            val all = viewModel.isSelectAll
            viewModel.selectStatus.indices.forEach { viewModel.selectStatus[it] = !all }
            // The whole list is rebound because every flag may have changed; the isChecked set in
            // convert does not write back.
            adapter.notifyDataSetChanged()
            updateSelection()
        }
        binding.thirdTextView.text = "导入"
        binding.thirdTextView.setOnClickListener {
            // The spinner covers the list while the insert runs off the main thread.
            binding.loadingView.show()
            viewModel.importSelect {
                // This runs in the onFinally callback of the insert job, and then the dialog
                // closes.
                BookInfoFlags.cache = null
                dismissAllowingStateLoss()
            }
        }
        // The spinner stays until one of the observers below hides it.
        binding.loadingView.show()
        viewModel.errorLiveData.observe(this) {
            binding.loadingView.hide()
            binding.tvMessage.text = it
            // The list stays empty and only the message shows; an input with no usable rule
            // arrives here as "格式不对".
            binding.tvMessage.visible()
        }
        viewModel.successLiveData.observe(this) {
            binding.loadingView.hide()
            adapter.setItems(viewModel.allRules)
            updateSelection()
        }
        val source = arguments?.getString("source")
        // A blank or missing source closes the dialog at once instead of parsing.
        if (source.isNullOrBlank()) dismissAllowingStateLoss() else viewModel.importSource(source)
    }

    fun updateSelection() {
        binding.secondTextView.text = if (viewModel.isSelectAll) "取消全选" else "全选"
        // For example, 2 of 3 rules ticked shows "2/3".
        binding.textView.text = "${viewModel.selectStatus.count { it }}/${viewModel.allRules.size}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation destroys the dialog too, so the host is finished only when no configuration
        // change is under way.
        if (arguments?.getBoolean("finishOnDismiss") == true && activity?.isChangingConfigurations != true) activity?.finish()
    }

    inner class RulesAdapter(context: Context) : RecyclerAdapter<ReplaceRule, ItemSourceImportBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: ReplaceRule, payloads: MutableList<Any>) {
            binding.checkBox.isChecked = viewModel.selectStatus.getOrNull(holder.layoutPosition) == true
            // A rule with an empty name is titled by its pattern, which the parse filter
            // guarantees is not empty.
            binding.title.text = item.name.ifEmpty { item.pattern }
            binding.summary.text = item.pattern
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            binding.checkBox.setOnCheckedChangeListener(ReplaceRuleCheckListener(this@ImportReplaceRuleDialog, holder))
        }
    }
}
