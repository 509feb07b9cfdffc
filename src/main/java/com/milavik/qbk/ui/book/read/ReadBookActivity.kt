package com.milavik.qbk.ui.book.read

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.read.ads.AutoPageScrollJob
import app.read.ads.ReadTickTask
import app.read.ads.SearchTextWatcher
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.data.entities.Bookmark
import com.milavik.qbk.service.BaseReadAloudService
import com.milavik.qbk.ui.book.info.BookInfoActivityResult
import com.milavik.qbk.ui.book.read.config.AutoReadDialog
import com.milavik.qbk.ui.book.read.config.ReadAloudDialog
import com.milavik.qbk.ui.book.read.config.ReadProgressDialog
import com.milavik.qbk.ui.book.read.page.ReadView
import com.milavik.qbk.ui.book.searchContent.SearchContentActivity
import com.milavik.qbk.ui.book.toc.BookmarkDialog
import com.milavik.qbk.ui.book.toc.TocActivityResult
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.observeEvent
import com.milavik.qbk.utils.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import page.PageDirection
import prefs.getPrefBoolean
import reader.BookInfoFlags
import search.SearchResult
import toast.ToastUtils
import java.util.Timer

/**
 * The reading screen: the text of the open book's chapter, paged by taps or the volume keys,
 * with the reading menu (chapter list, search, read aloud, auto paging, style and settings
 * sheets), bookmarks, and the ad area below the page.
 */
