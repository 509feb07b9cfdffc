/*
 * Lists the RSS sources parsed by ImportRssSourceViewModel in a full-screen dialog with a check
 * box per source. initView starts the parse and shows a spinner. errorLiveData swaps the spinner
 * for a message, and successLiveData swaps it for the list and a ticked/total counter. Each row
 * reads and writes its tick in selectStatus at the index its source has in allSources. The import
 * button stores the ticked sources and closes the dialog when the job ends. With finishOnDismiss
 * set, the host activity ends along with the dialog.
 */
package com.milavik.qbk.ui.association

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.TaggedClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.RssSource
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemSourceImportBinding
import com.milavik.qbk.utils.visible
import viewbinding.viewBinding

/** Shows the RSS sources of a JSON text or url with a check box each and imports the checked ones. */
class ImportRssSourceDialog() : BaseDialogFragment(R.layout.dialog_recycler_view) {

    /**
     * The source and the flag are kept in arguments, so a fragment the system rebuilds through the
     * empty constructor still has them.
     */
    constructor(source: String, finishOnDismiss: Boolean = false) : this() {
        arguments = bundleOf("source" to source, "finishOnDismiss" to finishOnDismiss)
    }

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    val viewModel by viewModels<ImportRssSourceViewModel>()
    val adapter by lazy { SourcesAdapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // The dialog window exists from onStart on, and here it is widened to the full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "导入订阅源"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.firstTextView.text = getString(R.string.cancel)
        binding.firstTextView.setOnClickListener(TaggedClickListener(this, 1))
        binding.secondTextView.setOnClickListener(app.ui.action.ActionClickListener(this, 1))
        binding.thirdTextView.text = "导入"
        binding.thirdTextView.setOnClickListener {
            // The spinner covers the list during the insert, and the dialog closes from the
            // callback that importSelect runs when the job ends.
            binding.loadingView.show()
            viewModel.importSelect {
                dismissAllowingStateLoss()
            }
        }
        // The spinner is shown until the error or success observer hides it.
        binding.loadingView.show()
        viewModel.errorLiveData.observe(this) {
            binding.loadingView.hide()
            binding.tvMessage.text = it
            // The list stays empty, so only the message is seen; an input with no valid source
            // arrives here as "格式不对".
            binding.tvMessage.visible()
        }
        viewModel.successLiveData.observe(this) {
            binding.loadingView.hide()
            // allSources and selectStatus are filled before success is posted, so they line up by
            // index.
            adapter.setItems(viewModel.allSources)
            updateSelectionView()
        }
        val source = arguments?.getString("source")
        // A blank or missing argument closes the dialog without parsing.
        if (source.isNullOrBlank()) dismissAllowingStateLoss() else viewModel.importSource(source)
    }

    fun updateSelectionView() {
        // isSelectAll needs every flag true, so one unticked source switches the label to "全选".
        binding.secondTextView.text = if (viewModel.isSelectAll) "取消全选" else "全选"
        // For example, 3 of 4 ticked shows "3/4".
        binding.textView.text = "${viewModel.selectStatus.count { it }}/${viewModel.allSources.size}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The host is kept during a configuration change, because the dialog is only being
        // rebuilt.
        if (arguments?.getBoolean("finishOnDismiss") == true && activity?.isChangingConfigurations != true) activity?.finish()
    }

    inner class SourcesAdapter(context: Context) : RecyclerAdapter<RssSource, ItemSourceImportBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: RssSource, payloads: MutableList<Any>) {
            // getOrNull treats a position beyond selectStatus as unticked rather than throwing.
            binding.checkBox.isChecked = viewModel.selectStatus.getOrNull(holder.layoutPosition) == true
            binding.title.text = item.sourceName
            // The parse filter keeps only sources with a non-blank sourceUrl, while sourceName may
            // still be blank.
            binding.summary.text = item.sourceUrl
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    viewModel.selectStatus[holder.layoutPosition] = isChecked
                    updateSelectionView()
                }
            }
        }
    }
}
