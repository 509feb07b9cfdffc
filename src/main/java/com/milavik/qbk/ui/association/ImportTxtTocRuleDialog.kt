/*
 * Follows the same flow for TxtTocRule: the rules parsed by ImportTxtTocRuleViewModel are listed
 * with a check box each, and the user ticks, edits and imports them. initView wires two observers.
 * An error hides the loading view and shows the message; success fills the adapter from
 * viewModel.allSources and refreshes the count. The adapter reads viewModel.selections by row
 * position, so that list must stay index-aligned with allSources, and a check box writes back to
 * it only on a user press.
 */
package com.milavik.qbk.ui.association

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener2
import app.ui.action.ActionClickListener3
import app.ui.listener.ItemClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.TxtTocRule
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemSourceImportBinding
import com.milavik.qbk.ui.widget.dialog.CodeDialog
import com.milavik.qbk.utils.visible
import util.GsonUtils
import viewbinding.viewBinding

/**
 * Shows the chapter-title rules of a JSON text or url with a check box each; a rule opens as JSON
 * to edit, and "导入" stores the checked ones.
 */
class ImportTxtTocRuleDialog() : BaseDialogFragment(R.layout.dialog_recycler_view), CodeDialog.Callback {

    /**
     * Arguments survive fragment recreation through the no-argument constructor. "source" is read
     * in initView and "finishOnDismiss" in onDestroy.
     */
    constructor(source: String, finishOnDismiss: Boolean = false) : this() {
        arguments = bundleOf("source" to source, "finishOnDismiss" to finishOnDismiss)
    }

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    val viewModel by viewModels<ImportTxtTocRuleViewModel>()
    /**
     * Another name for viewModel; both give the same instance.
     */
    val selectionModel: ImportTxtTocRuleViewModel
        get() = viewModel
    val adapter by lazy { RulesAdapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen, and does so again on every start.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "导入目录规则"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.firstTextView.text = getString(R.string.cancel)
        binding.firstTextView.setOnClickListener(ActionClickListener(this, 2))
        binding.secondTextView.setOnClickListener(ActionClickListener2(this, 2))
        binding.thirdTextView.text = "导入"
        binding.thirdTextView.setOnClickListener(ActionClickListener3(this, 1))
        binding.loadingView.show()
        // On failure the loading view goes away and the view model's message, such as the "格式不对"
        // posted for an empty result, appears in tvMessage.
        viewModel.errorLiveData.observe(this) {
            binding.loadingView.hide()
            binding.tvMessage.text = it
            binding.tvMessage.visible()
        }
        // The posted count is ignored. The rows come from allSources, which the view model fills
        // before it posts.
        viewModel.successLiveData.observe(this) {
            binding.loadingView.hide()
            adapter.setItems(viewModel.allSources)
            refreshUi()
        }
        val source = arguments?.getString("source")
        // A missing or blank source dismisses the dialog at once; with finishOnDismiss set,
        // onDestroy then finishes the activity.
        if (source.isNullOrBlank()) dismissAllowingStateLoss() else viewModel.importSource(source)
    }

    /** The select-all action reads "取消全选" when all are checked; the count of checked ones follows. */
    fun refreshUi() {
        // all on an empty list is true, so no rules reads "取消全选".
        binding.secondTextView.text = if (viewModel.isAllSelected) "取消全选" else "全选"
        // Example: selections [true, true, false] over three rules gives "2/3".
        binding.textView.text = "${viewModel.selections.count { it }}/${viewModel.allSources.size}"
    }

    /** An edited rule, at the position [requestId], replaces the one shown. */
    override fun onCodeSubmit(code: String, requestId: String?) {
        // A null or non-numeric requestId is ignored.
        val index = requestId?.toIntOrNull() ?: return
        // Text that does not parse as a TxtTocRule is dropped silently. A parsed rule replaces the
        // row and keeps its check state.
        runCatching { GsonUtils.getGson().fromJson(code, TxtTocRule::class.java) }.getOrNull()?.let {
            viewModel.allSources[index] = it
            adapter.notifyItemChanged(index)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isChangingConfigurations check keeps a rotation from finishing the activity; only a
        // real dismissal with finishOnDismiss does.
        if (arguments?.getBoolean("finishOnDismiss") == true && activity?.isChangingConfigurations != true) activity?.finish()
    }

    inner class RulesAdapter(context: Context) : RecyclerAdapter<TxtTocRule, ItemSourceImportBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: TxtTocRule, payloads: MutableList<Any>) {
            // getOrNull shows an unchecked box for a row without an entry in selections.
            binding.checkBox.isChecked = viewModel.selections.getOrNull(holder.layoutPosition) == true
            binding.title.text = item.name
            binding.summary.text = item.rule
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            // Setting isChecked in convert also fires this listener on recycled rows. The
            // isPressed check makes only a user tap change selections and the count.
            binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    // Example: unticking row 1 of three ticked rules makes selections [true,
                    // false, true], the label "2/3" and the action "全选".
                    viewModel.selections[holder.layoutPosition] = isChecked
                    refreshUi()
                }
            }
            binding.summary.setOnClickListener(ItemClickListener(this@ImportTxtTocRuleDialog, holder, 1))
        }
    }
}
