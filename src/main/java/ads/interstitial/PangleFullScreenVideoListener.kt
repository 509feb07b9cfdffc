/*
 * Drives the Pangle full-screen video ad used as an interstitial for a SearchFragment. When a load
 * succeeds, the ad is stored on the host, given the nested interaction and download listeners,
 * counted and shown. A load error clears insertAdShown and reloads while enabledAdTypes is
 * non-empty. Closing the shown video is reported to PangleVideoInteractionListener, which clears
 * insertAdShown again.
 */
package ads.interstitial

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.milavik.qbk.App
import com.milavik.qbk.ui.main.search.SearchFragment
import prefs.AdClickPrefs

class PangleFullScreenVideoListener(private val host: SearchFragment) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(errorCode: Int, message: String) {
        host.logTag
        host.mainActivity!!.insertAdShown = false
        if (host.enabledAdTypes.isNotEmpty()) {
            host.loadAd()
        }
    }

    override fun onFullScreenVideoCached() {
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        host.logTag
        host.fullScreenVideoAd = ad
        // Attached before host.showInterstitialAd() so the close callback that clears
        // insertAdShown is already in place when the video appears.
        ad.setFullScreenVideoAdInteractionListener(PangleVideoInteractionListener(host))
        ad.setDownloadListener(PangleAppDownloadListener())
        host.insertShown = true
        val context = App.instance
        // The ad count rises at load time rather than on display, so a stored 4 becomes 5 even
        // before the video is seen.
        AdClickPrefs.setAdCount(context, AdClickPrefs.getAdCount(context) + 1)
        host.showInterstitialAd()
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
    }

    /**
     * Download progress callbacks for apps promoted by the ad; every method here is empty.
     */
    class PangleAppDownloadListener : TTAppDownloadListener {

        override fun onDownloadActive(received: Long, total: Long, fileName: String, appName: String) {
        }

        override fun onDownloadFailed(received: Long, total: Long, fileName: String, appName: String) {
        }

        override fun onDownloadPaused(received: Long, total: Long, fileName: String, appName: String) {
        }

        override fun onDownloadFinished(total: Long, fileName: String, appName: String) {
        }

        override fun onInstalled(fileName: String, appName: String) {
        }

        override fun onIdle() {
        }
    }

    class PangleVideoInteractionListener(private val host: SearchFragment) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        override fun onAdShow() {
            host.logTag
        }

        override fun onAdVideoBarClick() {
            host.logTag
        }

        override fun onAdClose() {
            host.logTag
            host.mainActivity!!.insertAdShown = false
        }

        override fun onVideoComplete() {
            host.logTag
        }

        override fun onSkippedVideo() {
            host.logTag
        }
    }
}
