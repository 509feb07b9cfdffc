/*
 * A full-screen dialog that passes its name and author arguments to ChangeCoverViewModel, starts
 * the cover search and shows the results in a three-column grid. The progress bar follows the
 * search state. Picking a cover hands its url to the host activity if that activity implements
 * CoverUrlListener, then the dialog closes. Create it with newInstance, whose argument keys are
 * the ones the view model reads.
 */
package com.milavik.qbk.ui.book.changecover

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.databinding.DialogChangeCoverBinding
import com.milavik.qbk.databinding.ItemCoverBinding
import viewbinding.viewBinding

/** The covers the sources have for a book, in a grid; picking one hands its url to the screen below. */
class ChangeCoverDialog : BaseDialogFragment(R.layout.dialog_change_cover) {

    /** The screen whose book gets the cover. */
    interface CoverUrlListener {
        /**
         * Receives the url of the picked cover, which is never null.
         */
        fun onCoverUrlChanged(coverUrl: String)
    }

    val binding by viewBinding(DialogChangeCoverBinding::bind)
    val viewModel by viewModels<ChangeCoverViewModel>()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val adapter by lazy { CoverAdapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists by then; the dialog fills the screen
        // in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This must run before the title is set, since the title is read from viewModel.name.
        viewModel.initData(arguments)
        binding.toolbar.title = viewModel.name
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        // Each post holds the full list found so far, so the grid is replaced rather than appended
        // to.
        viewModel.coverLiveData.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.searchStateData.observe(viewLifecycleOwner) { binding.progressBar.isAutoLoading = it }
        // startSearch cancels any running task first. If the view is created again while the view
        // model survives, only one search runs.
        viewModel.startSearch()
    }

    private inner class CoverAdapter(context: Context) : RecyclerAdapter<SearchBook, ItemCoverBinding>(context) {
        override fun getViewBinding(parent: ViewGroup): ItemCoverBinding = ItemCoverBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemCoverBinding, item: SearchBook, payloads: MutableList<Any>) {
            binding.ivImg.load(item.coverUrl, item.name, item.author, false, item.origin)
            binding.ivWebName.text = item.originName
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemCoverBinding) {
            binding.root.setOnClickListener {
                // The position is read at click time. If no item is there any more, the click is
                // ignored.
                val coverUrl = getItem(holder.layoutPosition)?.coverUrl ?: return@setOnClickListener
                (activity as? CoverUrlListener)?.onCoverUrlChanged(coverUrl)
                // The allowing-state-loss variant does not throw if the host has already saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * The keys "name" and "author" must match the ones ChangeCoverViewModel.initData reads.
         */
        fun newInstance(name: String, author: String) = ChangeCoverDialog().apply {
            arguments = Bundle().apply {
                putString("name", name)
                putString("author", author)
            }
        }
    }
}
