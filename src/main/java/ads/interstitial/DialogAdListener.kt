/*
 * Reacts to the pro.dxys dialog ad SDK for a SearchFragment. Showing marks the insert as shown and
 * adds one to the stored ad count, while a close or an error clears insertAdShown.
 */
package ads.interstitial

import com.milavik.qbk.App
import com.milavik.qbk.ui.main.search.SearchFragment
import pro.dxys.ad.listener.OnAdSdkDialogListener
import prefs.AdClickPrefs

class DialogAdListener(private val host: SearchFragment) : OnAdSdkDialogListener {

    override fun onAdClick() {
    }

    override fun onAdClose() {
        host.mainActivity!!.insertAdShown = false
    }

    override fun onAdShow() {
        host.insertShown = true
        val context = App.instance
        AdClickPrefs.setAdCount(context, AdClickPrefs.getAdCount(context) + 1)
    }

    /**
     * Unlike the other interstitial listeners, an error here does not call host.loadAd(), so no
     * retry follows.
     */
    override fun onError(message: String) {
        host.mainActivity!!.insertAdShown = false
    }

    override fun onLoaded() {
    }
}
