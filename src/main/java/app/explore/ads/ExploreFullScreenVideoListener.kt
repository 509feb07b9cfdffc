/*
 * Handles the load result of a full-screen video ad for the explore fragment. On success, the ad
 * is stored on the fragment, given its own interaction and download listeners, counted in
 * AdClickPrefs and shown through ExploreFragment.showInterstitialAd. On error, the activity's
 * insertAdShown flag is cleared and the next pending ad type is tried. Closing the ad clears the
 * same flag.
 */
package app.explore.ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.milavik.qbk.App
import com.milavik.qbk.ui.main.explore.ExploreFragment
import prefs.AdClickPrefs

/**
 * 全屏视频广告监听器
 */
class ExploreFullScreenVideoListener(private val fragment: ExploreFragment) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String) {
        // The flag is reset before any fallback. selectAd runs only while pendingAdTypes has
        // entries, so an empty list ends the chain with nothing shown.
        fragment.mainActivity!!.insertAdShown = false
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.selectAd()
        }
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        fragment.fullScreenAd = ad
        // Both listeners are attached before the show call at the end of this method, so the close
        // callback is in place before the ad can appear.
        ad.setFullScreenVideoAdInteractionListener(ExploreFullScreenInteractionListener(fragment))
        ad.setDownloadListener(ExploreAppDownloadListener())
        fragment.interstitialShown = true
        // The stored count is read and written back one higher for each loaded ad, for example 3
        // becomes 4.
        AdClickPrefs.setAdCount(App.instance, AdClickPrefs.getAdCount(App.instance) + 1)
        ExploreFragment.showInterstitialAd(fragment)
    }

    override fun onFullScreenVideoCached() {
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
    }

    private class ExploreFullScreenInteractionListener(private val fragment: ExploreFragment) :
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        /**
         * Close is the only interaction event that changes state; the other four bodies are empty.
         */
        override fun onAdClose() {
            fragment.mainActivity!!.insertAdShown = false
        }

        override fun onAdShow() {
        }

        override fun onAdVideoBarClick() {
        }

        override fun onSkippedVideo() {
        }

        override fun onVideoComplete() {
        }
    }

    /**
     * Every download callback here is empty.
     */
    private class ExploreAppDownloadListener : TTAppDownloadListener {

        override fun onDownloadActive(currBytes: Long, totalBytes: Long, fileName: String, appName: String) {
        }

        override fun onDownloadFailed(currBytes: Long, totalBytes: Long, fileName: String, appName: String) {}

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}

        override fun onDownloadPaused(currBytes: Long, totalBytes: Long, fileName: String, appName: String) {}

        override fun onInstalled(fileName: String, appName: String) {}

        override fun onIdle() {}
    }
}
