/*
 * Shows a splash ad when the app comes back to the foreground, then finishes itself. It picks one
 * ad source by a weighted random draw, using weights read from the "ad_config" shared preferences.
 * initContent checks consent and the ad settings, schedules a TimeoutTask and starts the draw.
 * Each source that is tried leaves the guideAdIds pool, so a failed source (through onNoAD, or the
 * own-splash branch when its data is missing) leads to a new draw among the rest until none
 * remain. The resumed and readyToLeave flags, set by the lifecycle methods and the ad callbacks,
 * decide when goMainAfter and skipSplash really finish the activity.
 */
package com.milavik.qbk.ui.welcome

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import navigation.goToMain

import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityWelcomeBinding
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

import app.util.CommonUtils
import app.welcome.AdSdkSplashListener
import app.welcome.BaiduSplashListener
import app.welcome.CsjSplashListener
import app.welcome.HotCountdownB
import app.welcome.KsSplashLoadListener
import app.welcome.TimeoutTask
import app.observer.ClickDispatcher
import app.observer.ViewClickListener
import app.ui.listener2.ClickHandler

import common.PrivacyAgreement
import display.DisplayUtils

import prefs.AdClickPrefs

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CancelAdapt

import pro.dxys.ad.AdSdkSplash

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet
import java.util.Random

/**
 * The activity is itself the SplashADListener for source 1, since the else branch of
 * selectAndShowAd passes this as the listener.
 */
