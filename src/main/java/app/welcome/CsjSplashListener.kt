/*
 * Receives the Csj splash load result for WelcomeHotActivity. An error, after an analytics event,
 * or a timeout falls back to goMainAfter(0) when guideAdIds is empty, otherwise to
 * selectAndShowAd. A loaded ad cancels the activity timer, is stored in csjSplashAd, has its view
 * placed in adContainer, and gets the constructor's interaction listener.
 */
package app.welcome

import android.view.View
import androidx.annotation.MainThread
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.milavik.qbk.App
import com.milavik.qbk.ui.welcome.WelcomeHotActivity
import com.umeng.analytics.MobclickAgent

class CsjSplashListener(
    val activity: WelcomeHotActivity,
    val adListener: TTSplashAd.AdInteractionListener
) : TTAdNative.SplashAdListener {
    /**
     * Sets downloadActive the first time a download reports progress; the other download callbacks
     * change no state.
     */
    class CsjDownloadListener : TTAppDownloadListener {
        var downloadActive = false
        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {
            if (!downloadActive) { downloadActive = true }
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {}

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {}

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}

        override fun onInstalled(fileName: String, appName: String) {}

        override fun onIdle() {}
    }

    @MainThread
    override fun onError(code: Int, message: String) {
        activity.tag
        // Reports the SDK message under a fixed analytics event before taking the fallback.
        MobclickAgent.onEvent(App.appContext, "CSJ_SPLASH_HIGH_ERROR", message)
        if (activity.guideAdIds.size == 0) {
            activity.goMainAfter(0)
        } else { activity.selectAndShowAd() }
    }

    @MainThread
    override fun onTimeout() { if (activity.guideAdIds.size == 0) { activity.goMainAfter(0) } else { activity.selectAndShowAd() } }

    @MainThread
    override fun onSplashAdLoad(ad: TTSplashAd) {
        activity.timer?.cancel()
        activity.csjSplashAd = ad
        //获取SplashView
        val view = ad.splashView //把SplashView 添加到ViewGroup中。
        // The view is attached only when it exists and the activity is not finishing; failing
        // either check takes the same fallback as onError.
        if (view != null && !activity.isFinishing) {
            activity.viewBinding.adContainer.visibility = View.VISIBLE
            // Clearing the container first leaves a single splash view in it even if this runs
            // more than once.
            activity.viewBinding.adContainer.removeAllViews()
            activity.viewBinding.adContainer.addView(view)
        } else if (activity.guideAdIds.size == 0) {
            activity.goMainAfter(0)
        } else { activity.selectAndShowAd() }
        //设置SplashView的交互监听器
        ad.setSplashInteractionListener(adListener) //为下载应用设置下载监听器
        // A download listener is attached only when interactionType equals 4.
        if (ad.interactionType == 4) { ad.setDownloadListener(CsjDownloadListener())
        }
    }
}
