package com.milavik.qbk.ui.book.read.config

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.click.DispatchClickListener
import prefs.getPrefInt

/** Shows and picks how the text's Chinese is converted ("chineseConverterType": none, to simplified, to traditional). */
class ChineseConverter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        upText()
        setOnClickListener(DispatchClickListener(this, 6))
    }

    fun upText() {
        text = TYPES[context.getPrefInt("chineseConverterType", 0).coerceIn(0, TYPES.size - 1)]
    }

    companion object {
        @JvmField
        val TYPES = arrayOf("不转换", "繁转简", "简转繁")
    }
}
