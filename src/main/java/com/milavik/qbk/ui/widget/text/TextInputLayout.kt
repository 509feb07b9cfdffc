package com.milavik.qbk.ui.widget.text

import android.content.Context
import android.util.AttributeSet

/**
 * Labelled input field of the source and rule editors.
 */
class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.google.android.material.textfield.TextInputLayout(context, attrs)
