/*
 * Works on the book, chapter list and chapter index held in BookInfoFlags, and closes at once if
 * there is no book. It reuses ChangeBookSourceViewModel, with that book's name and author, to fill
 * the source list. Choosing a source loads its chapter list into the right list, scrolled near the
 * current index, and keeps that source's book in otherBook. Choosing a chapter then fetches its
 * text from that source, stores it as the current chapter's content and reloads the reader. The
 * order matters: clickChapter does nothing until a source's chapters have loaded.
 */
package com.milavik.qbk.ui.book.changesource

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.databinding.DialogChapterChangeSourceBinding
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import config.BookHelp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.BookInfoFlags
import toast.toastOnUi
import viewbinding.viewBinding
import webbook.BookSourceLoader

/**
 * Reads the chapter being read from another source: the sources that have the book on the left,
 * the chosen one's chapters on the right; the chapter picked replaces the stored text of the one
 * being read, which is then shown again.
 */
class ChangeChapterSourceDialog : BaseDialogFragment(R.layout.dialog_chapter_change_source),
    ChangeBookSourceAdapter.CallBack, ChangeChapterTocAdapter.Callback {

    val binding by viewBinding(DialogChapterChangeSourceBinding::bind)
    val viewModel by viewModels<ChangeBookSourceViewModel>()
    private val sourceAdapter by lazy { ChangeBookSourceAdapter(requireContext(), this) }
    private val tocAdapter by lazy { ChangeChapterTocAdapter(requireContext(), this) }
    /**
     * Set only after a chapter list loads successfully. It is the book the right-hand chapters
     * belong to, and clickChapter reads content through it.
     */
    private var otherBook: Book? = null
    /**
     * A new source pick cancels the previous load, so a slower earlier answer cannot replace the
     * newer chapter list.
     */
    private var job: Job? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Without a book there is nothing to search for, so the dialog closes before any view is
        // set up.
        val book = BookInfoFlags.book ?: return dismissAllowingStateLoss()
        // The view model's initData reads only a Bundle, so one is built with the same keys the
        // other dialogs pass.
        viewModel.initData(Bundle().apply {
            putString("name", book.name)
            putString("author", book.author)
        })
        binding.toolbar.title = BookInfoFlags.chapterTitle
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.firstRecyclerView.adapter = sourceAdapter
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.secondRecyclerView.adapter = tocAdapter
        binding.imageView.setOnClickListener { dismissAllowingStateLoss() }
        viewModel.searchDataLiveData.observe(viewLifecycleOwner) { sourceAdapter.setItems(it) }
        viewModel.searchStateData.observe(viewLifecycleOwner) { binding.progressBar.isAutoLoading = it }
        viewModel.startSearch()
    }

    /**
     * Marks the source row whose url equals the book being read.
     */
    override val bookUrl: String? get() = BookInfoFlags.book?.bookUrl

    /**
     * The chapter adapter marks the chapter with this index, and the chapter list scrolls to it.
     */
    override val durChapterIndex: Int get() = BookInfoFlags.chapterIndex

    /** Lists the chapters of [searchBook]'s source. */
    override fun changeTo(searchBook: SearchBook) {
        job?.cancel()
        binding.loadingView.visible()
        job = launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val book = searchBook.toBook()
                    // A missing source becomes a failure, which is shown as a toast below.
                    val source = appDb.bookSourceDao.getBookSource(book.origin) ?: throw IllegalStateException("书源不存在")
                    // A book without a tocUrl gets its info loaded first, on the same book object,
                    // before its chapter list is read.
                    if (book.tocUrl.isBlank()) BookSourceLoader.getBookInfo(source, book)
                    // The book is returned together with its chapters so that otherBook and the
                    // list always come from the same load.
                    book to BookSourceLoader.loadChapterList(source, book)
                }
            }
            // Hidden on both success and failure.
            binding.loadingView.gone()
            result.onSuccess { (book, chapters) ->
                otherBook = book
                // The scroll target is clamped to the list: index 250 with 200 chapters scrolls to
                // 199, and an empty list scrolls to 0.
                tocAdapter.setItems(chapters)
                (binding.secondRecyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(durChapterIndex.coerceIn(0, (chapters.size - 1).coerceAtLeast(0)), 0)
            }.onFailure { toastOnUi(it.localizedMessage) }
        }
    }

    /** Takes the text of [chapter] for the chapter being read. */
    override fun clickChapter(chapter: BookChapter, nextChapterUrl: String?) {
        // Each of these three returns without any message: no source's chapters loaded yet, no
        // book, or a current index outside the chapter list.
        val other = otherBook ?: return
        val book = BookInfoFlags.book ?: return
        val current = BookInfoFlags.chapterList.getOrNull(BookInfoFlags.chapterIndex) ?: return
        binding.loadingView.visible()
        launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val source = appDb.bookSourceDao.getBookSource(other.origin) ?: throw IllegalStateException("书源不存在")
                    // The text fetched from the other source is saved under the book being read
                    // and its current chapter. The save runs inside runCatching, so a failed save
                    // also ends in the toast.
                    BookSourceLoader.getContent(source, other, chapter).also { BookHelp.saveContent(book, current, it) }
                }
            }
            binding.loadingView.gone()
            result.onSuccess {
                // Runs only after the text was saved, so the reload can pick up the replaced
                // content.
                BookInfoFlags.reloadContent(false)
                dismissAllowingStateLoss()
            }.onFailure { toastOnUi(it.localizedMessage) }
        }
    }
}
