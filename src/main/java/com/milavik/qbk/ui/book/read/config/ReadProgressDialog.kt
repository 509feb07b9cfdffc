/*
 * Shows a bottom panel for moving between chapters of the current book with a seek bar and two
 * buttons. onStart turns the window into a full-width, undimmed strip at the bottom of the screen.
 * initView raises the host activity's bottomDialogCount, wires the controls to BookInfoFlags and
 * fills the bar. onDismiss saves ReadBookConfig and lowers the count again, so every shown dialog
 * undoes its own increment.
 */
package com.milavik.qbk.ui.book.read.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import reader.BookInfoFlags
import viewbinding.viewBinding
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogReadProgressBinding
import com.milavik.qbk.help.ReadBookConfig
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import config.AppConfig

class ReadProgressDialog : BaseDialogFragment(R.layout.dialog_read_progress) {

    val binding by viewBinding(DialogReadProgressBinding::bind)

    override fun onStart() {
        super.onStart()
        val window = dialog?.window

        window?.let {
            val attr = it.attributes
            it.setBackgroundDrawableResource(R.color.background_menu)
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) //背景不变暗
            it.decorView.setPadding(0, 0, 0, 0)
            attr.dimAmount = 0.0f
            attr.gravity = Gravity.BOTTOM
            // The changed gravity and dimAmount only reach the window once the attributes object
            // is assigned back.
            it.attributes = attr
            val gradientOrientation = resources.configuration.orientation
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
    /**
     * The host must be a ReadBookActivity; the increment here is paired with the decrement in
     * onDismiss.
     */
    override fun initView(view: View, bundle: Bundle?) {
        (activity as ReadBookActivity).bottomDialogCount++
        //显示或隐藏遮挡层
        if (AppConfig.isNightTheme()) {
            binding.flMaskLight.visible()
        } else {
            binding.flMaskLight.gone()
        }
        binding.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            // The chapter moves only when the finger is lifted, so dragging does not jump through
            // every chapter on the way.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let {
                    BookInfoFlags.setProgress(it)
                }
            }
        })
        // valueText steps back one chapter and titleText steps forward one.
        binding.valueText.setOnClickListener {
            BookInfoFlags.moveToPrevChapter(true)
        }
        binding.titleText.setOnClickListener {
            BookInfoFlags.moveToNextChapter(true)
        }
        refreshProgress()
    }

    /**
     * Example: with chapterCount 10 and chapterIndex 0, max becomes 9 and progress becomes 0, the
     * previous button is disabled and the next button stays enabled; with no current book nothing
     * is changed.
     */
    fun refreshProgress() = with(binding.progressSeekBar) {
        if (BookInfoFlags.currentBook != null) {
            max = BookInfoFlags.chapterCount - 1
            progress = BookInfoFlags.chapterIndex
            binding.valueText.isEnabled = BookInfoFlags.chapterIndex != 0
            binding.titleText.isEnabled = BookInfoFlags.chapterIndex != (BookInfoFlags.chapterCount - 1)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        (activity as ReadBookActivity).bottomDialogCount--
    }

}
