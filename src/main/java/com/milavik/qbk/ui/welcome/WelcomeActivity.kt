/*
 * Runs the cold-start sequence from initContent. It records privacy consent and starts the config
 * fetch, the hidden-book request and the init coroutine in the background. It then starts the ad
 * flow at once, without waiting for any of them. The ad flow loops between runAdLoading and the
 * no-ad paths, with defaultCodes as the shared draw pool, while TimeoutTask and the ad callbacks
 * race to call jumpToMain. onDestroy cancels the timer and releases the Baidu ad.
 */
package com.milavik.qbk.ui.welcome

import a.Loader
import a.hidden.Hidden0
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import api.ApiService
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener3
import app.util.CommonUtils
import app.welcome.BaiduSplashCallback
import app.welcome.BookHiddenSyncCallback
import app.welcome.ConfigResponseSubscriber
import app.welcome.CsjSplashCallback
import app.welcome.KsSplashLoadCallback
import app.welcome.OnAdSdkSplashCallback
import app.welcome.WelcomeCountdownB
import app.welcome.WelcomeInitCoroutine
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.milavik.qbk.App
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityWelcomeBinding
import com.milavik.qbk.ui.association.ImportBookSourceViewModel
import com.milavik.qbk.ui.main.MainActivity
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import common.PrivacyAgreement
import config.ConfigRepository
import display.DisplayUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import okhttp3.Request
import prefs.AdClickPrefs
import pro.dxys.ad.AdSdkSplash
import java.lang.ref.WeakReference
import java.util.Random
import java.util.TimerTask

/**
 * The cold-start splash. It fetches the server's config into the preference files, syncs the
 * hidden books and clears expired caches, then shows one splash ad drawn by the "ad_config"
 * weights (1 GDT, 2 Baidu, 3 Kuaishou, 4 CSJ, 5 own image, 6 AdSdk); each no-ad answer draws the
 * next, and with none left, or after [adTimeout], [jumpToMain] opens the main screen.
 */