class ReadBookActivity : FullBaseReadBookActivity(), ReadView.CallBack, ReadMenu.CallBack,
    SearchMenu.CallBack, BookInfoFlags.CallBack, ReadAloudDialog.ReadAloudCallback,
    AutoReadDialog.Callback {

    /** Open bottom sheets and other dialogs; while any is open, auto paging waits. */
    var bottomDialogCount = 0
    var dialogCount = 0
    var isShowingSearchResult = false
    var autoPageProgress = 0
    private var autoPageJob: Job? = null
    private val tickTimer = Timer()

    val isAutoPage: Boolean get() = autoPageJob?.isActive == true

    val isMenuVisibleOrSearching: Boolean
        get() = binding.readMenu.isShown || binding.searchMenu.isShown ||
                bottomDialogCount > 0 || dialogCount > 0

    private val tocLauncher = registerForActivityResult(TocActivityResult()) {
        it?.let { (index, pos) -> openChapterAt(index, pos) }
    }

    private val searchContentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult
        if (it.resultCode == RESULT_OK) {
            val key = data.getStringExtra("key").orEmpty()
            viewModel.searchQuery = key
            if (binding.searchMenu.binding.etSearch.text.toString() != key) binding.searchMenu.binding.etSearch.setText(key)
            isShowingSearchResult = true
            openChapterAt(data.getIntExtra("index", BookInfoFlags.chapterIndex), data.getIntExtra("chapterPos", 0))
        }
    }

    private val bookInfoLauncher = registerForActivityResult(BookInfoActivityResult()) {
        if (it?.getBooleanExtra("changeShelf", false) == true) {
            BookInfoFlags.inShelf = it.getBooleanExtra("inBookShelf", !BookInfoFlags.inShelf)
            binding.readMenu.setShelf(BookInfoFlags.inShelf)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BookInfoFlags.callBack = this
        binding.searchMenu.binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        viewModel.searchResultsData.observe(this) {
            binding.searchMenu.searchResults.clear()
            binding.searchMenu.searchResults.addAll(it)
            binding.searchMenu.selectSearchResult(if (it.isEmpty()) -1 else 0)
        }
        binding.readView.showMessage("加载中…")
        if (BookInfoFlags.book?.bookUrl == intent.getStringExtra("bookUrl") && BookInfoFlags.content != null) {
            BookInfoFlags.loadData()
        } else {
            viewModel.initData(intent)
        }
        if (intent.getBooleanExtra("isAudio", false)) startAudio()
        tickTimer.schedule(ReadTickTask(this), 60_000L, 60_000L)
    }

    override fun observeEvent() {
        observeEvent<Boolean>("upConfig") {
            binding.readView.upStyle()
            BookInfoFlags.reloadContent(false)
        }
    }

    override fun onPause() {
        super.onPause()
        BookInfoFlags.saveProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        tickTimer.cancel()
        autoPageStop()
        if (BookInfoFlags.callBack === this) BookInfoFlags.callBack = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!isMenuVisibleOrSearching && getPrefBoolean("volumeKeyPage", true)) {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> return binding.readView.turnPage(PageDirection.PREV) || true
                KeyEvent.KEYCODE_VOLUME_DOWN -> return binding.readView.turnPage(PageDirection.NEXT) || true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // The chapter text.

    override fun contentLoadFinish(chapter: BookChapter, content: String, resetPosition: Boolean) {
        val pos = if (resetPosition) 0 else BookInfoFlags.chapterPos
        binding.readView.setContent(chapter.title, content, pos)
        if (pos > content.length) {
            BookInfoFlags.chapterPos = content.length
        }
        binding.readMenu.upBookView()
        if (BaseReadAloudService.isRunning && !BaseReadAloudService.pause) BaseReadAloudService.start(this)
    }

    override fun loadFail(msg: String) {
        binding.readView.showMessage(msg)
    }

    /** Opens chapter [index] at character [pos]; an index outside the book is ignored. */
    fun openChapterAt(index: Int, pos: Int) {
        if (index == BookInfoFlags.chapterIndex && BookInfoFlags.content != null) {
            BookInfoFlags.chapterPos = pos
            binding.readView.setPosition(pos)
            BookInfoFlags.saveProgress()
        } else {
            BookInfoFlags.openChapter(index, pos)
        }
    }

    // The page.

    override fun showActionMenu() {
        if (isAutoPage) {
            showDialog(AutoReadDialog())
        } else {
            binding.readMenu.runMenuIn()
        }
    }

    fun showReadMenu() = binding.readMenu.runMenuIn()

    override fun onPositionChanged(pos: Int) {
        BookInfoFlags.chapterPos = pos
    }

    // The reading menu.

    override fun onMenuOpened() = Unit

    override fun onMenuHide() = Unit

    override fun onCloseAction() = showDialogNamed("com.milavik.qbk.ui.book.read.config.ReadStyleDialog")

    override fun onRefreshAction() = showDialogNamed("com.milavik.qbk.ui.book.read.config.ReadSettingDialog")

    override fun onJobAction() {
        if (BaseReadAloudService.isRun) showDialog(ReadAloudDialog()) else startAudio()
    }

    override fun openChapterList() {
        val book = BookInfoFlags.book ?: return
        tocLauncher.launch(book.bookUrl)
    }

    override fun openSearch() {
        binding.searchMenu.runMenuIn()
    }

    override fun autoPage() {
        if (isAutoPage) autoPageStop() else autoPageStart()
    }

    override fun addBookmark() {
        val book = BookInfoFlags.book ?: return
        val content = BookInfoFlags.content.orEmpty()
        val pos = BookInfoFlags.chapterPos.coerceIn(0, content.length)
        val bookmark = Bookmark(
            bookName = book.name,
            bookAuthor = book.author,
            chapterIndex = BookInfoFlags.chapterIndex,
            bookText = content.substring(pos, (pos + 40).coerceAtMost(content.length)).trim(),
        )
        showDialog(BookmarkDialog.newInstance(bookmark))
    }

    /** Puts the book on the shelf, or takes it off when it is there. */
    override fun addToBookshelf() {
        if (BookInfoFlags.inShelf) {
            viewModel.removeFromBookshelf {
                binding.readMenu.setShelf(false)
                ToastUtils.show(this, "已移出书架")
            }
        } else {
            viewModel.addToBookshelf {
                binding.readMenu.setShelf(true)
                ToastUtils.show(this, "已加入书架")
                setResult(RESULT_OK)
            }
        }
    }

    override fun openBookInfo(book: Book) = bookInfoLauncher.launch(book)

    override fun refreshContent() {
        BookInfoFlags.book?.let { viewModel.refreshContent(it) }
    }

    override fun setReSegment(reSegment: Boolean) {
        BookInfoFlags.book?.reSegment = reSegment
        viewModel.reloadContent()
    }

    override fun setUseReplaceRule(useReplaceRule: Boolean) {
        BookInfoFlags.book?.useReplaceRule = useReplaceRule
        viewModel.reloadContent()
    }

    /** The page modes are picked on the style sheet. */
    override fun changePageAnim() = onCloseAction()

    override fun updateToc() = viewModel.updateToc()

    fun showProgressDialog() = showDialog(ReadProgressDialog())

    // Search in the book.

    override fun hide() = Unit

    override fun onSearchExit() {
        isShowingSearchResult = false
        binding.searchMenu.searchResults.clear()
        binding.searchMenu.gone()
    }

    override fun openSearchResult(query: String?) {
        val book = BookInfoFlags.book ?: return
        searchContentLauncher.launch(
            Intent(this, SearchContentActivity::class.java)
                .putExtra("bookUrl", book.bookUrl)
                .putExtra("searchWord", query ?: viewModel.searchKey)
        )
    }

    override fun refresh() {
        binding.searchMenu.selectedSearchResult?.let {
            isShowingSearchResult = true
            jumpToSearchResult(it)
        }
    }

    fun jumpToSearchResult(result: SearchResult) = openChapterAt(result.chapterIndex, result.queryIndexInChapter)

    // Read aloud and auto paging.

    /** Reads the chapter shown aloud from the place shown. */
    fun startAudio() {
        BaseReadAloudService.start(this)
    }

    /** Plays or pauses reading aloud. */
    override fun onAction() = when {
        !BaseReadAloudService.isRunning -> startAudio()
        BaseReadAloudService.pause -> BaseReadAloudService.resume(this)
        else -> BaseReadAloudService.pause(this)
    }

    fun autoPageStart() {
        autoPageProgress = 0
        autoPageJob = lifecycleScope.launch { AutoPageScrollJob(this@ReadBookActivity).run(this) }
    }

    fun autoPageStop() {
        autoPageJob?.cancel()
        autoPageJob = null
        autoPageProgress = 0
    }

    override fun onAutoReadAction() = autoPageStop()

    // Dialogs.

    private fun showDialog(dialog: DialogFragment) = dialog.show(supportFragmentManager, dialog::class.java.simpleName)

    /**
     * Shows the sheet of class [className], made by the fragment factory from its name (the
     * settings and style sheets are built together with the click dispatchers they use).
     */
    private fun showDialogNamed(className: String) {
        val fragment = try {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        } catch (e: Exception) {
            null
        }
        if (fragment is DialogFragment) showDialog(fragment) else ToastUtils.show(this, "暂不可用")
    }

    companion object {
        const val REQUEST_CODE = 0
        const val initMarker = 0
        const val stability = 0
    }
}
