/*
 * Acts as the listener for both the Baidu express interstitial ad and Kuaishou feed ad
 * interactions on the reading screen. Most callbacks only log under the TogetherAdTest tag. Load
 * failures and no-fill results fall back to fetchInsertAd while insertAdTypes has entries. A
 * dislike hides the feed ad view. A successful load logs the ecpm level of the activity's
 * expressInterstitialAd.
 */
package app.read.ads

import android.view.View
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.kwad.sdk.api.KsFeedAd
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub

class InterstitialAdListener(private val activity: ReadBookActivity) : ExpressInterstitialListener,
    KsFeedAd.AdInteractionListener {
    override fun onDislikeClicked() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onDislikeClicked ")
        // Hiding feedAdView removes the disliked feed ad from the reading layout; nothing here
        // loads a replacement.
        activity.binding.feedAdView.visibility = View.GONE
    }

    override fun onDownloadTipsDialogDismiss() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onDownloadTipsDialogDismiss ")
    }

    override fun onDownloadTipsDialogShow() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onDownloadTipsDialogShow ")
    }

    override fun onVideoDownloadFailed() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onVideoDownloadFailed")
    }

    override fun onVideoDownloadSuccess() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onVideoDownloadSuccess")
    }

    override fun onAdFailed(i: Int, s: String) {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onLoadFail reason:" + s + "errorCode:" + i)
        // This uses the same fallback as onNoAd: another insert ad is requested only while
        // insertAdTypes still lists types, so an empty list ends the chain.
        if (activity.insertAdTypes.isNotEmpty()) {
            ReadBookActivity.fetchInsertAd(activity)
        }
    }

    override fun onLpClosed() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onLpClosed")
    }

    override fun onADLoaded() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onADLoaded")
        // The ad is read from the activity field rather than passed in; when that field is null,
        // only the load itself is logged.
        if (activity.expressInterstitialAd != null) {
            LogHub.tag("TogetherAdTest")
            LogHub.info("ecpm=" + activity.expressInterstitialAd!!.ecpmLevel)
        }
    }

    override fun onADExposureFailed() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onADExposureFailed")
    }

    override fun onAdClick() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onAdClick")
    }

    override fun onAdClose() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onAdClose")
    }

    override fun onAdShow() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onAdShow ")
    }

    override fun onNoAd(i: Int, s: String) {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onNoAd reason:" + s + "errorCode:" + i)
        if (activity.insertAdTypes.isNotEmpty()) {
            ReadBookActivity.fetchInsertAd(activity)
        }
    }

    override fun onAdClicked() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onAdClicked ")
    }

    override fun onADExposed() {
        LogHub.tag("TogetherAdTest")
        LogHub.info("onADExposed")
    }
}
