/*
 * Counts five seconds down in one-second ticks on WelcomeHotActivity's countdown badge, then calls
 * goMainAfter(0).
 */
package app.welcome

import android.os.CountDownTimer
import android.widget.FrameLayout
import com.milavik.qbk.ui.welcome.WelcomeHotActivity

class HotCountdown(val activity: WelcomeHotActivity) :
    CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Rounding gives whole seconds: 4990 ms left becomes 4.99 and shows 5, and 1499 ms shows
        // 1.
        activity.adRequestTime = Math.round(millisUntilFinished / 1000.0)
        activity.viewBinding.countdownText.text = "" + activity.adRequestTime
        // The cast requires FrameLayout params; assigning them back makes the wrap-content size
        // take effect.
        val params = activity.viewBinding.countdownLayout.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        activity.viewBinding.countdownLayout.layoutParams = params
    }

    override fun onFinish() {
        activity.goMainAfter(0)
    }
}
