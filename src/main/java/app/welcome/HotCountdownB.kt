/*
 * Counts five seconds down in one-second ticks on the secondCountdown views of WelcomeHotActivity,
 * then calls goMainAfter(0).
 */
package app.welcome

import android.os.CountDownTimer
import android.widget.FrameLayout
import com.milavik.qbk.ui.welcome.WelcomeHotActivity

class HotCountdownB(val activity: WelcomeHotActivity) : CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // HotCountdown writes the same adRequestTime, so if both timers run, each tick overwrites
        // the other's value.
        activity.adRequestTime = Math.round(millisUntilFinished / 1000.0)
        activity.viewBinding.secondCountdownText.text = "" + activity.adRequestTime
        val params = activity.viewBinding.secondCountdownLayout.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        // Setting layoutParams again requests a layout, so the wrap-content width and height
        // apply.
        activity.viewBinding.secondCountdownLayout.layoutParams = params
    }

    override fun onFinish() {
        activity.goMainAfter(0)
    }
}
