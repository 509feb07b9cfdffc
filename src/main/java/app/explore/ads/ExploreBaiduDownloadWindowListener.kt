/*
 * Receives the download-window, permission and privacy callbacks of an ExpressInterstitialAd for
 * the explore fragment. Every callback body is empty, so none of them changes fragment or ad
 * state.
 */
package app.explore.ads

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.milavik.qbk.ui.main.explore.ExploreFragment

class ExploreBaiduDownloadWindowListener(private val fragment: ExploreFragment) : ExpressInterstitialAd.InterAdDownloadWindowListener {
    override fun adDownloadWindowClose() {
    }

    override fun adDownloadWindowShow() {
    }

    override fun onADPermissionClose() {
    }

    override fun onADPermissionShow() {
    }

    override fun onADPrivacyClick() {
    }

    override fun onADPrivacyClose() {
    }
}
