/*
 * Handles the callbacks of the OnAdSdk splash ad. Loading cancels the activity's timer. Completion
 * goes to main on success, and on failure it calls runAdLoading while defaultCodes has entries or
 * goes to main when it is empty.
 */
package app.welcome

import com.milavik.qbk.ui.welcome.WelcomeActivity
import pro.dxys.ad.listener.OnAdSdkSplashListener

class OnAdSdkSplashCallback(
    private val activity: WelcomeActivity
) : OnAdSdkSplashListener {

    override fun onComplete(success: Boolean, data: String) {
        // A successful completion leaves the welcome screen at once. Only the failure path looks
        // at defaultCodes.
        if (success) {
            val index = WelcomeActivity.Companion.defaultIndex
            activity.jumpToMain(0L)
        } else {
            if (activity.defaultCodes.isEmpty())
                activity.jumpToMain(0L)
            else
                activity.runAdLoading()
        }
    }

    override fun onAdClick() {}

    override fun onAdLoaded() {
        val index = WelcomeActivity.Companion.defaultIndex
        activity.timer?.cancel()
    }

    override fun onAdShow() {}
}
