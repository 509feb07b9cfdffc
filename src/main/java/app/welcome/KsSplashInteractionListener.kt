/*
 * Handles the Kuaishou splash ad's show events. Show start reveals the skip button, starts a
 * WelcomeCountdown, wires the skip tap and posts a CancelAdaptTask to the UI thread. Show end and
 * skip both go to main with no delay.
 */
package app.welcome

import android.view.View
import androidx.camera.core.impl.CancelAdaptTask
import com.kwad.sdk.api.KsSplashScreenAd
import app.click.ActionClickListener2
import com.milavik.qbk.ui.welcome.WelcomeActivity

class KsSplashInteractionListener(
    private val activity: WelcomeActivity
) : KsSplashScreenAd.SplashScreenAdInteractionListener {

    override fun onAdClicked() {}

    /**
     * On show failure, reset the close and jump flags and hide skip, then runAdLoading, or go
     * straight to main when defaultCodes is empty.
     */
    override fun onAdShowError(code: Int, extra: String) {
        activity.isAdClosed = false
        activity.isJumped = false
        // The skip button is hidden as well, because it is only made visible once a show starts.
        activity.binding.skipLayout.visibility = View.GONE

        if (activity.defaultCodes.isEmpty()) {
            activity.jumpToMain(0L)
        } else
            activity.runAdLoading()
    }

    override fun onAdShowEnd() {
        val index = WelcomeActivity.Companion.defaultIndex
        activity.jumpToMain(0L)
    }

    override fun onAdShowStart() {
        // Skip is shown only after the ad actually starts, so a failed show never exposes it.
        activity.binding.skipLayout.visibility = View.VISIBLE
        
        val countdown = WelcomeCountdown(activity)
        countdown.start()
        
        // The skip tap is handled by ActionClickListener2, built with the activity and 18.
        activity.binding.skipLayout.setOnClickListener(
            ActionClickListener2(activity, 18)
        )

        // runOnUiThread runs the task right away when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(CancelAdaptTask(activity, 5))
    }

    override fun onDownloadTipsDialogCancel() {}

    override fun onDownloadTipsDialogDismiss() {}

    override fun onDownloadTipsDialogShow() {}

    override fun onSkippedAd() {
        val index = WelcomeActivity.Companion.defaultIndex
        activity.jumpToMain(0L)
    }
}
