/*
 * Rebuilds every page, since the adapter answers POSITION_NONE, and on true jumps without
 * animation to the last tab, index tabCount - 1 (3 for four tabs).
 */
package com.milavik.qbk.ui.main

class TabAdapterRefresher(private val activity: MainActivity) : (Boolean) -> Unit {
    override operator fun invoke(toLastTab: Boolean) {
        val binding = activity.mainBinding()
        val pagerAdapter = binding.contentMain.viewPagerMain.adapter
        pagerAdapter?.notifyDataSetChanged()
        if (toLastTab) {
            binding.contentMain.viewPagerMain.setCurrentItem(activity.tabCount - 1, false)
        }
    }
}
