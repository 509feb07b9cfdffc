/*
 * A text view that shows the label of the saved text weight and hands its clicks to a dispatcher.
 */
package com.milavik.qbk.ui.book.read.config

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.observer.ClickDispatcher
import prefs.getPrefInt

/** Shows and picks the weight of the text ("textBold": normal, bold, light). */
class TextFontWeightConverter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        upText()
        setOnClickListener(ClickDispatcher(this, 10))
    }

    fun upText() {
        // A stored value outside 0..2 is clamped, so 5 shows the last label and -1 the first
        // rather than indexing past the array.
        text = WEIGHTS[context.getPrefInt("textBold", 0).coerceIn(0, WEIGHTS.size - 1)]
    }

    companion object {
        @JvmField
        val WEIGHTS = arrayOf("正常", "粗体", "细体")
    }
}
