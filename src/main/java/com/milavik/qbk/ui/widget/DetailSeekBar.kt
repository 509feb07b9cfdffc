package com.milavik.qbk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.ScreenWidthAdapter
import app.indicator.IndicatorSeekListener
import com.milavik.qbk.databinding.ViewDetailSeekBarBinding
import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar

/**
 * Labelled seek bar with minus and plus buttons and the current value, as in the reading style
 * settings. onChanged hears each value the user sets.
 */
class DetailSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val binding = ViewDetailSeekBarBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var onChanged: ((Int) -> Unit)? = null

    var progress: Int
        get() = binding.seekBar.progress
        set(value) {
            binding.seekBar.progress = value
        }

    var max: Int
        get() = binding.seekBar.max
        set(value) {
            binding.seekBar.max = value
        }

    init {
        binding.ivSeekPlus.setOnClickListener { step(1) }
        binding.ivSeekReduce.setOnClickListener { step(-1) }
        binding.seekBar.onSeekChangeListener = object : IndicatorSeekListener {
            override fun onStartTracking(seekBar: IndicatorSeekBar) {}

            override fun onTickChanged(seekParams: ScreenWidthAdapter) {
                binding.tvSeekValue.text = binding.seekBar.progress.toString()
            }

            override fun onStopTracking(seekBar: IndicatorSeekBar) {
                onChanged?.invoke(seekBar.progress)
            }
        }
    }

    private fun step(delta: Int) {
        binding.seekBar.progress = binding.seekBar.progress + delta
        onChanged?.invoke(binding.seekBar.progress)
    }

    fun setTitle(title: CharSequence) {
        binding.tvSeekTitle.text = title
    }
}
