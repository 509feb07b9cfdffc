/*
 * Receives the Kuaishou interstitial load result for a SearchFragment. On success, it stores the
 * first ad, counts it and shows it. An error clears ksAdLoading and insertAdShown, then reloads
 * while enabledAdTypes is non-empty.
 */
package ads.interstitial

import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.milavik.qbk.App
import com.milavik.qbk.ui.main.search.SearchFragment
import prefs.AdClickPrefs

class KuaishouInterstitialListener(private val host: SearchFragment) : KsLoadManager.InterstitialAdListener {

    override fun onError(errorCode: Int, msg: String) {
        host.logTag
        host.mainActivity!!.insertAdShown = false
        host.ksAdLoading = false
        if (host.enabledAdTypes.isNotEmpty()) {
            host.loadAd()
        }
    }

    override fun onRequestResult(errorCode: Int) {
        host.logTag
    }

    override fun onInterstitialAdLoad(list: List<KsInterstitialAd>?) {
        host.logTag
        // ksAdLoading is cleared before the list check, so a null or empty list also ends the
        // loading state but shows nothing and leaves insertAdShown unchanged.
        host.ksAdLoading = false
        if (list != null && list.isNotEmpty()) {
            host.ksInterstitialAd = list[0]
            host.insertShown = true
            val context = App.instance
            AdClickPrefs.setAdCount(context, AdClickPrefs.getAdCount(context) + 1)
            host.showInterstitialAd()
        }
    }
}
