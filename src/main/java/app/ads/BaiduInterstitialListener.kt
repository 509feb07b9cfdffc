package app.ads

import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.milavik.qbk.App
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment
import prefs.AdClickPrefs

/**
 * Drives a Baidu express interstitial on a BooksFragment. A successful load hands off to
 * BooksFragment.showInterstitialAd. A no-ad or failure result clears the activity's insertAdShown
 * flag and calls showRandomAd for another try if pendingAdTypes still holds types. Exposure sets
 * hasInsertShown and adds one to the ad count stored in AdClickPrefs. Closing clears insertAdShown
 * again.
 */
class BaiduInterstitialListener(
    private val fragment: BooksFragment
) : ExpressInterstitialListener {

    override fun onNoAd(errorCode: Int, message: String) {
        val tag = fragment.logTag
        // Clearing insertAdShown before the fallback lets the next ad start. mainActivity must be
        // attached, or the !! throws.
        fragment.mainActivity!!.insertAdShown = false
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onADLoaded() {
        val tag = fragment.logTag
        val ecpm = fragment.expressInterstitialAd?.ecpmLevel
        // The ad is shown only while the fragment still holds the instance.
        if (fragment.expressInterstitialAd != null) {
            BooksFragment.showInterstitialAd(fragment)
        }
    }

    override fun onAdFailed(errorCode: Int, message: String) {
        val tag = fragment.logTag
        fragment.mainActivity!!.insertAdShown = false
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onADExposed() {
        val tag = fragment.logTag
        fragment.hasInsertShown = true
        val ctx = App.instance
        val current = AdClickPrefs.getAdCount(ctx)
        AdClickPrefs.setAdCount(ctx, current + 1)
    }

    override fun onAdClick() {
        val tag = fragment.logTag
    }

    override fun onAdClose() {
        val tag = fragment.logTag
        fragment.mainActivity!!.insertAdShown = false
    }

    override fun onADExposureFailed() {
        val tag = fragment.logTag
    }

    override fun onVideoDownloadFailed() {
        val tag = fragment.logTag
    }

    override fun onVideoDownloadSuccess() {
        val tag = fragment.logTag
    }

    override fun onLpClosed() {
        val tag = fragment.logTag
    }
}
