/*
 * Receives the Baidu interstitial SDK's download-window, permission and privacy callbacks for a
 * SearchFragment; each of the six handlers only reads host.logTag and changes no state, so none of
 * them affects the ad flow.
 */
package ads.interstitial

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.milavik.qbk.ui.main.search.SearchFragment

class BaiduDownloadWindowListener(private val host: SearchFragment) : ExpressInterstitialAd.InterAdDownloadWindowListener {

    override fun adDownloadWindowShow() {
        host.logTag
    }

    override fun adDownloadWindowClose() {
        host.logTag
    }

    override fun onADPermissionShow() {
        host.logTag
    }

    override fun onADPermissionClose() {
        host.logTag
    }

    override fun onADPrivacyClick() {
        host.logTag
    }

    override fun onADPrivacyClose() {
        host.logTag
    }
}
