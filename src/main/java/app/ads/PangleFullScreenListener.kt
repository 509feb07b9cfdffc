package app.ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.milavik.qbk.App
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment
import prefs.AdClickPrefs

/**
 * Loads a Pangle full-screen video ad for a BooksFragment. On error it clears the activity's
 * insertAdShown flag and calls showRandomAd if ad types remain pending. On load it stores the ad
 * in fullScreenVideoAd, attaches interaction and download listeners, counts the ad and calls
 * showInterstitialAd. Both cache callbacks and all download callbacks change no state.
 */
class PangleFullScreenListener(
    private val fragment: BooksFragment
) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String) {
        val tag = fragment.logTag
        fragment.mainActivity!!.insertAdShown = false
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onFullScreenVideoCached() {}

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        val tag = fragment.logTag
        fragment.fullScreenVideoAd = ad
        // The interaction listener is attached before showInterstitialAd runs, so its callbacks
        // come from the ad about to be shown. Closing is the only interaction event that changes
        // state, and it clears insertAdShown.
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                val tag = fragment.logTag
            }

            override fun onAdVideoBarClick() {
                val tag = fragment.logTag
            }

            override fun onAdClose() {
                val tag = fragment.logTag
                fragment.mainActivity!!.insertAdShown = false
            }

            override fun onVideoComplete() {
                val tag = fragment.logTag
            }

            override fun onSkippedVideo() {
                val tag = fragment.logTag
            }
        })
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}

            override fun onInstalled(fileName: String, appName: String) {}
        })
        // hasInsertShown and the stored count change when the ad loads, not on an impression as in
        // the Baidu and dialog listeners.
        fragment.hasInsertShown = true
        val ctx = App.instance
        val current = AdClickPrefs.getAdCount(ctx)
        AdClickPrefs.setAdCount(ctx, current + 1)
        BooksFragment.showInterstitialAd(fragment)
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        val tag = fragment.logTag
    }
}
