/*
 * Shows the chapters of the book held by the shared TocViewModel. When the book arrives, it picks
 * the current chapter index and loads two things off the main thread: the chapter list and the
 * urls of chapters whose content BookHelp has stored. It then fills the list and scrolls to the
 * current chapter. upList rebuilds the rows from the loaded chapters on each search key change or
 * reverse event.
 */
package com.milavik.qbk.ui.book.toc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.TaggedClickListener
import app.ui.action.ActionClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.VMBaseFragment
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.databinding.FragmentChapterListBinding
import com.milavik.qbk.utils.observeEvent
import config.BookHelp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.BookInfoFlags
import viewbinding.viewBinding

/** The chapter page of the table of contents; a chapter picked ends the screen with it. */
class ChapterListFragment : VMBaseFragment<TocViewModel>(R.layout.fragment_chapter_list),
    ChapterListAdapter.Callback {

    val viewModel by activityViewModels<TocViewModel>()
    private val binding by viewBinding(FragmentChapterListBinding::bind)
    val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    private val adapter by lazy { ChapterListAdapter(requireContext(), this) }
    /**
     * upList and isCached read only these fields, so a call before the first load shows an empty
     * list.
     */
    private var book: Book? = null
    private var chapters: List<BookChapter> = emptyList()
    /**
     * A set, so each row bind costs one lookup instead of a content probe.
     */
    private var cachedUrls: Set<String> = emptySet()

    @JvmField
    var currentChapterIndex = 0

    override fun initView() {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.ivChapterTop.setOnClickListener(TaggedClickListener(this, 12))
        binding.ivChapterCurrent.setOnClickListener(ActionClickListener(this, 13))
    }

    override fun observeLiveBus() {
        viewModel.bookData.observe(viewLifecycleOwner) { book ->
            this.book = book
            // When BookInfoFlags points at this same book, its index wins over the saved one. For
            // example, flags at 12 and a saved index of 10 give 12.
            currentChapterIndex =
                if (BookInfoFlags.book?.bookUrl == book.bookUrl) BookInfoFlags.chapterIndex else book.durChapterIndex
            launch {
                val (list, cached) = withContext(Dispatchers.IO) {
                    val list = viewModel.chapterList(book)
                    // Every chapter's content is probed once per book load, here on the IO
                    // dispatcher.
                    list to list.filter { BookHelp.getContent(book, it) != null }.map { it.url }.toSet()
                }
                chapters = list
                cachedUrls = cached
                upList()
                // positionOf maps the chapter index to its row, since rows may be filtered or
                // reversed.
                layoutManager.scrollToPositionWithOffset(positionOf(currentChapterIndex), 0)
                // This indexes the full list by position. getOrNull leaves the text null for an
                // index past its end instead of throwing.
                binding.tvCurrentChapterInfo.text = list.getOrNull(currentChapterIndex)?.title
            }
        }
        viewModel.searchKey.observe(viewLifecycleOwner) { upList() }
    }

    /** The contents screen's more-popup reverses the list or jumps to its top (true) or bottom. */
    override fun observeEvents() {
        observeEvent<Boolean>("CHAPTER_DAOXU") { upList() }
        // true scrolls to the first row shown and false to the last.
        observeEvent<Boolean>("TO_TOP_BOTTOM") { top ->
            layoutManager.scrollToPositionWithOffset(if (top) 0 else adapter.itemCount - 1, 0)
        }
    }

    /** The chapters whose title holds the search key, in the order picked. */
    private fun upList() {
        val key = viewModel.searchKey.value.orEmpty()
        // The title match is a case-sensitive contains.
        var list = if (key.isEmpty()) chapters else chapters.filter { it.title.contains(key) }
        // reverseToc is read from the activity on every rebuild, so the order follows the flag at
        // the time of the call.
        if ((activity as? TocActivity)?.reverseToc == true) list = list.reversed()
        adapter.setItems(list)
    }

    /**
     * A chapter filtered out gives -1, which is clamped to 0, the first row.
     */
    fun positionOf(index: Int) = adapter.getItems().indexOfFirst { it.index == index }.coerceAtLeast(0)

    override fun isCached(chapter: BookChapter): Boolean = chapter.url in cachedUrls

    override val durChapterIndex: Int get() = currentChapterIndex

    /**
     * Only the index is sent, so chapterPos falls back to 0.
     */
    override fun chapterChanged(chapter: BookChapter) {
        (activity as? TocActivity)?.openChapter(chapter.index)
    }
}
