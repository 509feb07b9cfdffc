/*
 * Receives video playback events for a unified interstitial ad. Every callback except onVideoError
 * has an empty body, and none of them writes to the fragment it holds.
 */
package app.explore.ads

import com.milavik.qbk.ui.main.explore.ExploreFragment
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class ExploreUnifiedMediaListener(private val fragment: ExploreFragment) : UnifiedInterstitialMediaListener {
    override fun onVideoInit() {
    }

    override fun onVideoLoading() {
    }

    override fun onVideoReady(duration: Long) {
    }

    override fun onVideoStart() {
    }

    override fun onVideoPause() {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError(error: AdError) {
        error.errorCode
        error.errorMsg
    }

    override fun onVideoPageOpen() {
    }

    override fun onVideoPageClose() {
    }
}
