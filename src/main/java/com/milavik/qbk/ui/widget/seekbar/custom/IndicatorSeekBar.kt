package com.milavik.qbk.ui.widget.seekbar.custom

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.common.ScreenWidthAdapter
import app.indicator.IndicatorSeekListener
import app.indicator.IndicatorStyle
import app.indicator.ThumbAnimatorListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Seek bar of the reading settings, from min to max. With ticks (tickCount > 1) a released thumb
 * glides to the nearest tick. The listener hears the start and end of a drag and each change of
 * value.
 */
class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var onSeekChangeListener: IndicatorSeekListener? = null

    /** Told after the thumb moved by animation; runs only while callbackEnabled. */
    @JvmField
    var callback: Callback? = null

    @JvmField
    var callbackEnabled = true

    /** Thumb position (x in pixels) before and after the last move. */
    @JvmField
    var previousPosition = 0f

    @JvmField
    var currentPosition = 0f

    /** x of each tick. */
    @JvmField
    var sectionOffsets = FloatArray(0)

    var min = 0f
    var max = 100f
        set(value) {
            field = value
            layoutTicks()
        }
    var tickCount = 0
        set(value) {
            field = value
            layoutTicks()
        }

    private var value = 0f
    private var lastReported = Int.MIN_VALUE
    private val density = resources.displayMetrics.density
    private val thumbRadius = 8 * density
    private val indicatorStyle = IndicatorStyle(context)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = indicatorStyle.trackColor; strokeWidth = indicatorStyle.strokeWidth.toFloat() }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = indicatorStyle.primaryColor; strokeWidth = indicatorStyle.strokeWidth.toFloat() }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = indicatorStyle.tickColor }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = indicatorStyle.thumbColor }

    var progress: Int
        get() = value.roundToInt()
        set(progress) {
            value = progress.toFloat().coerceIn(min, max)
            currentPosition = xOf(value)
            invalidate()
            updateSeekState(this, false)
        }

    fun setOnSeekChangeListener(listener: IndicatorSeekListener?) {
        onSeekChangeListener = listener
    }

    private fun trackStart() = paddingLeft + thumbRadius
    private fun trackEnd() = width - paddingRight - thumbRadius
    private fun xOf(v: Float) =
        if (max <= min) trackStart() else trackStart() + (trackEnd() - trackStart()) * (v - min) / (max - min)

    private fun layoutTicks() {
        sectionOffsets = if (tickCount > 1) FloatArray(tickCount) { xOf(min + (max - min) * it / (tickCount - 1)) } else FloatArray(0)
        currentPosition = xOf(value)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        layoutTicks()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (thumbRadius * 2 + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    /** Puts the thumb at x = [position] and takes the value there. */
    fun updateThumbPosition(position: Float) {
        val x = position.coerceIn(trackStart(), trackEnd())
        currentPosition = x
        value = if (trackEnd() <= trackStart()) min else min + (max - min) * (x - trackStart()) / (trackEnd() - trackStart())
        invalidate()
    }

    /** Redraws the bar and its indicator. */
    fun refresh() {
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                onSeekChangeListener?.onStartTracking(this)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onSeekChangeListener?.onStopTracking(this)
                snapToTick()
            }
        }
        return true
    }

    private fun moveTo(x: Float) {
        previousPosition = currentPosition
        updateThumbPosition(x)
        updateSeekState(this, true)
    }

    private fun snapToTick() {
        if (sectionOffsets.isEmpty()) return
        val offset = currentPosition
        val index = sectionOffsets.indices.minByOrNull { abs(sectionOffsets[it] - offset) } ?: return
        ValueAnimator.ofFloat(0f, abs(sectionOffsets[index] - offset)).apply {
            duration = 100
            addUpdateListener(ThumbAnimatorListener(this@IndicatorSeekBar, offset, index))
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint)
        canvas.drawLine(trackStart(), cy, currentPosition, cy, progressPaint)
        for (x in sectionOffsets) canvas.drawCircle(x, cy, 2 * density, tickPaint)
        canvas.drawCircle(currentPosition, cy, thumbRadius, thumbPaint)
    }

    /** Told after an animated move of the thumb. */
    fun interface Callback {
        fun onChanged()
    }

    companion object {
        /** Tells the listener the bar's value when it has changed since it was last told. */
        @JvmStatic
        fun updateSeekState(seekBar: IndicatorSeekBar, fromUser: Boolean) {
            val progress = seekBar.progress
            if (progress == seekBar.lastReported) return
            seekBar.lastReported = progress
            seekBar.onSeekChangeListener?.onTickChanged(ScreenWidthAdapter(progress))
        }
    }
}
