/*
 * Handles playback and dismissal events of a shown Kuaishou interstitial for a SearchFragment.
 * Only closing and a video play error act; the other handlers just read host.logTag.
 */
package ads.interstitial

import com.kwad.sdk.api.KsInterstitialAd
import com.milavik.qbk.ui.main.search.SearchFragment

class KuaishouInteractionListener(private val host: SearchFragment) : KsInterstitialAd.AdInteractionListener {

    override fun onAdShow() {
        host.logTag
    }

    override fun onAdClicked() {
        host.logTag
    }

    override fun onSkippedAd() {
        host.logTag
    }

    override fun onAdClosed() {
        host.logTag
        host.mainActivity!!.insertAdShown = false
    }

    override fun onPageDismiss() {
        host.logTag
    }

    override fun onVideoPlayError(errorCode: Int, extra: Int) {
        host.logTag
        // A play error reloads while enabledAdTypes is non-empty but leaves insertAdShown as it
        // was; only onAdClosed clears it.
        if (host.enabledAdTypes.isNotEmpty()) {
            host.loadAd()
        }
    }

    override fun onVideoPlayStart() {
        host.logTag
    }

    override fun onVideoPlayEnd() {
        host.logTag
    }
}
