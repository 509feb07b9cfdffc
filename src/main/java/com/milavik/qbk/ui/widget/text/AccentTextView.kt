package com.milavik.qbk.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.milavik.qbk.R

/**
 * Text in the accent colour, used for the actions of dialogs and lists.
 */
class AccentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        setTextColor(ContextCompat.getColor(context, R.color.accent))
    }
}
