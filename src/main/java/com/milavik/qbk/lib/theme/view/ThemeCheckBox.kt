package com.milavik.qbk.lib.theme.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.milavik.qbk.R

/**
 * Check box tinted with the theme's accent colour.
 */
class ThemeCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {
    init {
        CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accent)))
    }
}
