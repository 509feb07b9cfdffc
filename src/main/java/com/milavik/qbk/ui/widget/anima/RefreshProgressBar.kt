package com.milavik.qbk.ui.widget.anima

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Thin bar across the top of a list that runs a moving stripe while isAutoLoading is on.
 */
class RefreshProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint().apply { color = Color.parseColor("#FF4081") }
    private var offset = 0f

    var isAutoLoading = false
        set(value) {
            field = value
            visibility = if (value) VISIBLE else INVISIBLE
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        if (!isAutoLoading || width == 0) return
        val stripe = width / 3f
        canvas.drawRect(offset, 0f, offset + stripe, height.toFloat(), paint)
        offset = (offset + width / 60f) % width
        postInvalidateOnAnimation()
    }
}
