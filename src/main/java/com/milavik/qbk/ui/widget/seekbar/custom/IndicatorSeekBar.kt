package com.milavik.qbk.ui.widget.seekbar.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import app.common.ScreenWidthAdapter
import app.indicator.IndicatorSeekListener
import app.indicator.ThumbAnimatorListener
import kotlin.math.abs

/**
 * Seek bar of the reading settings. With ticks (tickCount > 1) a released thumb glides to the
 * nearest tick. The listener hears the start and end of a drag and each change of value.
 */
class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    var onSeekChangeListener: IndicatorSeekListener? = null

    /** Told after the thumb moved by animation; runs only while callbackEnabled. */
    @JvmField
    var callback: Callback? = null

    @JvmField
    var callbackEnabled = true

    /** Thumb position, in progress units, before and after the last move. */
    @JvmField
    var previousPosition = 0f

    @JvmField
    var currentPosition = 0f

    /** Progress value of each tick. */
    @JvmField
    var sectionOffsets = FloatArray(0)

    var tickCount = 0
        set(value) {
            field = value
            sectionOffsets = if (value > 1) FloatArray(value) { max * it / (value - 1f) } else FloatArray(0)
        }

    init {
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                currentPosition = progress.toFloat()
                updateSeekState(this@IndicatorSeekBar, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                onSeekChangeListener?.onStartTracking(this@IndicatorSeekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onSeekChangeListener?.onStopTracking(this@IndicatorSeekBar)
                snapToTick()
            }
        })
    }

    private fun snapToTick() {
        if (sectionOffsets.isEmpty()) return
        val offset = progress.toFloat()
        val index = sectionOffsets.indices.minByOrNull { abs(sectionOffsets[it] - offset) } ?: return
        ValueAnimator.ofFloat(0f, abs(sectionOffsets[index] - offset)).apply {
            duration = 100
            addUpdateListener(ThumbAnimatorListener(this@IndicatorSeekBar, offset, index))
        }.start()
    }

    /** Puts the thumb at [position] (progress units). */
    fun updateThumbPosition(position: Float) {
        progress = Math.round(position)
    }

    /** Redraws the bar and its indicator. */
    fun refresh() {
        invalidate()
    }

    /** Told after an animated move of the thumb. */
    fun interface Callback {
        fun onChanged()
    }

    companion object {
        /** Tells the listener the bar's current value. */
        @JvmStatic
        fun updateSeekState(seekBar: IndicatorSeekBar, fromUser: Boolean) {
            seekBar.onSeekChangeListener?.onTickChanged(ScreenWidthAdapter(seekBar.progress))
        }
    }
}
