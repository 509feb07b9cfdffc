/*
 * Handles the CSJ splash ad load callbacks for the welcome screen. On an error or timeout, it
 * calls runAdLoading while defaultCodes has entries, or goes to main when it is empty. On a
 * successful load, it cancels the timer, stores the ad on the activity and puts the ad's view into
 * adContainer. If there is no view or the activity is finishing, it takes the same fallback
 * instead. In both cases it then attaches the given interaction listener, and for interaction type
 * 4 it also attaches a download listener.
 */
package app.welcome

import android.view.View
import androidx.annotation.MainThread
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.milavik.qbk.App
import com.milavik.qbk.ui.welcome.WelcomeActivity
import com.umeng.analytics.MobclickAgent

class CsjSplashCallback(
    private val activity: WelcomeActivity,
    private val adListener: TTSplashAd.AdInteractionListener
) : TTAdNative.SplashAdListener {

    /**
     * Download listener whose only state is the active flag. Every other callback ignores its
     * event.
     */
    class CsjDownloadProgressListener : TTAppDownloadListener {

        override fun onDownloadActive(
            totalBytes: Long,
            currentBytes: Long,
            fileName: String,
            appName: String
        ) {

            // active flips to true on the first progress callback and stays true. Later calls
            // change nothing.
            if (!active) {
                active = true
            }
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currentBytes: Long,
            fileName: String,
            appName: String
        ) {}

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}

        override fun onDownloadPaused(
            totalBytes: Long,
            currentBytes: Long,
            fileName: String,
            appName: String
        ) {}

        override fun onIdle() {}

        override fun onInstalled(fileName: String, appName: String) {}

        var active = false
    }

    @MainThread
    override fun onError(code: Int, message: String) {
        val tag = activity.tag
        // Logs the SDK's error message with the analytics event before choosing the fallback.
        MobclickAgent.onEvent(App.instance, "CSJ_SPLASH_HIGH_ERROR", message)

        if (activity.defaultCodes.isEmpty()) {
            activity.jumpToMain(0L)
        } else
            activity.runAdLoading()
    }

    @MainThread
    override fun onSplashAdLoad(ad: TTSplashAd) {
        val index = WelcomeActivity.Companion.defaultIndex
        activity.timer?.cancel()

        // Kept on the activity even when the fallback branch below runs instead of showing the
        // view.
        activity.toutiaoSplashAd = ad

        val view = ad.splashView
        // A null view or a finishing activity means nothing can be shown, so this case is treated
        // like a failed load.
        if (view == null || activity.isFinishing) {
            if (activity.defaultCodes.isEmpty()) {
                activity.jumpToMain(0L)
            } else
                activity.runAdLoading()
        } else {
            activity.binding.adContainer.visibility = View.VISIBLE
            // Clearing the container first means only this ad's view is shown, even if an earlier
            // ad view was added.
            activity.binding.adContainer.removeAllViews()
            activity.binding.adContainer.addView(view)
        }

        // The listener is attached in both branches, including when the fallback already moved on.
        ad.setSplashInteractionListener(adListener)

        if (ad.interactionType == 4) {
            ad.setDownloadListener(CsjDownloadProgressListener())
        }
    }

    @MainThread
    override fun onTimeout() {
        if (activity.defaultCodes.isEmpty()) {
            activity.jumpToMain(0L)
        } else {
            activity.runAdLoading()
        }
    }
}
