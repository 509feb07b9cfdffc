/*
 * Receives the Tencent interstitial's video playback events for a SearchFragment. Every handler
 * only reads host.logTag, and onVideoError also reads the error's code and message, so playback
 * never changes ad state or triggers a reload.
 */
package ads.interstitial

import com.milavik.qbk.ui.main.search.SearchFragment
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class TencentMediaListener(private val host: SearchFragment) : UnifiedInterstitialMediaListener {

    override fun onVideoInit() {
        host.logTag
    }

    override fun onVideoLoading() {
        host.logTag
    }

    override fun onVideoReady(duration: Long) {
        host.logTag
    }

    override fun onVideoStart() {
        host.logTag
    }

    override fun onVideoPause() {
        host.logTag
    }

    override fun onVideoComplete() {
        host.logTag
    }

    override fun onVideoError(error: AdError) {
        host.logTag
        error.errorCode
        error.errorMsg
    }

    override fun onVideoPageOpen() {
        host.logTag
    }

    override fun onVideoPageClose() {
        host.logTag
    }
}
