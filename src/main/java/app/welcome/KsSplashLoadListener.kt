/*
 * Handles the Kuaishou splash load: an error resets the click state and falls back, while a loaded
 * ad's full-screen view goes into adContainer with KsSplashInteractionListener2 handling its
 * display events.
 */
package app.welcome

import app.ad.SplashAdHolder
import android.view.View
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import com.milavik.qbk.ui.welcome.WelcomeHotActivity

class KsSplashLoadListener(val activity: WelcomeHotActivity): KsLoadManager.SplashScreenAdListener {
    override fun onError(code: Int, message: String) {
        activity.suppressDismiss = false
        activity.adClicked = false
        activity.viewBinding.countdownLayout.visibility = View.GONE
        if (activity.guideAdIds.size == 0) {
            activity.goMainAfter(0)
        } else { activity.selectAndShowAd() }
    }

    override fun onRequestResult(adNumber: Int) {
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        //获取的是整个开屏的view
        val view = ad!!.getView(activity, KsSplashInteractionListener2(activity))
        if (!activity.isFinishing) {
            activity.viewBinding.adContainer.removeAllViews()
            activity.viewBinding.adContainer.addView(view)
        }

        // The ad is kept in SplashAdHolder even when the activity was finishing and its view was
        // not attached.
        SplashAdHolder.ksSplashAd = ad
    }
}
