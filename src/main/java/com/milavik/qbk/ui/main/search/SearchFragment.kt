/*
 * Runs the search tab. It keeps the group label in step with the enabled book-source groups stored
 * in the database, opens ResultActivity with the typed query, and toggles the precisionSearch
 * preference. A SHOW_INSERT event can start an interstitial ad load: loadAd picks a provider by
 * the configured weights and saves the ad object and adType in fields, and showInterstitialAd
 * later reads adType to show that same ad. onCreate must run before loadAd, because it sets
 * ttAdNative and mainActivity.
 */
package com.milavik.qbk.ui.main.search

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.createViewModelLazy
import androidx.preference.PreferenceManager
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseFragment
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.ui.book.search.ResultActivity
import com.milavik.qbk.ui.book.search.SearchViewModel
import com.milavik.qbk.ui.main.MainActivity
import com.milavik.qbk.utils.hideSoftInput
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import bindings.viewBinding
import constant.StringHelper
import ads.interstitial.BaiduDownloadWindowListener
import app.ui.action.ActionClickListener
import ads.interstitial.BaiduInterstitialListener
import ads.interstitial.DialogAdListener
import ads.interstitial.KuaishouInteractionListener
import ads.interstitial.KuaishouInterstitialListener
import ads.interstitial.PangleFullScreenVideoListener
import ads.interstitial.TencentInterstitialListener
import ads.interstitial.TencentMediaListener
import io.reactivex.disposables.CompositeDisposable
import java.util.Random
import kotlinx.coroutines.launch
import prefs.AdClickPrefs
import prefs.getPrefBoolean
import prefs.getPrefString
import pro.dxys.ad.AdSdkDialog
import strings.splitByRegex

class SearchFragment : BaseFragment(R.layout.fragment_search) {

