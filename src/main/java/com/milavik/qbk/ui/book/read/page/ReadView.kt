package com.milavik.qbk.ui.book.read.page

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import com.milavik.qbk.help.ReadBookConfig
import com.milavik.qbk.ui.book.read.config.ClickActionConfigDialog
import prefs.getPrefInt
import java.io.File
import com.milavik.qbk.utils.activity
import config.ReadTipConfig
import com.milavik.qbk.utils.visible
import page.PageDirection
import reader.BookInfoFlags
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The reading area: the page of the chapter being read. By default a tap on the left third turns
 * back, on the right third turns on, in the middle opens the menu; past either end of a chapter a
 * turn goes to the next or previous one. [isScroll] is the up-and-down page mode.
 */
class ReadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** The reading screen's side of the view. */
    interface CallBack {
        fun showActionMenu()
        fun onPositionChanged(pos: Int)
    }

    val curPage = PageView(context)
    private val contentView get() = curPage.pageBinding.contentView
    private val callBack: CallBack? get() = activity as? CallBack

    val isScroll: Boolean get() = ReadBookConfig.pageAnim == 3

    /** The length of the title shown above the chapter's text; positions count from after it. */
    private var titleLength = 0

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap(e.x)
            return true
        }
    })

    init {
        addView(curPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        contentView.setOnTouchListener { _, event ->
            gestures.onTouchEvent(event)
            false
        }
        contentView.onPositionChanged = { callBack?.onPositionChanged((it - titleLength).coerceAtLeast(0)) }
        upStyle()
    }

    /** Does what the third of the page tapped at [x] is set to do (see [ClickActionConfigDialog]). */
    fun onTap(x: Float) {
        val key = when {
            x < width / 3f -> "clickActionMiddleLeft"
            x > width * 2 / 3f -> "clickActionMiddleRight"
            else -> "clickActionM"
        }
        when (context.getPrefInt(key, ClickActionConfigDialog.defaultAction(key))) {
            ClickActionConfigDialog.PREV -> turnPage(PageDirection.PREV)
            ClickActionConfigDialog.NEXT -> turnPage(PageDirection.NEXT)
            ClickActionConfigDialog.MENU -> callBack?.showActionMenu()
        }
    }

    /** Shows chapter [title] with [text], at character [pos]. */
    fun setContent(title: String, text: String, pos: Int) {
        curPage.pageBinding.tvHeader.text = title
        val shownTitle = if (ReadBookConfig.titleMode == 2) "" else "$title\n\n"
        titleLength = shownTitle.length
        val shown = SpannableStringBuilder(shownTitle).append(text)
        if (ReadBookConfig.titleMode == 1) {
            shown.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        contentView.setContent(shown, if (pos > 0) pos.toLong().plus(titleLength).coerceAtMost(Int.MAX_VALUE.toLong()).toInt() else 0)
        upFooter()
    }

    /** Brings character [pos] of the chapter's text to the top. */
    fun setPosition(pos: Int) = contentView.scrollToPosition(pos + titleLength)

    fun showMessage(msg: String) {
        titleLength = 0
        contentView.setContent(msg, 0)
    }

    /** Turns a page; at the end of a chapter goes to the next (or previous) one. */
    fun turnPage(direction: PageDirection): Boolean = when (direction) {
        PageDirection.NEXT -> contentView.pageDown() || BookInfoFlags.moveToNextChapter(true)
        PageDirection.PREV -> contentView.pageUp() || BookInfoFlags.moveToPrevChapter(true)
        PageDirection.NONE -> false
    }

    /** Applies the reading style: background, text colour and size, spacing, title. */
    fun upStyle() {
        val config = ReadBookConfig.config
        background = config.curRealBgDrawable(width.coerceAtLeast(1), height.coerceAtLeast(1))
        val color = runCatching { Color.parseColor(config.textColor) }.getOrDefault(Color.DKGRAY)
        contentView.textView.apply {
            typeface = ReadBookConfig.textFont.takeIf { File(it).isFile }?.let { Typeface.createFromFile(it) } ?: Typeface.DEFAULT
            setTextColor(color)
            textSize = ReadBookConfig.textSize.toFloat()
            letterSpacing = ReadBookConfig.letterSpacing
            setLineSpacing(0f, 1f + (ReadBookConfig.lineSpacingExtra - 10) / 10f)
            gravity = Gravity.START
        }
        curPage.pageBinding.tvHeader.setTextColor(color)
        curPage.pageBinding.tvFooter.setTextColor(color)
        curPage.pageBinding.tvHeader.visible(ReadTipConfig.headerMode == 0)
        curPage.pageBinding.tvFooter.visible(ReadTipConfig.footerMode == 0)
    }

    /** The footer: chapter number of the count, and the time. */
    fun upFooter() {
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        curPage.pageBinding.tvFooter.text =
            "${BookInfoFlags.chapterIndex + 1}/${BookInfoFlags.chapterCount}    $time"
    }
}
