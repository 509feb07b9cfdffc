/*
 * Reacts to Kuaishou splash display events on WelcomeHotActivity: a show error resets state and
 * falls back to another ad or goMainAfter(0), skip or end calls goMainAfter(0), and show start
 * reveals the countdown badge and starts a HotCountdown.
 */
package app.welcome

import android.view.View
import androidx.camera.core.impl.CancelAdaptTask
import app.click.ActionClickListener
import com.kwad.sdk.api.KsSplashScreenAd
import com.milavik.qbk.ui.welcome.WelcomeHotActivity

class KsSplashInteractionListener2(val activity: WelcomeHotActivity):
    KsSplashScreenAd.SplashScreenAdInteractionListener {

    override fun onAdShowError(code: Int, extra: String) {
        // Resets suppressDismiss, adClicked and the badge before choosing the fallback, the same
        // way KsSplashLoadListener.onError does.
        activity.suppressDismiss = false
        activity.adClicked = false
        activity.viewBinding.countdownLayout.visibility = View.GONE
        if (activity.guideAdIds.size == 0) {
            activity.goMainAfter(0)
        } else {
            activity.selectAndShowAd()
        }
    }

    override fun onDownloadTipsDialogShow() {}

    override fun onAdClicked() {}

    override fun onDownloadTipsDialogCancel() {}

    override fun onSkippedAd() {
        activity.goMainAfter(0)
    }

    override fun onAdShowEnd() {
        activity.goMainAfter(0)
    }

    override fun onAdShowStart() {
        activity.viewBinding.countdownLayout.visibility = View.VISIBLE
        // The new timer is not stored, so cancelling activity.timer does not stop it.
        HotCountdown(activity).start()
        activity.viewBinding.countdownLayout.setOnClickListener(ActionClickListener(activity, 16))
        activity.runOnUiThread(CancelAdaptTask(activity, 5))
    }

    override fun onDownloadTipsDialogDismiss() {}
}
