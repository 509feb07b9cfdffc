package com.milavik.qbk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar

/**
 * Title bar of a screen: a toolbar that, on a full-screen (immersive) window, keeps below the
 * status bar.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val toolbar = Toolbar(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    /** Leaves room for the status bar when the window is immersive and not split. */
    fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, fullScreen: Boolean) {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBar = if (id > 0) resources.getDimensionPixelSize(id) else 0
        val top = if (!isInMultiWindowMode && fullScreen) statusBar else 0
        setPadding(paddingLeft, top, paddingRight, paddingBottom)
    }

    companion object {
        @JvmField
        val initMarker = 0
    }
}
