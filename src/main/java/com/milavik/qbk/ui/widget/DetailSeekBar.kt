package com.milavik.qbk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.ScreenWidthAdapter
import app.indicator.IndicatorSeekListener
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener3
import com.milavik.qbk.R
import com.milavik.qbk.databinding.ViewDetailSeekBarBinding
import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar

/**
 * Seek bar labelled with its title attribute, with minus and plus buttons and the current value, as in the reading style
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

    private var valueFormat: ((Int) -> String)? = null

    var progress: Int
        get() = binding.seekBar.progress
        set(value) {
            binding.seekBar.progress = value
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DetailSeekBar).run {
            binding.tvSeekTitle.text = getText(R.styleable.DetailSeekBar_title)
            recycle()
        }
        binding.ivSeekPlus.setOnClickListener(ActionClickListener(this, 22))
        binding.ivSeekReduce.setOnClickListener(ActionClickListener3(this, 23))
        binding.seekBar.setOnSeekChangeListener(object : IndicatorSeekListener {
            override fun onStartTracking(seekBar: IndicatorSeekBar) {}

            override fun onTickChanged(seekParams: ScreenWidthAdapter) {
                upValue()
            }

            override fun onStopTracking(seekBar: IndicatorSeekBar) {
                onChanged?.invoke(seekBar.progress)
            }
        })
    }

    private fun upValue() {
        val value = binding.seekBar.progress
        binding.tvSeekValue.text = valueFormat?.invoke(value) ?: value.toString()
    }

    /** Shows the value through [format] (e.g. a progress of 10 as "1.0"). */
    fun setValueFormat(format: (Int) -> String) {
        valueFormat = format
        upValue()
    }

    fun setOnChanged(listener: (Int) -> Unit) {
        onChanged = listener
    }

}
