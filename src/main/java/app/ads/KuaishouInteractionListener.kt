package app.ads

import com.kwad.sdk.api.KsInterstitialAd
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment

/**
 * Handles playback and interaction events of a Kuaishou interstitial already shown from a
 * BooksFragment. Only two events change state: closing clears the activity's insertAdShown flag,
 * and a video play error calls showRandomAd when pendingAdTypes is not empty.
 */
class KuaishouInteractionListener(
    private val fragment: BooksFragment
) : KsInterstitialAd.AdInteractionListener {

    override fun onAdClicked() {
        val tag = fragment.logTag
    }

    override fun onAdShow() {
        val tag = fragment.logTag
    }

    override fun onAdClosed() {
        val tag = fragment.logTag
        fragment.mainActivity!!.insertAdShown = false
    }

    override fun onPageDismiss() {
        val tag = fragment.logTag
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        val tag = fragment.logTag
        // A play error leaves insertAdShown as it was, unlike the close path.
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onVideoPlayEnd() {
        val tag = fragment.logTag
    }

    override fun onVideoPlayStart() {
        val tag = fragment.logTag
    }

    override fun onSkippedAd() {
        val tag = fragment.logTag
    }
}
