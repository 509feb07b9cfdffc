/*
 * Handles a Baidu express interstitial's lifecycle for a SearchFragment. A load calls
 * host.showInterstitialAd(), and exposure marks the insert as shown and adds one to the stored ad
 * count. A close or failure clears the activity's insertAdShown flag. After no-fill or a failure,
 * it asks for another load through host.loadAd(), but only while enabledAdTypes is non-empty.
 */
package ads.interstitial

import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.milavik.qbk.App
import com.milavik.qbk.ui.main.search.SearchFragment
import prefs.AdClickPrefs

class BaiduInterstitialListener(private val host: SearchFragment) : ExpressInterstitialListener {

    override fun onADLoaded() {
        host.logTag
        val ad = host.expressInterstitialAd
        if (ad != null) {
            ad.getECPMLevel()
            host.showInterstitialAd()
        }
    }

    override fun onNoAd(errorCode: Int, message: String) {
        host.logTag
        // The !! means mainActivity must be attached when the SDK calls back; otherwise this
        // throws a NullPointerException.
        host.mainActivity!!.insertAdShown = false
        if (host.enabledAdTypes.isNotEmpty()) {
            host.loadAd()
        }
    }

    override fun onADExposureFailed() {
        host.logTag
    }

    override fun onAdClick() {
        host.logTag
    }

    override fun onAdClose() {
        host.logTag
        host.mainActivity!!.insertAdShown = false
    }

    override fun onADExposed() {
        host.logTag
        host.insertShown = true
        val context = App.instance
        // Counting happens at exposure rather than at load, so a stored count of 4 becomes 5 only
        // once the ad is actually exposed.
        AdClickPrefs.setAdCount(context, AdClickPrefs.getAdCount(context) + 1)
    }

    override fun onAdFailed(errorCode: Int, message: String) {
        host.logTag
        host.mainActivity!!.insertAdShown = false
        if (host.enabledAdTypes.isNotEmpty()) {
            host.loadAd()
        }
    }

    override fun onLpClosed() {
        host.logTag
    }

    override fun onVideoDownloadSuccess() {
        host.logTag
    }

    override fun onVideoDownloadFailed() {
        host.logTag
    }
}
