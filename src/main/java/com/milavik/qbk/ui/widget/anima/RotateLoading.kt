package com.milavik.qbk.ui.widget.anima

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Spinning arc shown while something loads; show() starts it, hide() stops and hides it.
 */
class RotateLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.parseColor("#FF4081")
    }
    private val bounds = RectF()
    private var angle = 0f
    var isStart = false
        private set

    fun show() {
        isStart = true
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        isStart = false
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, angle, 270f, false, paint)
        if (isStart) {
            angle = (angle + 10) % 360
            postInvalidateOnAnimation()
        }
    }
}
