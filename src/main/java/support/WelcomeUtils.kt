package support

import com.milavik.qbk.base.BaseActivity
import java.util.Timer

/** What the splash screens share: the ad timeout that would open the main screen on its own. */
object WelcomeUtils {
    /** Stops the pending ad timeout of [activity]; the screen then leaves when it itself decides. */
    @JvmStatic
    fun cancelAdTimeout(activity: BaseActivity<*>) {
        activity.timer.cancel()
        activity.timer = Timer()
    }
}
