/*
 * Handles a unified interstitial ad's receive, render and close events for the explore fragment.
 * On receive, the fragment is marked ready, the ad is counted in AdClickPrefs and it is shown
 * through ExploreFragment.showInterstitialAd. A missing ad or a failed render falls back to the
 * next pending ad type through selectAd. The ad must already be stored in
 * fragment.unifiedInterstitialAd, because onADReceive dereferences it with !!.
 */
package app.explore.ads

import com.milavik.qbk.App
import com.milavik.qbk.ui.main.explore.ExploreFragment
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import prefs.AdClickPrefs
import config.AdConfig
import java.util.Locale
import java.util.Objects

class ExploreUnifiedInterstitialListener(private val fragment: ExploreFragment) :
    UnifiedInterstitialADListener {
    override fun onADReceive() {
        fragment.adReady = true
        // Price and extra info are queried from the ad, the results are not used
        fragment.unifiedInterstitialAd!!.getECPMLevel()
        fragment.unifiedInterstitialAd!!.getECPM()
        fragment.unifiedInterstitialAd!!.videoDuration
        val mp = fragment.unifiedInterstitialAd!!.extraInfo["mp"]
        val requestId = fragment.unifiedInterstitialAd!!.extraInfo["request_id"]
        Objects.toString(mp)
        Objects.toString(requestId)
        AdConfig.json
        // The fragment is marked, the count raised and the show called in the same order as the
        // other load listeners in this package.
        fragment.interstitialShown = true
        AdClickPrefs.setAdCount(App.instance, AdClickPrefs.getAdCount(App.instance) + 1)
        ExploreFragment.showInterstitialAd(fragment)
    }

    override fun onVideoCached() {
    }

    override fun onNoAD(adError: AdError) {
        String.format(
            Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
            adError.errorCode, adError.errorMsg
        )
        // Unlike onRenderFail, this path clears insertAdShown before trying the next pending type.
        fragment.mainActivity!!.insertAdShown = false
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.selectAd()
        }
    }

    override fun onADOpened() {
    }

    override fun onADExposure() {
    }

    override fun onADClicked() {
    }

    override fun onADLeftApplication() {
    }

    override fun onADClosed() {
        fragment.mainActivity!!.insertAdShown = false
    }

    override fun onRenderSuccess() {
    }

    override fun onRenderFail() {
        // A failed render sets adClosed but leaves insertAdShown unchanged, then takes the same
        // fallback as onNoAD.
        fragment.adClosed = true
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.selectAd()
        }
    }
}
