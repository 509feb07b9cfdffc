package com.milavik.qbk.ui.book.read.page

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import android.widget.TextView

/**
 * The text of one chapter in a scrolling column. Places in it are character offsets: [position]
 * is the first character of the top line shown.
 */
class ContentView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    val textView = TextView(context)

    /** Told the new [position] whenever the text scrolls. */
    var onPositionChanged: ((Int) -> Unit)? = null

    init {
        isVerticalScrollBarEnabled = false
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val position: Int
        get() {
            val layout = textView.layout ?: return 0
            return layout.getLineStart(layout.getLineForVertical(scrollY))
        }

    /** Shows [text] with the line holding character [pos] at the top (the end when past it). */
    fun setContent(text: CharSequence, pos: Int) {
        textView.text = text
        scrollTo(0, 0)
        if (pos > 0) post { scrollToPosition(pos) }
    }

    fun scrollToPosition(pos: Int) {
        val layout = textView.layout ?: return
        val line = layout.getLineForOffset(pos.coerceIn(0, textView.text.length))
        scrollTo(0, layout.getLineTop(line))
    }

    /** Moves the text up by -[offset] pixels (a negative offset reads on). */
    fun scroll(offset: Int) = scrollBy(0, -offset)

    /** One screen on, keeping a line of the last one; false at the end of the text. */
    fun pageDown(): Boolean {
        if (!canScrollVertically(1)) return false
        scrollBy(0, height - textView.lineHeight)
        return true
    }

    /** One screen back; false at the start of the text. */
    fun pageUp(): Boolean {
        if (!canScrollVertically(-1)) return false
        scrollBy(0, -(height - textView.lineHeight))
        return true
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onPositionChanged?.invoke(position)
    }
}
