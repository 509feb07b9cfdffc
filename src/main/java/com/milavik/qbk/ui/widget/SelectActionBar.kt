package com.milavik.qbk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import app.observer.ClickDispatcher
import app.observer.ViewClickListener
import com.milavik.qbk.R
import com.milavik.qbk.databinding.ViewSelectActionBarBinding

/**
 * Bar under a list in selection mode: a select-all toggle with the count of selected items, the
 * main action (e.g. delete) and, once a menu is set, a button for more actions.
 */
class SelectActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val binding = ViewSelectActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var listener: OnActionBarListener? = null

    @JvmField
    var allSelected = false

    init {
        binding.cbSelectedAll.setOnClickListener(app.click.ViewClickListener(this, 20))
        binding.btnMainAction.setOnClickListener(ViewClickListener(this, 16))
        binding.ivMenuMore.setOnClickListener(ClickDispatcher(this, 19))
    }

    fun setMainActionText(text: String) {
        binding.btnMainAction.text = text
    }

    /** Shows the button for more actions; the listener opens the menu. */
    fun inflateMenu(@MenuRes resId: Int) {
        binding.ivMenuMore.visibility = VISIBLE
    }

    fun setCallBack(callBack: OnActionBarListener) {
        listener = callBack
    }

    fun updateSelectCount(allCount: Int, selectCount: Int) {
        allSelected = allCount > 0 && selectCount >= allCount
        binding.cbSelectedAll.setImageDrawable(ContextCompat.getDrawable(context,
            if (allSelected) R.drawable.ic_select_all_checked else R.drawable.ic_select_all_unchecked))
        binding.tvSelectCount.text = "$selectCount/$allCount"
        binding.btnMainAction.isEnabled = selectCount > 0
    }

    /** What the screen does for the bar's buttons. */
    interface OnActionBarListener {
        fun onMainActionClick()
        fun onSelectAllClick()
        fun onChoiceAllChanged(isChecked: Boolean)
        fun showSourceMenu()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
