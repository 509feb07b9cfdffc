/*
 * Shows the bookmarks of the book held by the activity-wide TocViewModel, filtered by its search
 * key and reloaded when either changes. A tap sends the bookmark's chapter and position to
 * TocActivity. A long press opens BookmarkDialog, whose save reloads this list.
 */
package com.milavik.qbk.ui.book.toc

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.milavik.qbk.R
import com.milavik.qbk.base.VMBaseFragment
import com.milavik.qbk.data.entities.Bookmark
import com.milavik.qbk.databinding.FragmentBookmarkBinding
import com.milavik.qbk.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewbinding.viewBinding

/** The bookmark page of the table of contents; a bookmark picked ends the screen with its chapter and place. */
class BookmarkFragment : VMBaseFragment<TocViewModel>(R.layout.fragment_bookmark), BookmarkAdapter.Callback {

    /**
     * This is public because BookmarkDialog reads searchKey from it.
     */
    val viewModel by activityViewModels<TocViewModel>()
    private val binding by viewBinding(FragmentBookmarkBinding::bind)
    private val adapter by lazy { BookmarkAdapter(requireContext(), this) }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun observeLiveBus() {
        viewModel.bookData.observe(viewLifecycleOwner) { loadBookmarks(viewModel.searchKey.value) }
        viewModel.searchKey.observe(viewLifecycleOwner) { loadBookmarks(it) }
    }

    /** Lists the book's bookmarks whose text or note holds [key] (all of them for none). */
    fun loadBookmarks(key: String?) {
        // With no book yet, nothing happens; the bookData observer calls again once the book
        // arrives.
        val book = viewModel.bookData.value ?: return
        launch {
            val list = withContext(Dispatchers.IO) { viewModel.bookmarks(book) }
                .filter { key.isNullOrEmpty() || it.bookText.contains(key) || it.content.contains(key) }
            adapter.setItems(list)
            binding.contentLayout.visible(list.isEmpty())
        }
    }

    override fun openBookmark(bookmark: Bookmark) {
        (activity as? TocActivity)?.openChapter(bookmark.chapterIndex, bookmark.chapterPos)
    }

    override fun onBookmarkClick(bookmark: Bookmark, position: Int) {
        // A child fragment manager makes this fragment the dialog's parentFragment, which the
        // dialog's onSaved needs in order to reload the list.
        BookmarkDialog.newInstance(bookmark, editing = true).show(childFragmentManager, "BookmarkDialog")
    }
}
