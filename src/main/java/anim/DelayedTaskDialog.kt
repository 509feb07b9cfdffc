package anim

import android.view.WindowManager
import com.milavik.qbk.base.BaseActivity
import common.WindowAlphaListener

/**
 * The steps of a screen's window dim animation (see [BaseActivity.startDelayedAnimation]):
 * action 1 sets each animated value as the window's alpha, action 3 (run at the end) drops the
 * dim flag once the window is opaque again.
 */
class DelayedTaskDialog(private val activity: BaseActivity<*>, private val action: Int) :
    WindowAlphaListener, Runnable {

    override fun applyWindowAlpha(alpha: Float) {
        if (action != 1) return
        val window = activity.window
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun run() {
        if (action != 3) return
        if (activity.window.attributes.alpha >= 1f) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
