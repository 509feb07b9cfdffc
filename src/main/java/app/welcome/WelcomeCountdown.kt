/*
 * Counts WelcomeActivity's countdown badge down from five seconds in one-second steps and calls
 * jumpToMain(0) at the end.
 */
package app.welcome

import android.os.CountDownTimer
import android.widget.FrameLayout
import com.milavik.qbk.ui.welcome.WelcomeActivity

class WelcomeCountdown(val activity: WelcomeActivity) : CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // With 3020 ms left, 3.02 rounds to 3, so the label shows whole seconds.
        activity.adLoadTime = Math.round(millisUntilFinished / 1000.0)
        activity.binding.countdownText.text = "" + activity.adLoadTime
        // The cast throws unless the parent uses FrameLayout params.
        var params = activity.binding.countdownLayout.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        activity.binding.countdownLayout.layoutParams = params
    }

    override fun onFinish() {
        activity.jumpToMain(0)
    }
}