open class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>(), SplashADListener, CancelAdapt {
    val tag = "WelcomeActivity"
    private val viewModel by viewModels<ImportBookSourceViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }
    override fun getViewBinding(): ActivityWelcomeBinding = binding

    /**
     * 响应式代码
     */
    val disposables = CompositeDisposable()

    /**
     * This value goes to GDT as its splash time and to CSJ as its load timeout, and it is copied
     * into splashDelay when a GDT ad appears.
     */
    private val splashDuration = 5000
    /**
     * Bounds the wait for an ad: TimeoutTask fires after it, and it is also the fixed stay when
     * ads are off or the pool runs dry early.
     */
    private val adTimeout = 3000
    var baiduSplashAd: SplashAd? = null
    /**
     * The draw pool of source codes. An entry leaves when it is drawn or when its weight reads 0,
     * and nothing adds it back, so each source is tried at most once per activity.
     */
    val defaultCodes = hashSetOf(1, 2, 3, 5, 4, 6)

    /**
     * Maps each source code to its weight, refilled from "ad_config" on every draw.
     */
    private val pendingCodes = hashMapOf<Int, Int>()
    /**
     * The start of the current ad attempt, read by onNoAD; prepareAd sets it and each GDT load
     * resets it.
     */
    private var adStartTime: Long = 0L
    var isAdClosed = false

    /**
     * 头条广告
     */
    private var toutiaoAdNative: TTAdNative? = null
    var toutiaoSplashAd: TTSplashAd? = null

    /**
     * 优量汇广告
     */
    private var gdtSplashAd: SplashAD? = null

    //状态标志位
    private var isAdLoaded = false
    private var isAdShown = false
    var adLoadTime: Long = 0L

    /** Set when the user clicked through the ad; the main screen opens on the way back. */
    @JvmField
    var isJumped = false

    /** The time the shown ad holds the splash, 0 while no ad shows. */
    @JvmField
    var splashDelay = 0L

    @JvmField
    var isSkipped = false

    /** Opens the main screen after [delay] ms and closes the splash; any later call does nothing. */
    fun jumpToMain(delay: Long) {
        // Posting through the root view moves the start onto the main thread, which matters
        // because TimeoutTask calls this from the timer's thread.
        binding.root.postDelayed({
            if (!isFinishing) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }, delay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer keeps a pending TimeoutTask from firing after the screen is gone.
        timer.cancel()
        disposables.dispose()
        baiduSplashAd?.destroy()
        baiduSplashAd = null
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a clicked ad's landing page leads straight on.
        if (isJumped) jumpToMain(0L)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun initContent(savedInstanceState: Bundle?) {
        PrivacyAgreement.setAgreed(this)
        // prepareAd below does not wait for this fetch, so the ad draw reads whatever "ad_config"
        // holds when it runs.
        ConfigRepository.getInstance().fetchConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfigResponseSubscriber(this))
        App.instance.okHttpClient()!!.newCall(Request.Builder().url(ApiService.BOOK_HIDDEN_URL).build())
            .enqueue(BookHiddenSyncCallback())
        launch(Dispatchers.IO) { WelcomeInitCoroutine(this@WelcomeActivity).load() }
        prepareAd(this)
    }

    override fun shouldCheckUpdate(): Boolean = false

    override fun onADClicked() {
        // There is no jump here; onResume leads on once the user comes back from the ad.
        isJumped = true
    }

    override fun onADDismissed() {
        isAdClosed = false
        isJumped = false
        jumpToMain(0L)
    }

    override fun onADExposure() {
        // Once a GDT ad is on screen, the timeout is cancelled so it cannot cut the ad short.
        timer.cancel()
    }

    override fun onADLoaded(expireTimestamp: Long) {
        isAdLoaded = true
    }

    override fun onADPresent() {
        isAdShown = true
        splashDelay = splashDuration.toLong()
    }

    override fun onADTick(millisUntilFinished: Long) {}

    /** With no source left the splash stays [adTimeout] ms from the request before it leads on. */
    override fun onNoAD(error: AdError?) {
        if (defaultCodes.isEmpty()) {
            val elapsed = System.currentTimeMillis() - adStartTime
            // The delay is a full adTimeout counted from now, not the rest of it: 1200 ms elapsed
            // gives 3000 ms more, and 3500 ms elapsed gives 0. A TimeoutTask that is still pending
            // may lead on sooner.
            jumpToMain(if (elapsed <= adTimeout) adTimeout.toLong() else 0L)
        } else {
            runAdLoading()
        }
    }

    companion object {
        const val defaultIndex = 0

        init {
            Loader.registerNativesForClass(21, WelcomeActivity::class.java)
            Hidden0.special_clinit_21_00(WelcomeActivity::class.java)
        }

        /** Shows a splash ad when ads and the splash ad are on, with [adTimeout] as the limit; else leads on. */
        @JvmStatic
        private fun prepareAd(context: WelcomeActivity) {
            if (AdClickPrefs.isAdEnabled(context) &&
                context.getSharedPreferences("ad_config", 0).getBoolean("open_guide_ad", true)
            ) {
                context.adStartTime = System.currentTimeMillis()
                // Scheduled once; whichever lead-on comes first wins, since later jumps find the
                // activity finishing.
                context.timer.schedule(TimeoutTask(context), context.adTimeout.toLong())
                context.runAdLoading()
            } else {
                // With ads off, the splash still stays for a fixed adTimeout.
                context.jumpToMain(context.adTimeout.toLong())
            }
        }

        /** A Baidu ad failed or its landing page closed: on to the main screen. */
        @JvmStatic
        fun jumpOnAdFailed(activity: WelcomeActivity) {
            activity.baiduSplashAd?.destroy()
            activity.baiduSplashAd = null
            activity.jumpToMain(0L)
        }
    }

    /**
     * The timer's thread calls run, and jumpToMain hands the work to the main thread.
     */
    class TimeoutTask(private val activity: WelcomeActivity) : TimerTask() {
        override fun run() {
            activity.jumpToMain(0L)
        }
    }

    private fun loadToutiaoAd() {
        toutiaoAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // The express size is given in dp and the image size in pixels, both covering the full
        // screen.
        val heightPx = DisplayUtils.screenHeight(this)
        val adSlot = AdSlot.Builder().setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
            .setExpressViewAcceptedSize(DisplayUtils.screenWidthDp(this), DisplayUtils.screenHeightDp(this, heightPx))
            .setImageAcceptedSize(DisplayUtils.getScreenWidth(this), heightPx).build()
        val listener = AdSkipListener(this, false, binding.adContainer)
        toutiaoAdNative?.loadSplashAd(adSlot, CsjSplashCallback(this, listener), splashDuration)
    }

    /**
     * Holds the activity only weakly; a skip and a time-over both lead on at once.
     */
    class AdSkipListener(activity: WelcomeActivity, b: Boolean, flAd: ViewGroup?) : TTSplashAd.AdInteractionListener {
        override fun onAdSkip() {
            activityRef.get()!!.jumpToMain(0L)
        }

        override fun onAdTimeOver() {
            activityRef.get()!!.jumpToMain(0L)
        }

        override fun onAdClicked(view: View, type: Int) {
        }

        override fun onAdShow(view: View, type: Int) {
        }

        private val activityRef = WeakReference(activity) }

    private fun loadBaiduAd() {
        val parameters = RequestParameters.Builder().apply {
            addExtra("timeout", "4200")
            addExtra("displayDownloadInfo", "true")
            addExtra("use_dialog_frame", "true")
        }.build()
        baiduSplashAd = SplashAd(this, "YOUR_BAIDU_SPLASH_AD_ID", parameters, BaiduSplashCallback(this))
        baiduSplashAd!!.loadAndShow(binding.adContainer)
    }

    private fun loadGdtAd() {
        // Resets the start time so onNoAD measures the elapsed time from this GDT request.
        adStartTime = System.currentTimeMillis()
        gdtSplashAd = SplashAD(this, "YOUR_GDT_SPLASH_POS_ID", this, splashDuration)
        gdtSplashAd?.fetchAndShowIn(binding.adContainer)
    }

    /**
     * Draws one of the sources left in [defaultCodes] by its "ad_config" weight (kept in
     * [pendingCodes]; a source of weight 0 is dropped) and loads it; the drawn source leaves the
     * set, so a failure draws among the others. With none left, the main screen opens.
     */
    fun runAdLoading() {
        val config = getSharedPreferences("ad_config", 0)
        // Only the GDT weight defaults to 20 when its key is missing; every other source stays off
        // unless it is configured.
        pendingCodes[1] = config.getInt("smo_guide_probability", 20)
        pendingCodes[2] = config.getInt("bd_guide_probability", 0)
        pendingCodes[3] = config.getInt("ks_guide_probability", 0)
        pendingCodes[4] = config.getInt("csj_guide_probability", 0)
        pendingCodes[5] = config.getInt("own_guide_probability", 0)
        pendingCodes[6] = config.getInt("ad1_guide_probability", 0)
        defaultCodes.removeAll { pendingCodes[it] == 0 }
        val total = defaultCodes.sumOf { pendingCodes[it]!! }
        if (total == 0) {
            jumpToMain(0L)
            return
        }
        // Worked example: weights GDT 20, Baidu 30 and CSJ 50 give a total of 100, and pick falls
        // in 1..100. Walking the set in iteration order, say 1, 2, 4, the running sums are 20, 50
        // and 100, so a pick of 37 lands on Baidu. Each source wins with a chance of weight over
        // total.
        val pick = Random().nextInt(total) + 1
        var cumulative = 0
        // The sum is raised before the test, so each code owns a band as wide as its weight; pick
        // never exceeds total, so first always finds one.
        val code = defaultCodes.first { cumulative += pendingCodes[it]!!; pick <= cumulative }
        defaultCodes.remove(code)
        when (code) {
            2 -> loadBaiduAd()
            3 -> KsAdSDK.getLoadManager()!!.loadSplashScreenAd(KsScene.Builder(10969000002L).build(), KsSplashLoadCallback(this))
            4 -> loadToutiaoAd()
            // The own image runs only with an image URL, a jump URL and the target app installed;
            // otherwise the next source is drawn at once.
            5 -> if (!TextUtils.isEmpty(AdClickPrefs.getSplashImageUrl(this))
                && !TextUtils.isEmpty(AdClickPrefs.getOwnGuideJumpUrl(this))
                && CommonUtils.isTargetAppInstalled(this)
            ) {
                Glide.with(this).load(AdClickPrefs.getSplashImageUrl(this)).into(binding.adLapFullScreen)
                WelcomeCountdownB(this).start()
                binding.skipView.visibility = View.VISIBLE
                binding.skipView.setOnClickListener(ActionClickListener(this, 21))
                binding.adLapFullScreen.setOnClickListener(ActionClickListener3(this, 22))
            } else {
                runAdLoading()
            }
            6 -> AdSdkSplash(this, binding.adContainer, OnAdSdkSplashCallback(this)).show()
            else -> loadGdtAd()
        }
    }
}
