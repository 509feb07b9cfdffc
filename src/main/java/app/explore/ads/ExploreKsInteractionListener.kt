/*
 * Reacts to interstitial ad events for the explore fragment. Closing the ad clears the activity's
 * insertAdShown flag, and a video play error moves on to the next pending ad type through
 * selectAd.
 */
package app.explore.ads

import com.kwad.sdk.api.KsInterstitialAd
import com.milavik.qbk.ui.main.explore.ExploreFragment

/**
 * 快手插屏交互监听器
 */
class ExploreKsInteractionListener(private val fragment: ExploreFragment) : KsInterstitialAd.AdInteractionListener {
    override fun onAdClicked() {
    }

    override fun onAdShow() {
    }

    override fun onAdClosed() {
        fragment.mainActivity!!.insertAdShown = false
    }

    override fun onPageDismiss() {
    }

    override fun onSkippedAd() {
    }

    override fun onVideoPlayStart() {
    }

    override fun onVideoPlayEnd() {
    }

    /**
     * This path does not clear insertAdShown; only onAdClosed does. With no pending types left,
     * nothing further happens.
     */
    override fun onVideoPlayError(code: Int, extra: Int) {
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.selectAd()
        }
    }
}