    val binding by viewBinding(ViewBindingFactory())
    /**
     * Both the store and the factory come from the host activity, so this SearchViewModel instance
     * is shared with the activity and is not owned by the fragment.
     */
    private val viewModel by createViewModelLazy(
        SearchViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    /**
     * Keeps insertion order and holds no duplicates; it is rebuilt from scratch on every database
     * emission.
     */
    var groupNames = LinkedHashSet<String>()
    val sourcesByGroup = HashMap<String, List<BookSource>>()
    private val disposables = CompositeDisposable()
    val logTag = "BooksFragment"

    override fun bindData() {
        launch {
            // One emitted string may name several groups joined by the split pattern, so each
            // string is split first; the set drops names repeated across rows.
            appDb.bookSourceDao.flowGroupEnabled().collect { list ->
                groupNames.clear()
                list.forEach {
                    groupNames.addAll(
                        it.splitByRegex(StringHelper.groupSplitRegex)
                    )
                }
                // Makes one DAO call per current group on every emission and overwrites that
                // group's entry.
                groupNames.forEach { group ->
                    sourcesByGroup[group] = appDb.bookSourceDao.getByGroupEnable(group)
                }
                updateGroupText()
            }
        }
    }

    override fun initListeners() {
        binding.btnClear.setOnClickListener { binding.editText.text = null }
        // Always returns false, so the keyboard's own handling of the action still runs; an empty
        // field returns before anything is launched.
        binding.editText.setOnEditorActionListener { textView, i, _k ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(textView.text)) return@setOnEditorActionListener false
                val intent = Intent(requireContext(), ResultActivity::class.java)
                // The query is sent trimmed under the "key" extra.
                intent.putExtra("key", binding.editText.text.toString().trim())
                startActivity(intent)
                requireActivity().currentFocus?.hideSoftInput()
            }
            false
        }
        binding.tvGroup.setOnClickListener(ActionClickListener(this, 18))
        binding.btnCollect.setOnClickListener {
            startActivity(Intent(requireContext(), CollectionActivity::class.java))
        }
        binding.btnHistory.setOnClickListener {
            startActivity(Intent(requireContext(), HistoryActivity::class.java))
        }
        binding.llAddSource.setOnClickListener {
            startActivity(Intent(requireContext(), ImportBookSourceActivity::class.java))
        }
        binding.llPrecision.setOnClickListener {
            // Flips the stored flag and refreshes the label at once instead of waiting for
            // onResume.
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                .putBoolean("precisionSearch", !getPrefBoolean("precisionSearch"))
                .apply()
            updateSearchModeText()
        }
    }

    override fun updateSearchModeText() {
        binding.tvSearchMode.text = if (getPrefBoolean("precisionSearch")) "精准搜索"
        else "模糊搜索"
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        // Only the value 1 has any effect, and once insertShown is set, this fragment instance
        // ignores all later events.
        LiveEventBus.get("SHOW_INSERT", Int::class.javaObjectType).observe(this) {
            if (it == 1 && !insertShown && AdClickPrefs.isInsertAdEnabled(App.instance)) {
                // When the stored count is zero, the first event only sets insertShown and raises
                // the count to 1; no ad is loaded.
                if (AdClickPrefs.getAdCount(App.instance) == 0) {
                    insertShown = true
                    AdClickPrefs.setAdCount(App.instance, (AdClickPrefs.getAdCount(App.instance)).plus(1))
                } else if (AdClickPrefs.getAdCount(App.instance) <= AdClickPrefs.getInsertAdLimit(App.instance)) {
                    enabledAdTypes = HashSet()
                    enabledAdTypes.add(1)
                    enabledAdTypes.add(3)
                    enabledAdTypes.add(2)
                    enabledAdTypes.add(4)
                    enabledAdTypes.add(6)
                    loadAd()
                    mainActivity!!.insertAdShown = true
                }
            }
        }
    }

    var insertShown = false
    var adType = 0
    var ttAdNative: TTAdNative? = null
    var fullScreenVideoAd: TTFullScreenVideoAd? = null
    var expressInterstitialAd: ExpressInterstitialAd? = null
    /**
     * While true, choosing the Kuaishou type starts no second load.
     */
    var ksAdLoading = false
    var ksInterstitialAd: KsInterstitialAd? = null
    var unifiedInterstitialAd: UnifiedInterstitialAD? = null
    /**
     * unifiedAdReady and adPending, together with isValid, decide whether the Tencent ad may be
     * shown.
     */
    var unifiedAdReady = false
    var adPending = false
    var mainActivity: MainActivity? = null
    /**
     * Holds the types still eligible for selection; loadAd removes the chosen type and
     * showInterstitialAd empties the set.
     */
    var enabledAdTypes = HashSet<Int>()
    val adWeights = HashMap<Int, Int>()
    fun loadAd() {
        // The weights are read fresh from preferences on every call.
        val qqWt = AdClickPrefs.getTencentWeight(activity)
        val bdWt = AdClickPrefs.getKuaishouWeight(activity)
        val baiduWt = AdClickPrefs.getBaiduWeight(activity)
        val sjlWt = AdClickPrefs.getPangleWeight(activity)
        val bqgWt = AdClickPrefs.getDialogWeight(activity)

        adWeights[1] = qqWt
        adWeights[3] = bdWt
        adWeights[2] = baiduWt
        adWeights[4] = sjlWt
        adWeights[6] = bqgWt

        if (qqWt == 0) enabledAdTypes.remove(1)
        if (bdWt == 0) enabledAdTypes.remove(3)
        if (baiduWt == 0) enabledAdTypes.remove(2)
        if (sjlWt == 0) enabledAdTypes.remove(4)
        if (bqgWt == 0) enabledAdTypes.remove(6)

        val totalWt = enabledAdTypes.sumOf { adWeights[it]!! }
        // Types with zero weight were removed above, so they can never be picked; returning here
        // also avoids Random.nextInt(0), which throws.
        if (totalWt == 0) return

        // Pick one of the remaining ad types at random, weighted by its configured share
        val random = Random().nextInt(totalWt) + 1
        var accumulatedWt = 0
        var selectedAdType = 0

        // Adds each weight to a running total until random falls inside that type's slice. With
        // types 1 and 3 weighted 2 and 3 and visited in that order, a random value of 1–2 picks 1
        // and 3–5 picks 3. The visit order is whatever order the HashSet gives.
        for (adType in enabledAdTypes) {
            if (random > accumulatedWt && random <= (accumulatedWt + adWeights[adType]!!)) {
                selectedAdType = adType
                break
            }
            accumulatedWt += adWeights[adType]!!
        }

        // Each branch removes its type from enabledAdTypes, so a later loadAd picks only among
        // types not yet tried, and it records adType for showInterstitialAd.
        when (selectedAdType) {
            3 -> {
                enabledAdTypes.remove(3)
                adType = 3
                // If a Kuaishou load is already running, only adType changes and no request is
                // made.
                if (!ksAdLoading) {
                    ksAdLoading = true
                    ksInterstitialAd = null
                    val scene = KsScene.Builder(10969000001L).build()
                    KsAdSDK.getLoadManager().loadInterstitialAd(scene, KuaishouInterstitialListener(this))
                }
            }
            2 -> {
                enabledAdTypes.remove(2)
                adType = 2
                val ad = ExpressInterstitialAd(activity, "YOUR_BAIDU_AD_PLACE_ID")
                expressInterstitialAd = ad
                ad.setLoadListener(BaiduInterstitialListener(this))
                ad.setDownloadListener(BaiduDownloadWindowListener(this))
                ad.load()
            }
            4 -> {
                enabledAdTypes.remove(4)
                adType = 4
                val adSlot = AdSlot.Builder()
                    .setCodeId("YOUR_PANGLE_CODE_ID")
                    .setExpressViewAcceptedSize(500f, 500f)
                    .build()
                // Does nothing when ttAdNative is null, as it is before onCreate has run.
                ttAdNative?.loadFullScreenVideoAd(adSlot, PangleFullScreenVideoListener(this))
            }
            6 -> {
                enabledAdTypes.remove(6)
                adType = 6
                val ad = AdSdkDialog(
                    requireActivity(), 360, DialogAdListener(this)
                )
                // This type is shown immediately instead of through showInterstitialAd.
                ad.show()
                mainActivity!!.insertAdShown = true
            }
            else -> {
                enabledAdTypes.remove(1)
                adType = 1
                unifiedAdReady = false
                // Any earlier Tencent ad is closed and destroyed before it is replaced, and the
                // readiness flags are reset so that stale state cannot trigger a show.
                unifiedInterstitialAd?.let { ad ->
                    ad.close()
                    ad.destroy()
                }
                adPending = false
                val ad = UnifiedInterstitialAD(
                    activity, "YOUR_TENCENT_POS_ID", TencentInterstitialListener(this)
                )
                ad.setNegativeFeedbackListener { }
                unifiedInterstitialAd = ad
                ad.setMediaListener(TencentMediaListener(this))
                ad.loadAD()
            }
        }
    }
    fun updateGroupText() {
        var isContained = false
        val group = getPrefString("searchGroup")
        // The saved searchGroup is shown only if it is still one of the current group names;
        // otherwise, including when there are no groups at all, the fallback label is shown.
        // Sorting changes only the order of the visit, not the result.
        for (opt in groupNames.sortedWith { o1, o2 -> o1.compareTo(o2) }) {
            if (opt == group) {
                isContained = true
                break
            }
        }

        binding.tvGroup.text = if (!isContained) {
            "全部"
        } else {
            group
        }
    }

    /**
     * Instance shortcut that forwards to the companion function.
     */
    fun showInterstitialAd() = showInterstitialAd(this)

    companion object {
        // Shows whatever ad the last loadAd prepared, chosen by adType; any value other than 3, 2
        // or 4, including 1, goes to the Tencent branch.
        fun showInterstitialAd(fragment: SearchFragment) {
            with(fragment) {
                if (adType == 3) {
                    val videoPlayConfig = KsVideoPlayConfig.Builder()
                        .videoSoundEnable(true)
                        .showLandscape(requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        .build()
                    ksInterstitialAd?.let { ad ->
                        ad.setAdInteractionListener(KuaishouInteractionListener(fragment))
                        ad.showInterstitialAd(activity, videoPlayConfig)
                    }
                } else if (adType == 2) {
                    expressInterstitialAd?.show(activity)
                } else if (adType == 4) {
                    // The Pangle ad is cleared after showing, so the same video is shown at most
                    // once.
                    fullScreenVideoAd?.let {
                        it.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
                        fullScreenVideoAd = null
                    }
                } else {
                    unifiedInterstitialAd?.let { ad ->
                        if (ad.isValid && !adPending && unifiedAdReady) {
                            ad.show()
                        }
                    }
                }
                // Emptying the set makes later loadAd calls return early until observeEvents fills
                // it again.
                enabledAdTypes.clear()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the Pangle loader that loadAd uses; the cast below throws if the host activity
        // is not MainActivity.
        ttAdNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        mainActivity = activity as MainActivity
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        // A disposed CompositeDisposable also disposes anything added to it afterwards.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes both labels on return, because both preferences can change while this fragment
        // is paused.
        binding.tvSearchMode.text = if (getPrefBoolean("precisionSearch")) "精准搜索"
        else "模糊搜索"
        updateGroupText()
    }

}
