package com.milavik.qbk.ui.welcome

import a.Loader
import a.hidden.Hidden0
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.baidu.mobads.sdk.api.SplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityWelcomeBinding
import com.milavik.qbk.ui.association.ImportBookSourceViewModel
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import io.reactivex.disposables.CompositeDisposable
import me.jessyan.autosize.internal.CancelAdapt
import java.lang.ref.WeakReference
import java.util.TimerTask

/**
 * Splash screen whose lifecycle, ad callbacks and navigation are external methods bound natively.
 */
open class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>(), SplashADListener, CancelAdapt {
    private val tag = "WelcomeActivity"
    private val viewModel by viewModels<ImportBookSourceViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }
    external override fun getViewBinding(): ActivityWelcomeBinding

    /**
     * 响应式代码
     */
    private val disposables = CompositeDisposable()

    private val splashDuration = 5000
    private val adTimeout = 3000
    private var baiduSplashAd: SplashAd? = null
    private val defaultCodes = hashSetOf(1, 2, 3, 5, 4, 6)

    private val pendingCodes = hashMapOf<Int, Int>()
    private var adStartTime: Long = 0L
    private var isAdClosed = false

    /**
     * 头条广告
     */
    private var toutiaoAdNative: TTAdNative? = null
    private var toutiaoSplashAd: TTSplashAd? = null

    /**
     * 优量汇广告
     */
    private var gdtSplashAd: SplashAD? = null

    //状态标志位
    private var isAdLoaded = false
    private var isAdShown = false
    private var adLoadTime: Long = 0L

    private var isJumped = false

    private external fun jumpToMain(delay: Long)

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun onDestroy()

    external override fun onResume()

    external override fun onPause()

    external override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )

    external override fun initContent(savedInstanceState: Bundle?)

    external override fun shouldCheckUpdate(): Boolean

    external override fun onADClicked()

    external override fun onADDismissed()

    external override fun onADExposure()

    external override fun onADLoaded(expireTimestamp: Long)

    external override fun onADPresent()

    external override fun onADTick(millisUntilFinished: Long)

    external override fun onNoAD(error: AdError?)

    companion object {
        const val defaultIndex = 0

        // Runs while the class is first initialized, so the natives are bound before any instance
        // can call an external method.
        init {
            Loader.registerNativesForClass(21, WelcomeActivity::class.java)
            Hidden0.special_clinit_21_00(WelcomeActivity::class.java)
        }

        @JvmStatic
        external private fun prepareAd(context: WelcomeActivity)
    }

    /**
     * TimerTask.run executes on the timer's own thread, not the main thread. It holds the activity
     * strongly until it runs or is cancelled.
     */
    class TimeoutTask(private val activity: WelcomeActivity) : TimerTask() {
        override fun run() {
            activity.jumpToMain(0L)
        }
    }

    external private fun loadToutiaoAd()

    /**
     * Keeps the activity only through a weak reference, so a lingering ad SDK listener does not
     * keep it alive.
     */
    class AdSkipListener(activity: WelcomeActivity, b: Boolean, flAd: ViewGroup?) : TTSplashAd.AdInteractionListener {
        override fun onAdSkip() {
            // Skip and time-over both jump with no delay. get()!! throws if the activity has
            // already been collected.
            activityRef.get()!!.jumpToMain(0L)
        }

        override fun onAdTimeOver() {
            activityRef.get()!!.jumpToMain(0L)
        }

        override fun onAdClicked(view: View, type: Int) {
        }

        override fun onAdShow(view: View, type: Int) {
        }

        // Though declared last, this is set during construction, before any callback can run.
        private val activityRef = WeakReference(activity) }

    external private fun loadBaiduAd()

    external private fun loadGdtAd()

    external private fun runAdLoading()
}
