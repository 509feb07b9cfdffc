/*
 * Forwards splash SDK callbacks to WelcomeHotActivity: completion either moves on through
 * goMainAfter(0) or falls back to selectAndShowAd while guideAdIds remain.
 */
package app.welcome

import com.milavik.qbk.ui.welcome.WelcomeHotActivity
import pro.dxys.ad.listener.OnAdSdkSplashListener

class AdSdkSplashListener(val activity: WelcomeHotActivity): OnAdSdkSplashListener {
    override fun onComplete(isNormal: Boolean, errorMsg: String) {
        if (isNormal) activity.goMainAfter(0)
        else if (activity.guideAdIds.size == 0) {
            activity.goMainAfter(0)
        } else { activity.selectAndShowAd() }
    }

    override fun onAdLoaded() {
        // An ad arrived in time, so the activity's timer must not fire.
        activity.timer?.cancel()
    }

    override fun onAdShow() {
    }

    override fun onAdClick() {
    }
}
