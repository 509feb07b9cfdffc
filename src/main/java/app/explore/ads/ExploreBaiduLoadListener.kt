package app.explore.ads

import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.milavik.qbk.App
import com.milavik.qbk.ui.main.explore.ExploreFragment
import prefs.AdClickPrefs

/**
 * Load and show events of the Discover tab's Baidu interstitial: a loaded ad is shown, an exposed
 * one counts; no ad or a failure releases the activity's insert flag and tries the next queued type.
 */
class ExploreBaiduLoadListener(private val fragment: ExploreFragment) : ExpressInterstitialListener {

    override fun onADLoaded() {
        if (fragment.expressAd != null) ExploreFragment.showInterstitialAd(fragment)
    }

    override fun onNoAd(errorCode: Int, message: String) = tryNext()

    override fun onAdFailed(errorCode: Int, message: String) = tryNext()

    override fun onADExposed() {
        fragment.interstitialShown = true
        AdClickPrefs.setAdCount(App.instance, AdClickPrefs.getAdCount(App.instance) + 1)
    }

    override fun onAdClose() {
        fragment.mainActivity!!.insertAdShown = false
    }

    override fun onADExposureFailed() {}

    override fun onAdClick() {}

    override fun onLpClosed() {}

    override fun onVideoDownloadSuccess() {}

    override fun onVideoDownloadFailed() {}

    private fun tryNext() {
        fragment.mainActivity!!.insertAdShown = false
        if (fragment.pendingAdTypes.isNotEmpty()) fragment.selectAd()
    }
}
