/*
 * Handles the result of a KsLoadManager interstitial request for the explore fragment. Both paths
 * clear insertAdLoading. An error also clears insertAdShown and falls back to the next pending ad
 * type. A non-empty list stores its first ad, raises the AdClickPrefs count by one and shows the
 * ad.
 */
package app.explore.ads

import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.milavik.qbk.App
import com.milavik.qbk.ui.main.explore.ExploreFragment
import prefs.AdClickPrefs

class ExploreKsInterstitialListener(private val fragment: ExploreFragment) :
    KsLoadManager.InterstitialAdListener {
    override fun onError(code: Int, msg: String) {
        fragment.mainActivity!!.insertAdShown = false
        fragment.insertAdLoading = false
        if (fragment.pendingAdTypes.isNotEmpty()) {
            fragment.selectAd()
        }
    }

    override fun onInterstitialAdLoad(adList: List<KsInterstitialAd>?) {
        fragment.insertAdLoading = false
        // A null or empty list counts as neither success nor error, so nothing is shown and no
        // fallback is tried.
        if (adList != null && adList.size > 0) {
            // Only the first ad is kept; any others in the list are dropped.
            fragment.ksInterstitialAd = adList[0]
            fragment.interstitialShown = true
            AdClickPrefs.setAdCount(App.instance, AdClickPrefs.getAdCount(App.instance) + 1)
            ExploreFragment.showInterstitialAd(fragment)
        }
    }

    override fun onRequestResult(result: Int) {
    }
}
