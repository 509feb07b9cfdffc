/*
 * Listens to the search menu's hide animation. At the end it hides both panels and the backdrop,
 * restores the backdrop click, runs afterHide and refreshes.
 */
package app.read.ads

import android.view.animation.Animation
import com.milavik.qbk.ui.book.read.SearchMenu
import com.milavik.qbk.utils.gone

class SearchMenuHideAnimationListener(private val searchMenu: SearchMenu) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {
        // With the listener removed, taps on the backdrop do nothing until the animation ends.
        searchMenu.binding.vwMenuBg.setOnClickListener(null)
    }

    override fun onAnimationEnd(animation: Animation) {
        searchMenu.binding.run {
            llSearchBaseInfo.gone()
            llBottomBg.gone()
            vwMenuBg.gone()
            vwMenuBg.setOnClickListener { searchMenu.callBack.hide() }
        }
        searchMenu.afterHide?.let { it() }
        searchMenu.callBack.refresh()
    }
}
