/*
 * Handles the Kuaishou splash ad load result. An error resets the activity's flags, hides skip,
 * and then calls runAdLoading or goes to main. A loaded ad gets its view with a
 * KsSplashInteractionListener for the show events, is placed in adContainer unless the activity is
 * finishing, and is kept in SplashAdHolder.
 */
package app.welcome

import android.view.View
import app.ad.SplashAdHolder
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import com.milavik.qbk.ui.welcome.WelcomeActivity

class KsSplashLoadCallback(
    private val activity: WelcomeActivity
) : KsLoadManager.SplashScreenAdListener {

    override fun onRequestResult(code: Int) {}

    override fun onError(code: Int, msg: String) {
        activity.isAdClosed = false
        activity.isJumped = false
        activity.binding.skipLayout.visibility = View.GONE

        if (activity.defaultCodes.isEmpty()) {
            activity.jumpToMain(0L)
        } else
            activity.runAdLoading()
    }

    override fun onSplashScreenAdLoad(splashScreenAD: KsSplashScreenAd?) {
        val index = WelcomeActivity.Companion.defaultIndex
        
        // The !! throws a NullPointerException if the SDK reports a load with a null ad.
        val view = splashScreenAD!!.getView(
            activity,
            KsSplashInteractionListener(activity)
        )

        // The view is added only while the activity is alive. The ad is still stored in
        // SplashAdHolder below in either case.
        if (!activity.isFinishing) {
            activity.binding.adContainer.removeAllViews()
            activity.binding.adContainer.addView(view)
        }

        SplashAdHolder.ksSplashAd = splashScreenAD
    }
}
