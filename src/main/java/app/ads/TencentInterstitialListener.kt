package app.ads

import com.milavik.qbk.App
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import config.AdConfig
import prefs.AdClickPrefs
import java.util.Locale
import java.util.Objects

/**
 * Handles a Tencent unified interstitial for a BooksFragment. onADReceive sets unifiedAdReady,
 * reads the ad's price and extra info, records the ad as shown in hasInsertShown and AdClickPrefs,
 * and then calls showInterstitialAd. A no-ad result clears insertAdShown and tries another pending
 * type. Closing clears insertAdShown.
 */
class TencentInterstitialListener(
    private val fragment: BooksFragment
) : UnifiedInterstitialADListener {

    override fun onADReceive() {
        fragment.unifiedAdReady = true
        val tag = fragment.logTag
        // unifiedInterstitialAd must already be set when this callback runs. Otherwise the !!
        // accesses throw before the ad is counted or shown.
        val ecpm = fragment.unifiedInterstitialAd!!.ecpmLevel
        val ecpmVal = fragment.unifiedInterstitialAd!!.ecpm
        val duration = fragment.unifiedInterstitialAd!!.videoDuration
        val mp = fragment.unifiedInterstitialAd!!.extraInfo["mp"]
        val requestId = fragment.unifiedInterstitialAd!!.extraInfo["request_id"]
        Objects.toString(mp)
        Objects.toString(requestId)
        val json = AdConfig.json
        // The count rises on receipt, before the render result is known.
        fragment.hasInsertShown = true
        val ctx = App.instance
        val current = AdClickPrefs.getAdCount(ctx)
        AdClickPrefs.setAdCount(ctx, current + 1)
        BooksFragment.showInterstitialAd(fragment)
    }

    override fun onVideoCached() {
        val tag = fragment.logTag
    }

    override fun onNoAD(adError: AdError) {
        String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.errorCode, adError.errorMsg)
        val tag = fragment.logTag
        fragment.mainActivity!!.insertAdShown = false
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onADOpened() {
        val tag = fragment.logTag
    }

    override fun onADExposure() {
        val tag = fragment.logTag
    }

    override fun onADClicked() {
        val tag = fragment.logTag
    }

    override fun onADLeftApplication() {
        val tag = fragment.logTag
    }

    override fun onADClosed() {
        val tag = fragment.logTag
        fragment.mainActivity!!.insertAdShown = false
    }

    override fun onRenderSuccess() {
        val tag = fragment.logTag
    }

    override fun onRenderFail() {
        // A render failure sets unifiedAdShowing to true and falls back to another pending type.
        // Unlike onNoAD, it leaves insertAdShown unchanged.
        fragment.unifiedAdShowing = true
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }
}
