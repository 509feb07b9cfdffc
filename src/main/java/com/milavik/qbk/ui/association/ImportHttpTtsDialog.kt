/*
 * Lists the speech engines parsed by ImportHttpTtsViewModel in a full-screen dialog, where each
 * engine can be ticked before import. initView starts the parse from the source argument and shows
 * a spinner. errorLiveData replaces the spinner with a message, and successLiveData replaces it
 * with the list and a ticked/total counter. Each row reads its tick from selectStatus at the index
 * its engine has in allSources, and a tap writes the new value back there. When finishOnDismiss is
 * set, the host activity ends once the dialog is destroyed.
 */
package com.milavik.qbk.ui.association

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ActionClickListener
import app.click.DispatchClickListener
import app.click.TaggedClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.HttpTTS
import com.milavik.qbk.databinding.DialogRecyclerViewBinding
import com.milavik.qbk.databinding.ItemSourceImportBinding
import com.milavik.qbk.utils.visible
import viewbinding.viewBinding

/** Shows the online speech engines of a JSON text or url with a check box each and imports the checked ones. */
class ImportHttpTtsDialog() : BaseDialogFragment(R.layout.dialog_recycler_view) {

    /**
     * The source and the flag live in the arguments bundle, so they survive when the system
     * recreates the fragment with the empty constructor.
     */
    constructor(source: String, finishOnDismiss: Boolean = false) : this() {
        arguments = bundleOf("source" to source, "finishOnDismiss" to finishOnDismiss)
    }

    val binding by viewBinding(DialogRecyclerViewBinding::bind)
    val viewModel by viewModels<ImportHttpTtsViewModel>()
    val adapter by lazy { EnginesAdapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists from onStart on, and here it is stretched to full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = "导入朗读引擎"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.firstTextView.text = getString(R.string.cancel)
        binding.firstTextView.setOnClickListener(DispatchClickListener(this, 0))
        binding.secondTextView.setOnClickListener(TaggedClickListener(this, 0))
        binding.thirdTextView.text = "导入"
        binding.thirdTextView.setOnClickListener(ActionClickListener(this, 0))
        // The spinner is shown until one of the two observers below hides it.
        binding.loadingView.show()
        viewModel.errorLiveData.observe(this) {
            binding.loadingView.hide()
            binding.tvMessage.text = it
            // On error the list stays empty and only this message shows; an input that yields no
            // valid engine also arrives here as "格式不对".
            binding.tvMessage.visible()
        }
        viewModel.successLiveData.observe(this) {
            binding.loadingView.hide()
            // allSources and selectStatus are filled before success is posted, so they match in
            // length when the rows bind.
            adapter.setItems(viewModel.allSources)
            updateSelectText()
        }
        val source = arguments?.getString("source")
        // With no usable argument the dialog closes at once, and onDestroy may then finish the
        // host.
        if (source.isNullOrBlank()) dismissAllowingStateLoss() else viewModel.importSource(source)
    }

    /** The select-all action reads "取消全选" when all are checked; the count of checked ones follows. */
    fun updateSelectText() {
        // isSelectAll is true only when every flag is true, so a single unticked engine switches
        // the label back to "全选".
        binding.secondTextView.text = if (viewModel.isSelectAll) "取消全选" else "全选"
        // This counts the true flags; for example, 4 of 5 ticked shows "4/5".
        binding.textView.text = "${viewModel.selectStatus.count { it }}/${viewModel.allSources.size}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The host is not finished during a configuration change, because the dialog is destroyed
        // and rebuilt then.
        if (arguments?.getBoolean("finishOnDismiss") == true && activity?.isChangingConfigurations != true) activity?.finish()
    }

    inner class EnginesAdapter(context: Context) : RecyclerAdapter<HttpTTS, ItemSourceImportBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: HttpTTS, payloads: MutableList<Any>) {
            // getOrNull treats a position outside selectStatus as unticked rather than throwing.
            binding.checkBox.isChecked = viewModel.selectStatus.getOrNull(holder.layoutPosition) == true
            binding.title.text = item.name
            // Both name and url are shown, and the parse filter ensures neither is blank.
            binding.summary.text = item.url
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    viewModel.selectStatus[holder.layoutPosition] = isChecked
                    updateSelectText()
                }
            }
        }
    }
}
