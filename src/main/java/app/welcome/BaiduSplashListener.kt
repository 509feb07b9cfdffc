/*
 * Relays Baidu splash events to WelcomeHotActivity: dismissal calls skipSplash, presentation
 * cancels the timer, and failure or landing-page close may destroy the ad and finish the activity.
 */
package app.welcome

import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.milavik.qbk.ui.welcome.WelcomeHotActivity

class BaiduSplashListener(val activity: WelcomeHotActivity): SplashInteractionListener {

    override fun onADLoaded() { activity.tag }

    override fun onAdDismissed() { activity.skipSplash() }

    override fun onAdFailed(reason: String) {
        activity.suppressDismiss = false
        activity.adClicked = false
        // The failed ad is kept in a local so it can still be destroyed after the field is set to
        // null.
        val failedAd = activity.baiduSplashAd
        activity.baiduSplashAd = null
        if (activity.guideAdIds.size == 0) {
            // With no ads left and readyToLeave false, nothing happens here.
            if (activity.readyToLeave) {
                failedAd?.destroy()
                activity.finish()
            }
        } else {
            activity.selectAndShowAd()
        }
    }

    override fun onAdCacheFailed() {}

    override fun onAdPresent() { activity.timer?.cancel() }

    override fun onAdCacheSuccess() {}

    override fun onAdClick() {}

    override fun onLpClosed() { if (activity.readyToLeave) { activity.baiduSplashAd?.destroy(); activity.finish() } }
}
