package app.ads

import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.milavik.qbk.App
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment
import prefs.AdClickPrefs

/**
 * Receives Kuaishou interstitial load results for a BooksFragment. Both outcomes reset
 * ksAdLoading. An error also clears insertAdShown and tries another pending ad type. A non-empty
 * result stores the first ad, records it as shown in hasInsertShown and AdClickPrefs, and calls
 * showInterstitialAd.
 */
class KuaishouInterstitialListener(
    private val fragment: BooksFragment
) : KsLoadManager.InterstitialAdListener {

    override fun onError(code: Int, msg: String) {
        val tag = fragment.logTag
        fragment.mainActivity!!.insertAdShown = false
        fragment.ksAdLoading = false
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onRequestResult(adNumber: Int) {
        val tag = fragment.logTag
    }

    override fun onInterstitialAdLoad(list: List<KsInterstitialAd>?) {
        val tag = fragment.logTag
        fragment.ksAdLoading = false
        // A null or empty list only resets ksAdLoading. No ad is shown and insertAdShown keeps its
        // value; ads after index 0 are ignored.
        list?.let {
            if (it.size > 0) {
                fragment.ksInterstitialAd = it[0]
                fragment.hasInsertShown = true
                val ctx = App.instance
                val current = AdClickPrefs.getAdCount(ctx)
                AdClickPrefs.setAdCount(ctx, current + 1)
                BooksFragment.showInterstitialAd(fragment)
            }
        }
    }
}
