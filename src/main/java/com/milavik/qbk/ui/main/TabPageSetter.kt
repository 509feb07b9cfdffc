/*
 * Moves the main pager straight to the given page, with no animation.
 */
package com.milavik.qbk.ui.main

class TabPageSetter(private val activity: MainActivity) : (Int) -> Unit {
    override operator fun invoke(page: Int) {
        activity.mainBinding().contentMain.viewPagerMain.setCurrentItem(page, false)
    }
}
