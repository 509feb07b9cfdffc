package com.milavik.qbk.ui.book.read.config

import android.os.Bundle
import android.view.View
import alert.ActivityUtils
import app.click.ActionClickListener
import app.click.ActionClickListener2
import app.click.TaggedClickListener
import app.click.ViewClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogClickActionConfigBinding
import prefs.getPrefInt
import viewbinding.viewBinding

/** What a tap on the left, middle and right third of the page does: the menu, a page back or on, nothing. */
class ClickActionConfigDialog : BaseDialogFragment(R.layout.dialog_click_action_config) {

    val binding by viewBinding(DialogClickActionConfigBinding::bind)

    override fun initView(view: View, savedInstanceState: Bundle?) = binding.run {
        tvLeft.text = actionOf("clickActionMiddleLeft")
        tvMiddle.text = actionOf("clickActionM")
        tvRight.text = actionOf("clickActionMiddleRight")
        tvLeft.setOnClickListener(ActionClickListener2(this@ClickActionConfigDialog, 6))
        tvMiddle.setOnClickListener(TaggedClickListener(this@ClickActionConfigDialog, 7))
        tvRight.setOnClickListener(ViewClickListener(this@ClickActionConfigDialog, 7))
        tvClose.setOnClickListener(ActionClickListener(this@ClickActionConfigDialog, 6))
    }

    private fun actionOf(key: String) = actions[getPrefInt(key, defaultAction(key))]

    /** Offers the click actions; the one picked goes to [onSelected]. */
    fun selectAction(onSelected: (Int) -> Unit) {
        ActivityUtils.alert(requireContext(), "点击动作", null) {
            items(actions.values.toList()) { _, index -> onSelected(actions.keys.toList()[index]) }
        }
    }

    /** The preference key of the click area [view] stands for. */
    fun keyOf(view: View): String = when (view) {
        binding.tvLeft -> "clickActionMiddleLeft"
        binding.tvRight -> "clickActionMiddleRight"
        else -> "clickActionM"
    }

    companion object {
        const val MENU = 0
        const val PREV = 1
        const val NEXT = 2
        const val NONE = -1
        val actions = linkedMapOf(MENU to "菜单", PREV to "上一页", NEXT to "下一页", NONE to "无")

        /** Left turns back, the middle opens the menu, right turns on. */
        fun defaultAction(key: String) = when (key) {
            "clickActionMiddleLeft" -> PREV
            "clickActionMiddleRight" -> NEXT
            else -> MENU
        }
    }
}
