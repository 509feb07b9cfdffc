package app.explore.ads

import com.milavik.qbk.App
import com.milavik.qbk.ui.main.explore.ExploreFragment
import pro.dxys.ad.listener.OnAdSdkDialogListener
import prefs.AdClickPrefs

/**
 * The Discover tab's dialog ad: a shown ad counts; closing it or an error releases the activity's
 * insert flag.
 */
class ExploreAdSdkDialogListener(private val fragment: ExploreFragment) : OnAdSdkDialogListener {

    override fun onAdShow() {
        fragment.interstitialShown = true
        AdClickPrefs.setAdCount(App.instance, AdClickPrefs.getAdCount(App.instance) + 1)
    }

    override fun onAdClose() {
        fragment.mainActivity!!.insertAdShown = false
    }

    override fun onError(message: String) {
        fragment.mainActivity!!.insertAdShown = false
    }

    override fun onAdClick() {}

    override fun onLoaded() {}
}
