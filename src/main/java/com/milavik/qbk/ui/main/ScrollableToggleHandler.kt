/*
 * True shows the bottom bar, hides the manage bar and lets the pager swipe, while false does the
 * reverse and stops swiping. MainActivity passes the negation of main_show.
 */
package com.milavik.qbk.ui.main

import android.view.View

/**
 * 事件处理器：根据滚动状态切换 UI 显示
 */
class ScrollableToggleHandler(private val activity: MainActivity) : (Boolean) -> Unit {

    override operator fun invoke(scrollable: Boolean) {
        if (scrollable) {
            activity.mainBinding().contentMain.bottomBar.visibility = View.VISIBLE
            activity.mainBinding().contentMain.manageBar.visibility = View.GONE
        } else {
            activity.mainBinding().contentMain.bottomBar.visibility = View.GONE
            activity.mainBinding().contentMain.manageBar.visibility = View.VISIBLE
        }
        activity.mainBinding().contentMain.viewPagerMain.setScrollble(scrollable)
    }
}
