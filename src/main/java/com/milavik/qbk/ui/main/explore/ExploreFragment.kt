/*
 * Lists explore entries from the book-source database, filtered by the search box, and opens a
 * tapped entry in ExploreShowActivity. Search actions and every resume call upExploreData, which
 * cancels the previous collection job and streams a DAO Flow into the adapter. A "SHOW_INSERT"
 * event can start an interstitial ad: selectAd makes a weighted random pick from pendingAdTypes
 * and loads that type through listener objects given this fragment, and the companion
 * showInterstitialAd later displays whichever type adType names. The public ad fields are state
 * those listener objects can read and set.
 */
package com.milavik.qbk.ui.main.explore

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.base.VMBaseFragment
import com.milavik.qbk.data.appDb
import com.milavik.qbk.databinding.FragmentExploreBinding
import com.milavik.qbk.ui.adapter.SearchExploreAdapter
import com.milavik.qbk.ui.book.explore.ExploreShowActivity
import com.milavik.qbk.ui.main.MainActivity
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.hideSoftInput
import com.milavik.qbk.utils.observeEvent
import com.milavik.qbk.utils.setEdgeEffectColor
import com.milavik.qbk.utils.visible
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.explore.ads.initGroupData
import app.observer.ViewClickListener
import app.explore.ads.ExploreAdSdkDialogListener
import app.explore.ads.ExploreBaiduDownloadWindowListener
import app.explore.ads.ExploreBaiduLoadListener
import app.explore.ads.ExploreFullScreenVideoListener
import app.explore.ads.ExploreKsInteractionListener
import app.explore.ads.ExploreKsInterstitialListener
import app.explore.ads.ExploreSearchTextWatcher
import app.explore.ads.ExploreUnifiedInterstitialListener
import app.explore.ads.ExploreUnifiedMediaListener
import prefs.AdClickPrefs
import log.AppLog
import app.util.FragmentLifecycleHelper
import app.util.NetworkUtils
import toast.ToastUtils
import pro.dxys.ad.AdSdkDialog
import viewbinding.viewBinding

/**
 * Acts as the ExploreAdapter callback, so the adapter reaches openExplore and scrollToPosition
 * through this fragment.
 */
