/*
 * Receives Kuaishou interstitial load results for the reading activity and clears
 * ksInterstitialLoading on both error and load. Errors fall back to fetchInsertAd while
 * insertAdTypes has entries, and a load keeps the first returned ad.
 */
package app.read.ads

import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.milavik.qbk.ui.book.read.ReadBookActivity
import logging.LogHub

class KsInterstitialListener(private val activity: ReadBookActivity) :
    KsLoadManager.InterstitialAdListener {
    override fun onError(i: Int, msg: String) {
        LogHub.tag("TogetherAdTest")
        LogHub.debug("插屏广告请求失败$i$msg")
        activity.ksInterstitialLoading = false
        if (activity.insertAdTypes.isNotEmpty()) {
            ReadBookActivity.fetchInsertAd(activity)
        }
    }

    override fun onRequestResult(i: Int) {
        LogHub.tag("TogetherAdTest")
        LogHub.debug("插屏广告请求填充个数$i")
    }

    override fun onInterstitialAdLoad(mutableList: List<KsInterstitialAd>?) {
        LogHub.tag("TogetherAdTest")
        LogHub.debug("onInterstitialAdLoad")
        activity.ksInterstitialLoading = false
        // A null or empty list leaves any earlier ksInterstitialAd in place; when several ads
        // arrive, only index 0 is kept.
        if (mutableList != null && mutableList.size > 0) {
            activity.ksInterstitialAd = mutableList[0]
        }
    }
}
