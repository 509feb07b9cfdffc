/*
 * Reacts to a Kuaishou interstitial ad on the reading screen. A video play error fetches another
 * interstitial while insert ad types remain, and each show records the current time as the last
 * show time. Every other callback does nothing.
 */
package app.read.ads

import com.kwad.sdk.api.KsInterstitialAd
import com.milavik.qbk.ui.book.read.ReadBookActivity
import prefs.AdClickPrefs

// ==================== 快手插屏广告 ====================

class KsInterstitialAdListener(
    private val activity: ReadBookActivity
) : KsInterstitialAd.AdInteractionListener {

    override fun onAdClicked() {}

    override fun onPageDismiss() {}

    override fun onVideoPlayError(errorCode: Int, extra: Int) {
        // 视频播放错误，尝试下一个广告
        if (activity.insertAdTypes.isNotEmpty()) {
            // With no types left, the error is ignored and no other interstitial is requested.
            activity.fetchInsertAd()
        }
    }

    override fun onVideoPlayEnd() {}

    override fun onVideoPlayStart() {}

    override fun onAdShow() {
        // Records the current time as the last-show time whenever the ad appears.
        AdClickPrefs.setLastShowTime(activity, System.currentTimeMillis())
    }

    override fun onAdClosed() {}

    override fun onSkippedAd() {}
}
