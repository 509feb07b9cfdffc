package com.milavik.qbk.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import app.read.ads.MenuAnimationListener
import app.read.ads.ReadMenuAnimationListener
import app.read.ads.ReadMenuListener
import app.read.ads.ReadMenuSeekListener
import app.ui.action.ActionClickListener
import app.ui.listener2.ClickHandler
import app.ui.popup.ReadMorePopup
import com.milavik.qbk.R
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.databinding.ViewReadMenuBinding
import com.milavik.qbk.utils.activity
import com.milavik.qbk.utils.visible
import reader.BookInfoFlags

/**
 * The reading menu over the page: the book and chapter above, the chapter seek row and the
 * buttons below. Each button goes to [callBack], the reading screen.
 */
class ReadMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** What the menu asks of the reading screen. */
    interface CallBack {
        /** Opens the text style sheet. */
        fun onCloseAction()

        /** Starts or stops reading aloud. */
        fun onJobAction()

        /** Opens the reading settings sheet. */
        fun onRefreshAction()
        fun onMenuOpened()

        /** The menu has gone. */
        fun onMenuHide()
        fun openChapterList()
        fun openSearch()
        fun showDownloadChoice()
        fun editContent()
        fun changeChapterSource()
        fun autoPage()
        fun addBookmark()
        fun addToBookshelf()
        fun openBookInfo(book: Book)
        fun refreshContent()
        fun setReSegment(reSegment: Boolean)
        fun changePageAnim()
        fun updateToc()
        fun setUseReplaceRule(useReplaceRule: Boolean)
    }

    val binding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)
    val callBack: CallBack get() = activity as CallBack

    /** Runs once after the menu has gone, then is cleared. */
    var hideCallback: (() -> Unit)? = null
    private var canShowMenu = false

    init {
        binding.seekReadPage.setOnSeekChangeListener(ReadMenuSeekListener(this))
        listOf(
            binding.menuOverlay, binding.tvBack, binding.tvEdit, binding.tvChangeSource, binding.tvDownload, binding.tvSearch, binding.tvAddShelf, binding.tvMore, binding.tvPre,
            binding.tvNext, binding.tvCatalog, binding.tvAutoPage, binding.tvFont, binding.tvSetting
        ).forEach { it.setOnClickListener(ClickHandler(this, 4)) }
        binding.tvReadAloud.setOnClickListener(ActionClickListener(this, 6))
    }

    fun setCnaShowMenu(canShow: Boolean) {
        canShowMenu = canShow
    }

    /** Shows the menu for the book being read. */
    fun runMenuIn() {
        upBookView()
        visible()
        canShowMenu = true
        binding.titleBar.visible()
        binding.slBottom.visible()
        binding.llISB.visible()
        binding.root.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 200
            setAnimationListener(ReadMenuAnimationListener(this@ReadMenu))
        })
    }

    /** Hides the menu; [onHide] runs once it has gone. */
    fun runMenuOut(onHide: (() -> Unit)? = null) {
        hideCallback = onHide
        if (visibility != View.VISIBLE) {
            hideCallback?.invoke()
            hideCallback = null
            return
        }
        binding.root.startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = 200
            setAnimationListener(MenuAnimationListener(this@ReadMenu))
        })
    }

    fun setShelf(inShelf: Boolean) {
        binding.tvAddShelf.text = if (inShelf) "已在书架" else "加入书架"
    }

    /** The "more" popup under its button: shelf, bookmark, book info, refresh, page animation, TOC, segmenting, replace rules. */
    fun showMorePopup() {
        val book = BookInfoFlags.book ?: return
        ReadMorePopup(
            context, BookInfoFlags.chapterIndex, BookInfoFlags.inShelf,
            appDb.bookmarkDao.getByBook(book.name, book.author), book, ReadMenuListener(this)
        ).showAsDropDown(binding.tvMore)
    }

    /** The book, chapter and place shown in the menu. */
    fun upBookView() {
        binding.tvBookName.text = BookInfoFlags.book?.name
        binding.tvChapterName.text = BookInfoFlags.chapterTitle
        binding.seekReadPage.max = (BookInfoFlags.chapterCount - 1).coerceAtLeast(0).toFloat()
        binding.seekReadPage.progress = BookInfoFlags.chapterIndex
        binding.tvPre.isEnabled = BookInfoFlags.chapterIndex > 0
        binding.tvNext.isEnabled = BookInfoFlags.chapterIndex < BookInfoFlags.chapterCount - 1
        setShelf(BookInfoFlags.inShelf)
    }

    companion object {
        @JvmStatic
        fun getCallBack(menu: ReadMenu): CallBack = menu.callBack

        /** The action of the menu's view [v]. */
        @JvmStatic
        fun onViewClick(menu: ReadMenu, v: View) {
            val cb = menu.callBack
            when (v.id) {
                R.id.menu_overlay -> menu.runMenuOut()
                R.id.tv_back -> menu.activity?.finish()
                R.id.tv_add_shelf -> cb.addToBookshelf()
                R.id.tv_more -> menu.showMorePopup()
                R.id.tv_pre -> BookInfoFlags.moveToPrevChapter(upContent = true, toLast = false)
                R.id.tv_next -> BookInfoFlags.moveToNextChapter(true)
                else -> {
                    when (v.id) {
                        R.id.tv_search -> cb.openSearch()
                        R.id.tv_edit -> cb.editContent()
                        R.id.tv_change_source -> cb.changeChapterSource()
                        R.id.tv_download -> cb.showDownloadChoice()
                        R.id.tv_catalog -> cb.openChapterList()
                        R.id.tv_auto_page -> cb.autoPage()
                        R.id.tv_font -> cb.onCloseAction()
                        R.id.tv_setting -> cb.onRefreshAction()
                    }
                    menu.runMenuOut()
                }
            }
        }
    }
}
