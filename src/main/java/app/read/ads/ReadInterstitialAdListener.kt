/*
 * Handles interstitial ad callbacks for the reader activity and logs each event under the
 * TogetherAdTest tag. Receiving an ad sets interstitialLoaded and logs the ad's eCPM level, eCPM,
 * video duration and two extra-info values. A no-ad result or a render failure calls fetchInsertAd
 * again while insertAdTypes is non-empty. A render failure also sets interstitialRenderFailed
 * first. The remaining callbacks only log.
 */
package app.read.ads

import config.AdConfig
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import logging.LogHub
import java.util.Locale

/**
 * InterstitialAD 的加载回调。
 *
 */
class ReadInterstitialAdListener(private val activity: ReadBookActivity) : UnifiedInterstitialADListener {

    /**
     * The error code and message are formatted with the device's default locale before logging.
     */
    override fun onNoAD(adError: AdError) {
        val msg = String.format(
            Locale.getDefault(),
            "onNoAD, error code: %d, error msg: %s",
            adError.errorCode,
            adError.errorMsg
        )
        LogHub.tag("TogetherAdTest")
        LogHub.info("onNoAD$msg")
        if (activity.insertAdTypes.isNotEmpty()) activity.fetchInsertAd()
    }

    /**
     * The flag is set before anything else, so it is already true even if the logging below
     * throws.
     */
    override fun onADReceive() {
        activity.interstitialLoaded = true
        LogHub.tag("TogetherAdTest")
        // The activity must already hold interstitialAd when this callback arrives; the !! throws
        // if it is null.
        val mInterstitialAD = activity.interstitialAd!!
        // extraInfo is read as a map. A missing key is concatenated as the text null.
        LogHub.debug(
            "onADReceive " +
                    "eCPMLevel = " + mInterstitialAD.ecpmLevel +
                    ", ECPM: " + mInterstitialAD.ecpm +
                    ", videoduration=" + mInterstitialAD.videoDuration +
                    ", testExtraInfo:" + mInterstitialAD.extraInfo["mp"] +
                    ", request_id:" + mInterstitialAD.extraInfo["request_id"]
        )
        val adJson = AdConfig.json
    }

    override fun onVideoCached() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onVideoCached")
    }

    override fun onRenderSuccess() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onRenderSuccess，建议在此回调后再调用展示方法")
    }

    /**
     * Unlike onNoAD, this records the failure on the activity before refetching under the same
     * insertAdTypes check.
     */
    override fun onRenderFail() {
        activity.interstitialRenderFailed = true
        if (activity.insertAdTypes.isNotEmpty()) activity.fetchInsertAd()
    }

    override fun onADExposure() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onADExposure")
    }

    override fun onADClicked() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onADClicked")
    }

    override fun onADLeftApplication() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onADLeftApplication")
    }

    override fun onADOpened() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onADOpened")
    }

    override fun onADClosed() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onADClosed")
    }
}
