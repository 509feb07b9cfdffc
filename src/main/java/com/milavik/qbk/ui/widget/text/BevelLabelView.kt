package com.milavik.qbk.ui.widget.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Label drawn on a bevelled (cut-corner) band, as on a cover's corner.
 */
class BevelLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val band = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF4081") }
    private val path = Path()

    init {
        setTextColor(Color.WHITE)
    }

    override fun onDraw(canvas: Canvas) {
        val cut = height / 2f
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width - cut, height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
        canvas.drawPath(path, band)
        super.onDraw(canvas)
    }
}
