/*
 * Listens to the search menu's show animation. At the start it refreshes and shows or hides both
 * floating buttons according to isFabVisible. At the end it makes a tap on the backdrop hide the
 * menu, pads the root view so it clears the navigation bar, and refreshes again.
 */
package app.read.ads

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.animation.Animation
import com.milavik.qbk.help.ReadBookConfig
import com.milavik.qbk.ui.book.read.SearchMenu
import com.milavik.qbk.utils.activity
import com.milavik.qbk.utils.visible
import helper.DialogHelper

@SuppressLint("RtlHardcoded")
class SearchMenuShowAnimationListener(private val searchMenu: SearchMenu) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // The height is 0 when the config does not hide the navigation bar or the menu has no
        // activity, so no side gets padding then.
        val navigationBarHeight = if (ReadBookConfig.hideNavigationBar) {
            searchMenu.activity?.let { activity ->
                @Suppress("DEPRECATION")
                DialogHelper.getNavigationBarHeight(activity)
            } ?: 0
        } else {
            0
        }
        with(searchMenu.binding) {
            vwMenuBg.setOnClickListener {
                searchMenu.callBack.hide()
            }
            // Padding is reset first because each branch below keeps the other sides' current
            // padding. A null or unmatched gravity therefore leaves all sides at zero.
            root.setPadding(0, 0, 0, 0)
            @Suppress("DEPRECATION")
            when (searchMenu.activity?.let { activity -> DialogHelper.getNavigationBarGravity(activity) }) {
                Gravity.BOTTOM ->
                    root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, navigationBarHeight)

                Gravity.LEFT ->
                    root.setPadding(navigationBarHeight, root.paddingTop, root.paddingRight, root.paddingBottom)

                Gravity.RIGHT ->
                    root.setPadding(root.paddingLeft, root.paddingTop, navigationBarHeight, root.paddingBottom)
            }
        }
        searchMenu.callBack.refresh()
    }

    override fun onAnimationStart(animation: Animation) {
        searchMenu.callBack.refresh()
        with(searchMenu.binding) {
            fabLeft.visible(searchMenu.isFabVisible)
            fabRight.visible(searchMenu.isFabVisible)
        }
    }
}
