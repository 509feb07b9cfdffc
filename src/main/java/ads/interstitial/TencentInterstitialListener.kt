/*
 * Handles the Tencent unified interstitial for a SearchFragment. When an ad is received, it marks
 * the ad ready and the insert shown, adds one to the stored ad count and calls
 * host.showInterstitialAd(). A no-fill clears insertAdShown and reloads, a render failure sets
 * adPending and reloads, and closing clears insertAdShown.
 */
package ads.interstitial

import com.milavik.qbk.App
import com.milavik.qbk.ui.main.search.SearchFragment
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import config.AdConfig
import prefs.AdClickPrefs
import java.util.Locale
import java.util.Objects

class TencentInterstitialListener(private val host: SearchFragment) : UnifiedInterstitialADListener {

    override fun onADReceive() {
        host.unifiedAdReady = true
        host.logTag
        // host.unifiedInterstitialAd must already be set when this fires; otherwise the !! throws
        // a NullPointerException.
        val ad = host.unifiedInterstitialAd!!
        val ecpmLevel = ad.getECPMLevel()
        val ecpm = ad.getECPM()
        val videoDuration = ad.videoDuration
        val extraInfo = ad.extraInfo
        val mp = extraInfo["mp"]
        val requestId = extraInfo["request_id"]
        Objects.toString(mp)
        Objects.toString(requestId)
        AdConfig.configJson
        host.insertShown = true
        val context = App.instance
        // Counted on receipt rather than exposure, so a stored 4 becomes 5 as soon as the ad
        // arrives.
        AdClickPrefs.setAdCount(context, AdClickPrefs.getAdCount(context) + 1)
        host.showInterstitialAd()
    }

    override fun onVideoCached() {
        host.logTag
    }

    override fun onNoAD(adError: AdError) {
        String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.errorCode, adError.errorMsg)
        host.logTag
        host.mainActivity!!.insertAdShown = false
        if (host.enabledAdTypes.isNotEmpty()) {
            host.loadAd()
        }
    }

    override fun onRenderSuccess() {
        host.logTag
    }

    override fun onRenderFail() {
        // Unlike onNoAD, a render failure leaves insertAdShown untouched and instead raises
        // adPending before asking for another load while enabledAdTypes is non-empty.
        host.adPending = true
        if (host.enabledAdTypes.isNotEmpty()) {
            host.loadAd()
        }
    }

    override fun onADExposure() {
        host.logTag
    }

    override fun onADClicked() {
        host.logTag
    }

    override fun onADLeftApplication() {
        host.logTag
    }

    override fun onADOpened() {
        host.logTag
    }

    override fun onADClosed() {
        host.logTag
        host.mainActivity!!.insertAdShown = false
    }
}
