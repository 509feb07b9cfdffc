/*
 * Moves the welcome screen on in response to Baidu splash ad events. Dismissing the ad or closing
 * its landing page leaves the welcome screen, and showing the ad cancels the activity's timer. A
 * failed load resets the activity's ad fields, then calls runAdLoading while defaultCodes has
 * entries or leaves via jumpOnAdFailed when it is empty.
 */
package app.welcome

import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.milavik.qbk.ui.welcome.WelcomeActivity

class BaiduSplashCallback(
    private val activity: WelcomeActivity
) : SplashInteractionListener {

    override fun onADLoaded() {
        val tag = activity.tag
    }

    override fun onAdClick() {}

    override fun onAdDismissed() {
        val index = WelcomeActivity.Companion.defaultIndex
        activity.jumpToMain(0L)
    }

    override fun onAdFailed(arg0: String) {
        // Both flags and the held ad are reset before the branch, so whichever path follows starts
        // with no ad recorded as shown, closed or jumped.
        activity.isAdClosed = false
        activity.isJumped = false
        activity.baiduSplashAd = null

        if (activity.defaultCodes.isEmpty())
            WelcomeActivity.Companion.jumpOnAdFailed(activity)
        else
            activity.runAdLoading()
    }

    override fun onAdPresent() {
        val index = WelcomeActivity.Companion.defaultIndex
        // Safe-call: timer may be null, and the cancel is skipped then.
        activity.timer?.cancel()
    }

    override fun onLpClosed() {
        WelcomeActivity.Companion.jumpOnAdFailed(activity)
    }

    override fun onAdCacheSuccess() {}

    override fun onAdCacheFailed() {}
}
