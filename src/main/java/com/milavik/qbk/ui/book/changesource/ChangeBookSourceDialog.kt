/*
 * A full-screen dialog that passes its name and author arguments to ChangeBookSourceViewModel and
 * lists the results through ChangeBookSourceAdapter. It is also that adapter's CallBack: bookUrl
 * is taken from the host activity's oldBook, and a picked row is forwarded to the host's changeTo.
 * While the search runs, the toolbar subtitle shows a searching text. Afterwards it shows the
 * author and the number of rows.
 */
package com.milavik.qbk.ui.book.changesource

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.databinding.DialogChangeSourceBinding
import viewbinding.viewBinding

/**
 * Lists the sources that have the same book (name and author), searched when it opens; picking
 * one hands it to the screen below ([CallBack]) and closes.
 */
class ChangeBookSourceDialog : BaseDialogFragment(R.layout.dialog_change_source),
    ChangeBookSourceAdapter.CallBack {

    /** The screen whose book changes source. */
    interface CallBack {
        val oldBook: Book?
        fun changeTo(book: SearchBook)
    }

    val binding by viewBinding(DialogChangeSourceBinding::bind)
    val viewModel by viewModels<ChangeBookSourceViewModel>()
    private val adapter by lazy { ChangeBookSourceAdapter(requireContext(), this) }
    /**
     * The activity is looked up on every read. The value is null when the dialog is detached or
     * the host does not implement CallBack, and every call made through it is then skipped.
     */
    private val callBack: CallBack? get() = activity as? CallBack

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        viewModel.initData(arguments)
        binding.toolBar.title = viewModel.name
        binding.toolBar.subtitle = viewModel.author
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.searchDataLiveData.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.searchStateData.observe(viewLifecycleOwner) {
            // The count is read when the flag changes, so it reflects the items set by then. For
            // example, author A with 5 rows shows "A  共5个书源".
            binding.toolBar.subtitle = if (it) "搜索中…" else "${viewModel.author}  共${adapter.itemCount}个书源"
        }
        viewModel.startSearch()
    }

    /**
     * Null when there is no host CallBack or the host has no old book; no row is then marked.
     */
    override val bookUrl: String? get() = callBack?.oldBook?.bookUrl

    override fun changeTo(searchBook: SearchBook) {
        // Picking the row of the book already being read only closes the dialog.
        if (searchBook.bookUrl != bookUrl) callBack?.changeTo(searchBook)
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The keys are the ones ChangeBookSourceViewModel.initData reads.
         */
        fun newInstance(name: String, author: String) = ChangeBookSourceDialog().apply {
            arguments = Bundle().apply {
                putString("name", name)
                putString("author", author)
            }
        }
    }
}
