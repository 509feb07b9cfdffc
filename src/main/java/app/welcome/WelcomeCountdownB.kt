/*
 * Five-second countdown on WelcomeActivity's second badge; it writes the same adLoadTime as
 * WelcomeCountdown and calls jumpToMain(0) when done.
 */
package app.welcome

import android.os.CountDownTimer
import android.widget.FrameLayout
import com.milavik.qbk.ui.welcome.WelcomeActivity

class WelcomeCountdownB(val activity: WelcomeActivity) : CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.adLoadTime = Math.round(millisUntilFinished / 1000.0)
        // The first tick comes right after start with about 5000 ms left, so the label begins at 5
        // rather than 4.
        activity.binding.secondCountdownText.text = "" + activity.adLoadTime
        var params = activity.binding.secondCountdownLayout.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        // Writing the params back applies the wrap-content size.
        activity.binding.secondCountdownLayout.layoutParams = params
    }

    override fun onFinish() {
        activity.jumpToMain(0)
    }
}