class WelcomeHotActivity : BaseActivity<ActivityWelcomeBinding>(), SplashADListener, CancelAdapt {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }

    /**
     * Acts only on its second call. The first call just sets readyToLeave; the next call, made
     * directly or from onResume, destroys the source 2 ad and finishes. onPause clears the flag,
     * which restarts that count.
     */
    fun skipSplash() {
        AdClickPrefs.setSplashFlag(this, false)
        if (readyToLeave) {
            baiduSplashAd?.destroy()
            finish()
        } else {
            readyToLeave = true
        }
    }
    /**
     * Set only when source 1 is requested; onNoAD measures from it.
     */
    private var splashStartTime = 0L
    /**
     * Non-null means source 2 was chosen, and onResume branches on that.
     */
    var baiduSplashAd: SplashAd? = null

    private var csjAdNative: TTAdNative? = null
    var csjSplashAd: TTSplashAd? = null
    override fun shouldCheckUpdate() = false

    /**
     * Becomes true on the first onResume, or on a deferred goMainAfter call; onPause clears it.
     */
    private var resumed = false

    var readyToLeave = false

    private var qqSplashAd: SplashAD? = null

    /**
     * Exposed as plain fields; within this class they are only read, and reset, in onADDismissed.
     */
    @JvmField
    var suppressDismiss = false

    @JvmField
    var adClicked = false
    /**
     * onADDismissed calls goToMain only when this is non-zero.
     */
    @JvmField
    var adRequestTime = 0L

    private val AdTag = "WelcomeHotActivity"

    val tag: String
        get() = AdTag

    /** The binding under the name the ad callbacks use. */
    val viewBinding: ActivityWelcomeBinding
        get() = binding

    // 1: GDT 2: Baidu 3: Kuaishou 4: CSJ 5: own splash 6: AdSdk
    val guideAdIds: HashSet<Int> = object : HashSet<Int>() {
        // The pool starts with all six source ids and only shrinks: zero-weight ids and every id
        // that is tried are removed, so later draws within this activity skip them. HashSet order
        // is not the insertion order, but order only moves each id's range, not its odds.
        init {
            add(1)
            add(2)
            add(3)
            add(5)
            add(4)
            add(6)
        }
    }

    /**
     * Refilled from preferences on every selectAndShowAd call.
     */
    private val guideProbabilities = HashMap<Int, Int>()


    private val adTimeoutMs = 5000

    /**
     * Used both as the TimeoutTask delay and as the minimum wait in onNoAD.
     */
    private val fallbackDelayMs = 3000

    /**
     * When the ad settings are missing, open_guide_ad defaults to true. Without consent or ads,
     * the activity leaves through goMainAfter(500).
     */
    override fun initContent(savedInstanceState: Bundle?) {
        if (PrivacyAgreement.isAgreed()) {
            if(AdClickPrefs.isAdEnabled(this) && getSharedPreferences("ad_config",0).getBoolean("open_guide_ad",true)) {
                timer.schedule(TimeoutTask(this), fallbackDelayMs.toLong())
                selectAndShowAd()
            } else {
                goMainAfter(500)
            }
        } else {
            goMainAfter(500)
        }
    }

    /**
     * The flags are reset on every dismissal. goMainAfter(500) runs in all cases, including after
     * goToMain.
     */
    override fun onADDismissed() {
        if (adRequestTime != 0L && !suppressDismiss && !adClicked) {
            goToMain(this)
        }
        suppressDismiss = false
        adClicked = false
        goMainAfter(500)
    }

    override fun onADClicked() {
        adClicked = true
    }

    override fun onADLoaded(expireTimestamp: Long) {
        this.qqSplashAd!!.ecpmLevel
    }

    override fun onADExposure() {
        // Cancels the timer that initContent used for the fallback task, once the ad is on screen.
        timer?.cancel()
    }

    override fun onADPresent() {
        AutoSize.cancelAdapt(this)
    }

    override fun onADTick(millisUntilFinished: Long) {}

    /**
     * Retries another source while any are left. With none left it leaves: a failure 1200 ms after
     * the request waits the full 3000 ms, while one after 3500 ms leaves at once.
     */
    override fun onNoAD(adError: AdError) {
        String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", *arrayOf<Any>(adError.errorCode, adError.errorMsg))
        if (guideAdIds.size == 0) {
            val delta = System.currentTimeMillis() - splashStartTime
            val wait = if (delta <= fallbackDelayMs) fallbackDelayMs.toLong() else 0L
            goMainAfter(wait)
        } else {
            selectAndShowAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        baiduSplashAd?.let {
            it.destroy()
            baiduSplashAd = null
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        readyToLeave = false
    }

    /**
     * With no source 2 ad, a later resume finds resumed already true and goMainAfter(500)
     * finishes. readyToLeave is checked before it is set, so only a skipSplash call made since
     * onPause makes this resume finish.
     */
    override fun onResume() {
        super.onResume()
        if (baiduSplashAd != null) {
            if (readyToLeave) {
                skipSplash()
            }
        } else {
            if (resumed) {
               goMainAfter(500)
            }
        }
        resumed = true
        readyToLeave = true
    }

    /**
     * Source 1 defaults to weight 20 and the others to 0, so if no weights are stored only source
     * 1 is eligible.
     */
    fun selectAndShowAd() {
        val smoOn = getSharedPreferences("ad_config",0).getInt("smo_guide_probability",20)
        val bdOn = getSharedPreferences("ad_config",0).getInt("bd_guide_probability",0)
        val ksOn = getSharedPreferences("ad_config",0).getInt("ks_guide_probability",0)
        val csjOn = getSharedPreferences("ad_config",0).getInt("csj_guide_probability",0)
        val ownOn = getSharedPreferences("ad_config",0).getInt("own_guide_probability",0)
        val ad1On = getSharedPreferences("ad_config",0).getInt("ad1_guide_probability",0)

        guideProbabilities[1] = smoOn
        guideProbabilities[2] = bdOn
        guideProbabilities[3] = ksOn
        guideProbabilities[4] = csjOn
        guideProbabilities[5] = ownOn
        guideProbabilities[6] = ad1On

        if (smoOn == 0) guideAdIds.remove(1)
        if (bdOn == 0) guideAdIds.remove(2)
        if (ksOn == 0) guideAdIds.remove(3)
        if (csjOn == 0) guideAdIds.remove(4)
        if (ad1On == 0) guideAdIds.remove(6)
        if (ownOn == 0) guideAdIds.remove(5)
        // Leaves at once when no source is left.
        if (guideAdIds.size == 0) { goMainAfter(0); return }

        // Each remaining id has a weight entry set just above.
        val total = guideAdIds.sumOf { guideProbabilities[it]!! }
        if (total == 0) { goMainAfter(0); return }

        // Weighted random pick among the remaining ad sources
        val pickNumber = Random().nextInt(total) + 1
        // pickNumber lies in 1..total, and each id owns the range (cumulative, cumulative +
        // weight]. Example: ids 1 and 2 with weights 20 and 30, visited in that order, give total
        // 50; a pick of 1–20 selects 1 and 21–50 selects 2.
        var cumulative = 0
        // Stays 0 only if no range matched; the else branch then treats it as source 1.
        var selectedAdId = 0
        for (adId in guideAdIds) {
            val probability = guideProbabilities[adId]!!
            if (pickNumber > cumulative && pickNumber <= cumulative + probability) {
                selectedAdId = adId
                break
            }
            cumulative += probability
        }

        // Each branch removes its own id first, so a retry after failure cannot draw the same
        // source again.
        when (selectedAdId){
            2 -> {
                guideAdIds.remove(2)
                binding.markAdActLl.setOnClickListener(ClickHandler(this, 16))
                val parameters = RequestParameters.Builder().apply {
                    addExtra("timeout", "4200")
                    addExtra("displayDownloadInfo", "true")
                    addExtra("use_dialog_frame", "true")
                }.build()
                baiduSplashAd = SplashAd(this, "YOUR_BAIDU_SPLASH_AD_ID", parameters, BaiduSplashListener(this))

                baiduSplashAd!!.loadAndShow(binding.adContainer)
            }
            3 -> {
                guideAdIds.remove(3)
                binding.markAdActLl.setOnClickListener(ClickHandler(this, 16))
                val adScene = KsScene.Builder(10969000003L)
                    .build()
                val loadManager = KsAdSDK.getLoadManager()
                loadManager!!.loadSplashScreenAd(
                    adScene,
                    KsSplashLoadListener(this)
                )
            }
            4 -> {
                guideAdIds.remove(4)
                csjAdNative = TTAdSdk.getAdManager().createAdNative(this)
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(dm)
                // Express view size in dp, image size in px
                val adWidth = DisplayUtils.screenWidthDp(this)
                val screenWidthPx = applicationContext.resources.displayMetrics.widthPixels
                val screenHeightPx = DisplayUtils.screenHeight(this)
                val screenHeightDp = DisplayUtils.screenHeightDp(this, screenHeightPx)

                val adSlot = AdSlot.Builder().setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                    .setExpressViewAcceptedSize(adWidth, screenHeightDp)
                    .setImageAcceptedSize(screenWidthPx, screenHeightPx).build()
                // This interaction listener handles timeout and skip; CsjSplashListener receives
                // it together with the load result.
                val listener = SplashInteractionListener2(this, false, binding.adContainer)
                csjAdNative?.loadSplashAd(
                    adSlot, CsjSplashListener(this, listener), adTimeoutMs
                )
            }
            5 -> {
                guideAdIds.remove(5)
                // The own splash needs an image URL, a jump URL and the target app installed.
                // Otherwise it shows nothing and redraws, or leaves if the pool is empty.
                if (!TextUtils.isEmpty(AdClickPrefs.getSplashImageUrl(this))
                    && !TextUtils.isEmpty(AdClickPrefs.getOwnGuideJumpUrl(this))
                    && CommonUtils.isTargetAppInstalled(this)
                ) {
                    // Glide cannot load into an activity that is already destroyed, so that case
                    // is skipped.
                    if (!isDestroyed) {
                        Glide.with(this).load(AdClickPrefs.getSplashImageUrl(this))
                            .into(binding.adLapFullScreen)
                        HotCountdownB(this).start()
                        binding.skipView.visibility = View.VISIBLE
                        binding.skipView.setOnClickListener(ClickDispatcher(this, 18))
                        binding.adLapFullScreen.setOnClickListener(ViewClickListener(this, 15))
                    }
                } else {
                    if (guideAdIds.size == 0) {
                        goMainAfter(0)
                    } else {
                        selectAndShowAd()
                    }
                }

            }
            6 -> {
                guideAdIds.remove(6)
                val adSdkSplash = AdSdkSplash(
                    this,
                    binding.adContainer,
                    AdSdkSplashListener(this)
                )
                adSdkSplash.show()
            }
            else -> {
                // splashStartTime is recorded here so that onNoAD can time the failure from the
                // request.
                guideAdIds.remove(1)
                val container: FrameLayout = binding.adContainer
                splashStartTime = System.currentTimeMillis()
                qqSplashAd = SplashAD(this,"YOUR_GDT_SPLASH_POS_ID", this, adTimeoutMs)
                qqSplashAd?.fetchAndShowIn(container)
            }
        }
    }

    /**
     * Finishes the activity after delayTime once it has been resumed. Called before the first
     * onResume, it only sets resumed; the onResume that follows then calls goMainAfter(500) again,
     * which finishes.
     */
    fun goMainAfter(delayTime: Long) {
        AdClickPrefs.setSplashFlag(this, false)
        // Not resumed yet: leave on the next call instead
        if (!resumed) {
            resumed = true
        } else {
            binding.root.postDelayed({
                finish()
            }, delayTime)
        }
    }

    /**
     * Holds the activity weakly, so a late SDK callback does not keep it alive. Both timeout and
     * skip leave at once through goMainAfter(0).
     */
    private class SplashInteractionListener2(
        activity: WelcomeHotActivity,
        isLandscape: Boolean,
        touchAreaView: ViewGroup
    ) : TTSplashAd.AdInteractionListener {
        private val activityRef = WeakReference(activity)

        override fun onAdClicked(view: View, type: Int) {}

        override fun onAdShow(view: View, type: Int) {}
        override fun onAdTimeOver() {
            activityRef.get()!!.goMainAfter(0)
        }

        override fun onAdSkip() {
            activityRef.get()!!.goMainAfter(0)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
