package navigation

import com.milavik.qbk.base.BaseActivity

/**
 * A splash whose shown ad ends by itself (not held open, not clicked) leaves on its own way:
 * its fallback timer, which would otherwise lead on a second time, is stopped.
 */
fun goToMain(activity: BaseActivity<*>) {
    activity.timer.cancel()
}
