/*
 * Bottom sheet for auto paging: a seek bar picks how many seconds a screen stays, and a button
 * stops paging. The bar runs from 0 to 119 and every value shown or stored is progress + 1, giving
 * 1 to 120 seconds. The label follows the bar while dragging, but ReadBookConfig.autoReadSpeed is
 * written only when the finger lifts. The stop button goes to ActionClickListener with this sheet.
 */
package com.milavik.qbk.ui.book.read.config

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.ui.action.ActionClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogAutoReadBinding
import com.milavik.qbk.help.ReadBookConfig
import viewbinding.viewBinding

/** The auto paging sheet: seconds a screen takes (1 to 120), and stopping it. */
class AutoReadDialog : BaseDialogFragment(R.layout.dialog_auto_read) {

    /** The reading screen stops auto paging. */
    interface Callback {
        fun onAutoReadAction()
    }

    val binding by viewBinding(DialogAutoReadBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) = binding.run {
        // With the +1 offset a stored speed of 30 opens the bar at 29, and the far end (119) means
        // 120 seconds.
        seekAutoRead.max = 119
        seekAutoRead.progress = ReadBookConfig.autoReadSpeed - 1
        tvReadSpeed.text = "${ReadBookConfig.autoReadSpeed}秒"
        seekAutoRead.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tvReadSpeed.text = "${progress + 1}秒"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Stored once on release, so dragging from 10 to 60 writes only 60.
                ReadBookConfig.autoReadSpeed = seekBar.progress + 1
            }
        })
        tvStop.setOnClickListener(ActionClickListener(this@AutoReadDialog, 7))
    }
}
