package com.milavik.qbk.ui.widget.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.milavik.qbk.R

/**
 * White text on a rounded background in the accent colour (a button-like label).
 */
class AccentBgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            cornerRadius = 4 * resources.displayMetrics.density
            setColor(ContextCompat.getColor(context, R.color.accent))
        }
    }
}
