/*
 * Drives the read menu's hide animation. At the start it removes the overlay's click listener. At
 * the end it hides the menu and its panels, clears the show flag and notifies both callbacks.
 */
package app.read.ads

import android.view.animation.Animation
import com.milavik.qbk.ui.book.read.ReadMenu
import com.milavik.qbk.utils.gone

class MenuAnimationListener(private val menu: ReadMenu) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationStart(animation: Animation) {
        menu.binding.menuOverlay.setOnClickListener(null)
    }

    override fun onAnimationEnd(animation: Animation) {
        menu.gone()
        menu.binding.llISB.gone()
        menu.binding.slBottom.gone()
        menu.setCnaShowMenu(false)
        menu.hideCallback?.invoke()
        menu.callBack.onMenuHide()
    }
}
