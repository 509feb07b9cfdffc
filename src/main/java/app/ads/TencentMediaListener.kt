package app.ads

import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

/**
 * Receives video lifecycle events of a Tencent unified interstitial for a BooksFragment. Every
 * callback only reads values. None of them changes fragment or activity state, so a video error
 * here neither clears insertAdShown nor starts a fallback ad.
 */
class TencentMediaListener(
    private val fragment: BooksFragment
) : UnifiedInterstitialMediaListener {

    override fun onVideoInit() {
        val tag = fragment.logTag
    }

    override fun onVideoLoading() {
        val tag = fragment.logTag
    }

    override fun onVideoReady(duration: Long) {
        val tag = fragment.logTag
    }

    override fun onVideoStart() {
        val tag = fragment.logTag
    }

    override fun onVideoPause() {
        val tag = fragment.logTag
    }

    override fun onVideoComplete() {
        val tag = fragment.logTag
    }

    override fun onVideoError(adError: AdError) {
        val tag = fragment.logTag
        adError.errorCode
        adError.errorMsg
    }

    override fun onVideoPageOpen() {
        val tag = fragment.logTag
    }

    override fun onVideoPageClose() {
        val tag = fragment.logTag
    }
}