class ExploreFragment : VMBaseFragment<ExploreViewModel>(R.layout.fragment_explore),
    ExploreAdapter.ExploreCallback{

    var ksInterstitialAd: KsInterstitialAd? = null
    var unifiedInterstitialAd: UnifiedInterstitialAD? = null
    /**
     * Together with adClosed, gates showing the type 1 ad in showInterstitialAd; selectAd resets
     * both to false before loading a new one.
     */
    var adReady: Boolean = false
    var adClosed: Boolean = false
    /**
     * Holds the running collection so that a new query cancels the old one; otherwise two flows
     * could both write into the adapter.
     */
    private var exploreJob: Job? = null
    private val viewModel by viewModels<ExploreViewModel>()
    val binding by viewBinding(FragmentExploreBinding::bind)
    private var adNative: TTAdNative? = null
    /**
     * Set by a cast in onCreate, which throws if the host activity is not a MainActivity.
     */
    var mainActivity: MainActivity? = null
    /**
     * Set only in the SHOW_INSERT branch where the stored ad count is 0, and checked before any ad
     * work, so once set, later events in this instance do nothing.
     */
    var interstitialShown = false
    /**
     * Ad type codes used by selectAd and showInterstitialAd: 1 Tencent weight, 2 Baidu, 3
     * Kuaishou, 4 Pangle, 6 dialog; it stays 0 until a pick is made.
     */
    var adType: Int = 0
    /**
     * Cleared right after it is shown in showInterstitialAd, so one loaded video is shown only
     * once.
     */
    var fullScreenAd: TTFullScreenVideoAd? = null

    var expressAd: ExpressInterstitialAd? = null
    /**
     * Guards only the Kuaishou load; selectAd sets it and never resets it.
     */
    var insertAdLoading: Boolean = false
    /**
     * The lazy adapters call requireActivity, so they must be first touched while the fragment is
     * attached.
     */
    private val exploreAdapter by lazy {
        ExploreAdapter(requireActivity(), this)
    }
    private val searchAdapter by lazy {
        SearchExploreAdapter(requireActivity(), arrayListOf())
    }
    private val layoutManager by lazy {
        LinearLayoutManager(context)
    }
    private val searchLayoutManager by lazy {
        LinearLayoutManager(context)
    }
    private val diffCallBack = ExploreDiffItemCallBack()
    val seenNames = linkedSetOf<String>()
    private val tag = "ExploreFragment"

    /**
     * Backed by lifecycleScope, so jobs started with launch end when the fragment's lifecycle is
     * destroyed.
     */
    override val scope: CoroutineScope
        get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        mainActivity = activity as MainActivity
    }

    override fun onResume() {
        super.onResume()
        // Reloads the unfiltered list on every resume, whatever text is left in the search box.
        upExploreData("")
    }

    override fun initView() {
        binding.run {
            ivSearch.setOnClickListener {
                upExploreData(etSearch.text.toString())
            }
            titleBar.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            ivClose.setOnClickListener(ViewClickListener(this@ExploreFragment, 13))
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        ivClose.gone()
                    } else {
                        ivClose.visible()
                    }
                }
            })
            // Every path returns false, so the default editor-action handling still runs; empty
            // text returns early without querying or hiding the keyboard.
            etSearch.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(v.text)) return@setOnEditorActionListener false
                    upExploreData(binding.etSearch.text.toString())
                    requireActivity().currentFocus?.let {
                        it.hideSoftInput()
                    }
                }
                false
            }
        }
    }

    override fun observeEvents() {
        binding.run {
            observeEvent<Boolean>("REFRESH_EXPLORE") {
            }
            observeEvent<Int>("SHOW_INSERT") {
                // Example: stored count 0 sets interstitialShown, raises the count to 1 and shows
                // no ad; count 2 with limit 3 refills pendingAdTypes with all five types and calls
                // selectAd, without raising the count.
                if (it == 0 && !interstitialShown && AdClickPrefs.isInsertAdEnabled(App.instance)) {
                    if (AdClickPrefs.getAdCount(App.instance) == 0) {
                        interstitialShown = true
                        AdClickPrefs.setAdCount(
                            App.instance,
                            AdClickPrefs.getAdCount(App.instance) + 1
                        )
                    } else if (AdClickPrefs.getAdCount(App.instance) <= AdClickPrefs.getInsertAdLimit(App.instance)) {
                        pendingAdTypes = hashSetOf(1, 3, 2, 4, 6)
                        selectAd()
                        // Set even when selectAd returned without loading because every weight was
                        // 0.
                        mainActivity!!.insertAdShown = true
                    }
                }
            }
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Added alongside the watcher from initView, so both run on each edit.
        binding.etSearch.addTextChangedListener(ExploreSearchTextWatcher())
        binding.rvFind.setEdgeEffectColor(FragmentLifecycleHelper.create(this))
        binding.rvFind.layoutManager = layoutManager
        binding.rvFind.adapter = exploreAdapter
        // Scrolls back to the top whenever items are inserted at position 0, such as when a new
        // query result replaces the list.
        exploreAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (positionStart == 0) {
                    binding.rvFind.scrollToPosition(0)
                }
            }
        })
        launch {
            initGroupData(this@ExploreFragment)
        }
    }

    /**
     * Picks one of the enabled ad types at random, weighted by the configured weights, and loads it.
     */
    fun selectAd() {
        // Weights are reread on every call, so changed preferences apply to the next pick.
        val w1 = AdClickPrefs.getTencentWeight(activity)
        val w3 = AdClickPrefs.getKuaishouWeight(activity)
        val w2 = AdClickPrefs.getBaiduWeight(activity)
        val w4 = AdClickPrefs.getPangleWeight(activity)
        val w6 = AdClickPrefs.getDialogWeight(activity)
        adWeights[1] = w1
        adWeights[3] = w3
        adWeights[2] = w2
        adWeights[4] = w4
        adWeights[6] = w6
        // Types with zero weight leave the candidate set and cannot be chosen.
        if (w1 == 0) pendingAdTypes.remove(1)
        if (w3 == 0) pendingAdTypes.remove(3)
        if (w2 == 0) pendingAdTypes.remove(2)
        if (w4 == 0) pendingAdTypes.remove(4)
        if (w6 == 0) pendingAdTypes.remove(6)
        val totalWeight = pendingAdTypes.sumOf { adWeights[it]!! }
        // With no weight left, nothing is loaded and adType keeps its previous value.
        if (totalWeight == 0) return
        // Example: weights 2, 3 and 5 for types 1, 2 and 6 give a total of 10 and a value in
        // 1..10; if the set iterates 1, 2, 6, a value of 4 passes 2, then stops at 5, choosing
        // type 2.
        val randomValue = Random().nextInt(totalWeight) + 1
        var cumulativeWeight = 0
        // If no type is matched, 0 falls through to the else branch and loads the Tencent ad.
        var selectedType = 0
        for (type in pendingAdTypes) {
            cumulativeWeight += adWeights[type]!!
            if (randomValue <= cumulativeWeight) {
                selectedType = type
                break
            }
        }
        // Each branch removes its own type first, so another selectAd call before
        // showInterstitialAd clears the set chooses among the remaining types.
        when (selectedType) {
            2 -> { // baidu
                pendingAdTypes.remove(2)
                adType = 2
                expressAd = ExpressInterstitialAd(activity, "BAIDU_INTERSTITIAL_AD_PLACE_ID")
                expressAd!!.setLoadListener(ExploreBaiduLoadListener(this))
                expressAd!!.setDownloadListener(ExploreBaiduDownloadWindowListener(this))
                expressAd!!.load()
            }
            3 -> { // kuaishou
                pendingAdTypes.remove(3)
                adType = 3
                if (!insertAdLoading) {
                    insertAdLoading = true
                    // Drops any earlier ad so that a stale one is not shown while the new load
                    // runs.
                    ksInterstitialAd = null
                    val scene = KsScene.Builder(0L).build()
                    val loadManager: KsLoadManager = KsAdSDK.getLoadManager()
                    loadManager.loadInterstitialAd(scene, ExploreKsInterstitialListener(this))
                }
            }
            4 -> { // toutiao
                pendingAdTypes.remove(4)
                adType = 4
                val adSlot = AdSlot.Builder()
                    .setCodeId("PANGLE_FULL_SCREEN_CODE_ID")
                    .setExpressViewAcceptedSize(500f, 500f)
                    .build()
                adNative?.loadFullScreenVideoAd(adSlot, ExploreFullScreenVideoListener(this))
            }
            // Unlike the other types, the dialog is shown at once instead of waiting for
            // showInterstitialAd.
            6 -> {
                pendingAdTypes.remove(6)
                adType = 6
                val adListener = ExploreAdSdkDialogListener(this)
                val adSdkDialog = AdSdkDialog(requireActivity(), 360, adListener)
                adSdkDialog.show()
                mainActivity!!.insertAdShown = true
            }
            else -> {
                // The previous Tencent ad is closed and destroyed before its replacement is
                // created, and the ready and closed flags are reset.
                pendingAdTypes.remove(1)
                adType = 1
                adReady = false
                unifiedInterstitialAd?.run{
                    close()
                    destroy()
                }
                adClosed = false
                val listener = ExploreUnifiedInterstitialListener(this)
                unifiedInterstitialAd = UnifiedInterstitialAD(activity,
                    "GDT_INTERSTITIAL_POS_ID", listener)
                unifiedInterstitialAd!!.setNegativeFeedbackListener {
                    Log.i(tag, "onComplainSuccess")
                }
                unifiedInterstitialAd!!.setMediaListener(ExploreUnifiedMediaListener(this))
                unifiedInterstitialAd!!.loadAD()
            }
        }
    }

    companion object {
        /**
         * Displays the loaded ad of the type held in fragment.adType; a type whose ad object is
         * still null shows nothing.
         */
        fun showInterstitialAd(fragment: ExploreFragment) {
            when (fragment.adType) {
                3 -> {
                    val videoPlayConfig: KsVideoPlayConfig = KsVideoPlayConfig.Builder()
                        .videoSoundEnable(true)
                        .showLandscape(fragment.requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        .build()
                    fragment.ksInterstitialAd?.run {
                        setAdInteractionListener(ExploreKsInteractionListener(fragment))
                        showInterstitialAd(fragment.activity, videoPlayConfig)
                    }
                }
                2 -> {
                    fragment.expressAd?.run {
                        show(fragment.activity)
                    }
                }
                4 -> {
                    fragment.fullScreenAd?.run {
                        showFullScreenVideoAd(fragment.activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null
                        )
                        fragment.fullScreenAd = null
                    }
                }
                else -> fragment.unifiedInterstitialAd?.run {
                    // Shows only when the ad reports itself valid, has been marked ready and has
                    // not been closed.
                    if (isValid && !fragment.adClosed && fragment.adReady) show()
                }
            }
            // Runs after any branch, emptying the candidate set until the next SHOW_INSERT refills
            // it.
            fragment.pendingAdTypes.clear()
        }
    }

    /**
     * Weight per ad type code, refreshed at the start of each selectAd.
     */
    private val adWeights: HashMap<Int, Int> = hashMapOf()
    /**
     * A null or blank key queries all entries; otherwise the key is wrapped as a LIKE pattern, so
     * "abc" becomes "%abc%". Collection stays active while the job lives, so each new emission
     * updates the empty message and is diffed into the adapter, and errors are logged through
     * AppLog.
     */
    fun upExploreData(searchKey: String?) {
        exploreJob?.cancel()
        exploreJob = launch {
            val flowData = if (searchKey.isNullOrBlank()) {
                appDb.bookSourceDao.flowExplore()
            } else {
                appDb.bookSourceDao.flowExploreByName("%$searchKey%")
            }
            flowData.catch {
                AppLog.put("发现界面更新数据出错", it)
            }.collect { exploreData ->
                binding.tvEmptyMsg.visibility =
                    if (exploreData.isEmpty()) View.VISIBLE else View.GONE
                exploreAdapter.setItems(exploreData, diffCallBack)
            }
        }
    }

    /**
     * The cast relies on the LinearLayoutManager assigned in onFragmentCreated; offset 0 puts the
     * item at the top edge.
     */
    override fun scrollToPosition(position: Int) {
        (binding.rvFind.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, 0)
    }

    /**
     * Candidate ad types; refilled on SHOW_INSERT, reduced by selectAd and cleared by
     * showInterstitialAd.
     */
    var pendingAdTypes = hashSetOf<Int>()

    /**
     * 打开发现列表
     */
    override fun openExplore(sourceUrl: String?, title: String, exploreUrl: String?) {
        // A blank explore URL is ignored silently, while a missing network shows a toast; only
        // after both checks are the three extras passed to ExploreShowActivity.
        if (exploreUrl.isNullOrBlank()) return
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.show(requireActivity(), "未连网，请检查网络状态")
            return
        }
        val intent = Intent(requireContext(), ExploreShowActivity::class.java)
        intent.putExtra("exploreName", title)
        intent.putExtra("sourceUrl", sourceUrl)
        intent.putExtra("exploreUrl", exploreUrl)
        startActivity(intent)
    }
}
