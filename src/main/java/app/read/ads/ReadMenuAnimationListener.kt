/*
 * Reacts to the read menu's show animation: on start and on end it reports the menu as opened
 * through readMenu.callBack. At the end it also sets the overlay's click listener and pads the
 * menu root on the navigation bar's side. The padding equals the navigation bar height only when
 * ReadBookConfig.hideNavigationBar is set and the menu has an activity; in all other cases it is
 * 0.
 */
package app.read.ads

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.animation.Animation
import com.milavik.qbk.help.ReadBookConfig
import com.milavik.qbk.ui.book.read.ReadMenu
import com.milavik.qbk.utils.activity
import helper.DialogHelper

class ReadMenuAnimationListener(
    private val readMenu: ReadMenu,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        readMenu.callBack.onMenuOpened()
    }

    /**
     * The lint suppression covers the use of Gravity.LEFT and Gravity.RIGHT in place of start and
     * end.
     */
    @SuppressLint("RtlHardcoded")
    override fun onAnimationEnd(animation: Animation) {
        // Example: with the bar hidden and a 48 px bar height this value is 48; with
        // hideNavigationBar off, or no activity, it is 0.
        val paddingBottom = if (ReadBookConfig.hideNavigationBar) {
            readMenu.activity?.let {
                DialogHelper.getNavigationBarHeight(it)
            } ?: 0
        } else {
            0
        }

        readMenu.binding.apply {
            menuOverlay.setOnClickListener(ReadMenuClickListener(readMenu,1))
            // Resetting to zero first keeps padding from an earlier opening from surviving, so at
            // most one side ends up padded.
            root.setPadding(0, 0, 0, 0)
            val gravity = readMenu.activity?.let {
                DialogHelper.getNavigationBarGravity(it)
            }
            // A null gravity, when there is no activity, or any other gravity value leaves all
            // four sides at zero.
            when (gravity) {
                Gravity.BOTTOM -> {
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        root.paddingRight,
                        paddingBottom
                    )
                }
                Gravity.LEFT -> {
                    // Despite its name, paddingBottom is applied here as left padding, for example
                    // (48, 0, 0, 0) for a 48 px bar on the left.
                    root.setPadding(
                        paddingBottom,
                        root.paddingTop,
                        root.paddingRight,
                        root.paddingBottom
                    )
                }
                Gravity.RIGHT -> {
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        paddingBottom,
                        root.paddingBottom
                    )
                }
            }
        }
        readMenu.callBack.onMenuOpened()
    }

    /**
     * Repeats need no handling.
     */
    override fun onAnimationRepeat(animation: Animation) {

    }
}
