/*
 * Shows the bookshelf as a ViewPager of per-group child pages, with a horizontal group tab row, a
 * search box and a manage-mode toolbar, and it also picks and loads interstitial ads. Group rows
 * observed from bookGroupDao reach setGroups, which copies them into the groups list that both
 * TopAdapter and GroupPagerAdapter read, then refreshes both. Page swipes come back through
 * PageChangeListener to keep groupId and the tab selection in step. UI modes switch on
 * LiveEventBus events, and searches go out as SearchBean posts on SHAI_XUAN. A SHOW_INSERT value
 * of 2 can lead to showRandomAd, which draws one ad type by weight and starts its load, while
 * showInsertAd shows whatever ad adType names.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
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
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.bean.SearchBean
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookGroup
import com.milavik.qbk.data.event.SelectEvent
import com.milavik.qbk.databinding.FragmentBooksBinding
import com.milavik.qbk.ui.adapter.TopAdapter
import com.milavik.qbk.ui.book.group.GroupViewModel
import com.milavik.qbk.ui.document.HandleFileContract
import com.milavik.qbk.ui.main.MainActivity
import com.milavik.qbk.ui.main.bookshelf.BaseBookshelfFragment
import com.milavik.qbk.ui.main.bookshelf.BookshelfViewModel
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.hideSoftInput
import com.milavik.qbk.utils.observeEvent
import com.milavik.qbk.utils.visible
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import app.ads.BaiduDownloadWindowListener
import app.ads.BaiduInterstitialListener
import app.ads.BooksDialogAdListener
import app.ads.KuaishouInteractionListener
import app.ads.KuaishouInterstitialListener
import app.ads.PangleFullScreenListener
import app.ads.TencentInterstitialListener
import app.ads.TencentMediaListener
import app.ads.TopGroupClickHandler
import app.click.TaggedClickListener
import app.ui.listener2.ClickHandler
import app.ui.popup.BookShelfMorePopup
import prefs.AdClickPrefs
import pro.dxys.ad.AdSdkDialog
import bindings.viewBinding
import java.util.Random

/**
 * 书架界面
 */
class BooksFragment() : BaseBookshelfFragment(R.layout.fragment_books) {
    val binding by viewBinding { FragmentBooksBinding.bind(it.requireView()) }
    private val groupViewModel by viewModels<GroupViewModel>()
    @get:JvmName("bookshelfViewModelValue")
    private val bookshelfViewModel by viewModels<BookshelfViewModel>()
    @JvmField
    var groupId = -1L
    private val tag = "BooksFragment"
    val logTag: String
        get() = tag
    /**
     * The same list instance is handed to TopAdapter, so clearing and refilling it in setGroups
     * changes what the tab row shows without building a new list.
     */
    val groups = arrayListOf<BookGroup>()
    /**
     * Keyed by groupId and filled in instantiateItem, so getCurrentBooks can reach the child page
     * of the selected group; a group whose page was never instantiated has no entry.
     */
    private val childFragments = hashMapOf<Long, BooksChildFragment>()
    @JvmField
    var pageLoader: BookShelfMorePopup? = null
    /**
     * Lazy so the adapter is built with childFragmentManager only on first use in
     * onFragmentCreated, after the fragment is attached.
     */
    private val pagerAdapter = lazy { GroupPagerAdapter(childFragmentManager) }
    private val handleFileLauncher = registerForActivityResult(HandleFileContract()) {}
    var fullScreenVideoAd: TTFullScreenVideoAd? = null
    var hasInsertShown = false // 本次进入是否已处理过插屏
    var adType = 0
    var ksAdLoading = false
    var unifiedAdReady = false
    var unifiedAdShowing = false
    /**
     * Ad type codes still eligible for this round: showRandomAd removes zero-weight types and the
     * type it picks, and showInsertAd empties the set.
     */
    var pendingAdTypes = hashSetOf<Int>()
    /**
     * Weight per ad type code, refilled from AdClickPrefs on every showRandomAd call before the
     * draw.
     */
    private val adWeights = hashMapOf<Int, Int>()
    var mainActivity: MainActivity? = null
    var expressInterstitialAd: ExpressInterstitialAd? = null
    var ksInterstitialAd: KsInterstitialAd? = null
    var unifiedInterstitialAd: UnifiedInterstitialAD? = null
    var topAdapter: TopAdapter? = null
    var currentPage = 0
    private var ttAdNative: TTAdNative? = null

    /**
     * The TTAdNative is created once per fragment instance from the host activity and reused by
     * every later full-screen load; the cast throws if the host is not a MainActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ttAdNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        mainActivity = activity as MainActivity
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        // true shows the manage toolbar, hides the tab row and allows swiping; false does the
        // reverse, so the two bars are never visible together.
        observeEvent<Boolean>("main_show") {
            if (it) {
                binding.llBookTool.visible()
                binding.rvTop.gone()
                binding.viewPager.setScrollble(true)
            } else {
                binding.llBookTool.gone()
                binding.rvTop.visible()
                binding.viewPager.setScrollble(false)
            }
        }
        // Applies the same UI as main_show false, then also posts main_show false so every other
        // observer of that event leaves manage mode too.
        observeEvent<Boolean>("CANCEL_MANAGE") {
            binding.llBookTool.gone()
            binding.rvTop.visible()
            binding.viewPager.setScrollble(false)
            LiveEventBus.get<Boolean>("main_show").post(false)
        }


        // The second button toggles its label: with 3 of 3 books selected it reads 取消, with 2 of 3
        // it reads 全选.
        observeEvent<SelectEvent>("SELECT_SIZE") {

            if (it.selectSize == it.allSize) {
                binding.secondTextView.text = "取消"
            } else {
                binding.secondTextView.text = "全选"
            }
            binding.firstTextView.text = "已选择" + it.selectSize.toString() + "本书"
        }


        // Only the value 2 is handled, and only while no insert has been marked shown in this
        // fragment and inserts are enabled in AdClickPrefs.
        observeEvent<Int>("SHOW_INSERT") {
            if (it == 2) {
                if (!hasInsertShown && AdClickPrefs.isInsertAdEnabled(App.instance)) {
                    // With a stored count of 0, the first trigger shows no ad: it marks the insert
                    // handled and raises the count to 1. The other branches leave the count as it
                    // is, and a count strictly above the limit shows nothing, so with a limit of 3
                    // a count of 3 still shows an ad.
                    if (AdClickPrefs.getAdCount(App.instance) == 0) {
                        hasInsertShown = true
                        AdClickPrefs.setAdCount(App.instance, AdClickPrefs.getAdCount(App.instance) + 1);
                    } else if (AdClickPrefs.getAdCount(App.instance) > AdClickPrefs.getInsertAdLimit(App.instance)) {
                    } else {
                        // A fresh set holding all five ad type codes is built before each draw so
                        // that types removed in an earlier round are eligible again.
                        pendingAdTypes = HashSet()
                        pendingAdTypes?.add(1)//优量汇
                        pendingAdTypes?.add(3)//快手广告
                        pendingAdTypes?.add(2)//百度广告
                        pendingAdTypes?.add(4)//穿山甲广告
                        pendingAdTypes?.add(6)//弹窗广告
                        showRandomAd()
                        mainActivity!!.insertAdShown = true
                    }
                }
            }

        }

    }

    /**
     * Runs once the view exists; the pager gets its adapter before any groups arrive, so it starts
     * with zero pages until setGroups fills the list.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = pagerAdapter.value

        binding.viewPager.addOnPageChangeListener(PageChangeListener())
        // The icon reflects the stored ad switch: one drawable when ads are off and another when
        // they are on.
        if (!AdClickPrefs.isAdEnabled(context)) {
            binding.firstImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_yiguanbi))
        } else {
            binding.firstImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_guanbi))
        }
        binding.rvTop.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Tab clicks are handled by TopGroupClickHandler, which is given this fragment.
        topAdapter = TopAdapter(activity, groups)
        topAdapter!!.setOnClick(TopGroupClickHandler(this@BooksFragment))
        binding.rvTop.adapter = topAdapter

        // Removes observers left on an earlier LiveData before observing a new one, so each group
        // change runs setGroups through only one observer.
        groupLiveData?.removeObservers(viewLifecycleOwner)
        groupLiveData = appDb.bookGroupDao.getShowNew().apply {
            observe(viewLifecycleOwner) { setGroups(it) }
        }
    }

    override fun bindListeners() {


        // An empty query ends the search action early and returns false, so nothing is posted;
        // otherwise the text and current groupId are posted on SHAI_XUAN and the soft keyboard is
        // hidden.
        binding.etBookrack.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(v!!.text)) {
                    return@OnEditorActionListener false
                }
                val bean = SearchBean(binding.etBookrack.text.toString(), groupId)
                LiveEventBus.get<SearchBean>("SHAI_XUAN").post(bean)
                requireActivity().currentFocus?.let {
                    it.hideSoftInput()
                }
            }
            false
        })

        // Only acts on the first page; on any other page the tap does nothing.
        binding.firstImageView.setOnClickListener {
            if (binding.viewPager.currentItem == 0) {
                LiveEventBus.get<Boolean>("CANCEL_MANAGE").post(true)
            }
        }

        binding.secondImageView.setOnClickListener(ClickHandler(this, 13))
        // Enters manage mode through main_show only when the pager is on its first page.
        binding.firstLayout.setOnClickListener {
            if (binding.viewPager.currentItem == 0) {
                LiveEventBus.get<Boolean>("main_show").post(true)
            }
        }
        // Clears the box and at once posts the now empty query, so the shelf drops its search
        // filter, then hides the keyboard.
        binding.ivClose.setOnClickListener {
            binding.etBookrack.setText("")
            LiveEventBus.get<SearchBean>("SHAI_XUAN")
                .post(SearchBean(binding.etBookrack.text.toString(), groupId))
            requireActivity().currentFocus?.let {
                it.hideSoftInput()
            }
        }
        binding.etBookrack.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {


                // An empty box hides the clear button and posts an empty query; non-empty text
                // only shows the button and waits for the search action to post.
                if (p0.toString().isEmpty()) {
                    binding.ivClose.gone()
                    val bean = SearchBean(p0.toString(), groupId)
                    LiveEventBus.get<SearchBean>("SHAI_XUAN").post(bean)
                } else {
                    binding.ivClose.visible()
                }


            }
        })
        binding.etBookrack.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    LiveEventBus.get<SearchBean>("SHAI_XUAN")
                        .post(SearchBean(binding.etBookrack.text.toString(), groupId))
                    requireActivity().currentFocus?.let {
                        it.hideSoftInput()
                    }
                }
                return false
            }
        })

        binding.secondTextView.setOnClickListener(TaggedClickListener(this, 16))
        binding.thirdTextView.setOnClickListener {

        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns the item list of the child page for the selected group, or an empty list when that
     * page has not been instantiated; a present page with a null adapter throws.
     */
    override fun getCurrentBooks(): List<Book> {
        return childFragments[groupId]?.let { it.adapter!!.getItems() } ?: emptyList()
    }


    /**
     * Keeps currentPage, the highlighted tab and groupId in step with the page the user lands on.
     */
    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            currentPage = position
            topAdapter!!.selectedPosition = currentPage
            topAdapter!!.notifyDataSetChanged()
            // Reads groups by page index, which holds because the pager's page count is the size
            // of the same list.
            groupId = groups[currentPage].groupId
        }
    }

    override fun getCurrentGroupId(): Long {
        return groupId
    }

    override fun getBookshelfViewModel(): BookshelfViewModel {
        return bookshelfViewModel
    }

    override fun releaseResources() {

    }

    /**
     * Synchronized on the fragment so two calls cannot interleave their clear and refill of
     * groups.
     */
    @Synchronized
    override fun setGroups(groups: List<BookGroup>) {
        // An empty result enables group -1 in the database and returns, leaving the current pages
        // unchanged.
        if (groups.isEmpty()) {
            appDb.bookGroupDao.enableGroup(-1L)
            return
        }
        // List equality compares elements, so an identical emission skips the refresh and keeps
        // the pages as they are.
        if (groups == this.groups) {
            return
        }

        this.groups.clear()
        this.groups.addAll(groups)
        // Clamps the pager's page into the new list: if it was on page 3 and only 2 groups remain,
        // currentPage becomes 1.
        currentPage = binding.viewPager.currentItem.coerceIn(0, this.groups.size - 1)
        groupId = this.groups[currentPage].groupId


        topAdapter?.apply {
            this.groups = (this@BooksFragment.groups)
            selectedPosition = currentPage
            notifyDataSetChanged()
        }

        // Since getItemPosition always answers POSITION_NONE, this recreates every page, so each
        // child gets fresh position and groupId arguments.
        pagerAdapter.value.notifyDataSetChanged()

    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible child page reaches the resumed
     * state; the others stop at started.
     */
    inner class GroupPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return groups.size
        }

        /**
         * Each page is a new BooksChildFragment whose arguments carry its position and groupId.
         */
        override fun getItem(position: Int): Fragment {
            val group = groups[position]
            val groupId = group.groupId
            val fragment = BooksChildFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putLong("groupId", groupId)
            fragment.arguments = bundle
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return groups[position].groupName
        }

        /**
         * Records each page the pager creates or restores in childFragments, under the groupId of
         * that position.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as BooksChildFragment
            val group = groups[position]
            childFragments[group.groupId] = fragment
            return fragment
        }

        /**
         * Marks every page as changed so notifyDataSetChanged drops and rebuilds all of them
         * rather than keeping pages for groups that moved.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    /** Dims the shelf behind its more-popup; the popup's [BooksDismissListener] lights it again. */
    fun onMorePopupShown() = setWindowAlpha(baseAlpha)

    /**
     * The attributes are assigned back to the window because changing the alpha on the read copy
     * alone does not apply it.
     */
    fun setWindowAlpha(alpha: Float) {
        val window = requireActivity().window
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }

    /**
     * Weighted draw over pendingAdTypes: read each type's weight, drop types weighing 0, pick a
     * number from 1 to the weight total, and walk the set until that number falls in a type's
     * range. The chosen type is removed from the set, stored in adType and its ad load is started.
     */
    fun showRandomAd() {
        val tencentUnifiedWeight =
            AdClickPrefs.getTencentWeight(activity)
        val kuaishouUnifiedWeight =
            AdClickPrefs.getKuaishouWeight(activity)
        val baiduUnifiedWeight =
            AdClickPrefs.getBaiduWeight(activity)
        val pangleUnifiedWeight =
            AdClickPrefs.getPangleWeight(activity)
        val dialogUnifiedWeight =
            AdClickPrefs.getDialogWeight(activity)

        // The codes follow the comments beside each line: 1, 3, 2, 4 and 6 are the five ad types
        // used in the when below.
        adWeights!![1] = tencentUnifiedWeight //优量汇
        adWeights!![3] = kuaishouUnifiedWeight // 快手
        adWeights!![2] = baiduUnifiedWeight // 百度
        adWeights!![4] = pangleUnifiedWeight // 穿山甲
        adWeights!![6] = dialogUnifiedWeight // 弹窗广告

        //如果当前广告权重为0，则剔除此广告
        if (tencentUnifiedWeight == 0) {
            pendingAdTypes?.remove(1)
        }
        if (kuaishouUnifiedWeight == 0) {
            pendingAdTypes?.remove(3)
        }
        if (baiduUnifiedWeight == 0) {
            pendingAdTypes?.remove(2)
        }
        if (pangleUnifiedWeight == 0) {
            pendingAdTypes?.remove(4)
        }
        if (dialogUnifiedWeight == 0) {
            pendingAdTypes?.remove(6)
        }


        // The total covers only types still pending; their weights were all stored just above.
        var totalWeight = 0
        for (adId in pendingAdTypes!!) {
            totalWeight += adWeights!![adId]!!
        }

        // If every weight is 0 the set is empty, no ad is loaded and adType keeps its old value.
        if (totalWeight == 0) {
            return
        }
        // randomNum runs from 1 to totalWeight inclusive, matching the (sum, sum + weight] ranges
        // tested below.
        val randomNum = Random().nextInt(totalWeight) + 1

        var currentWeightSum = 0
        var selectedAdType = 0
        // HashSet order decides which range each type gets. With weights 2 and 3 for types 1 and
        // 3, if 1 is walked first then 1–2 pick type 1 and 3–5 pick type 3; each nonzero weight
        // gets exactly its share of the numbers.
        for (adId in pendingAdTypes!!) {
            if (randomNum > currentWeightSum && randomNum <= currentWeightSum + adWeights!![adId]!!) {
                selectedAdType = adId
                break
            }
            currentWeightSum += adWeights!![adId]!!
        }

        // A selectedAdType of 0 would fall to the else branch and load type 1.
        when (selectedAdType) {
            2 -> {//百度广告
                // This type's ad is a Baidu ExpressInterstitialAd, loaded with a load listener and
                // a download listener that are both given this fragment.
                pendingAdTypes?.remove(2)
                adType = 2
                val context = activity
                expressInterstitialAd = ExpressInterstitialAd(context, "YOUR_BAIDU_AD_PLACE_ID")
                expressInterstitialAd!!.setLoadListener(BaiduInterstitialListener(this@BooksFragment))
                //设置下载监听
                expressInterstitialAd!!.setDownloadListener(BaiduDownloadWindowListener(this@BooksFragment))
                expressInterstitialAd!!.load()
            }

            3 -> {//快手广告
                pendingAdTypes?.remove(3)
                adType = 3
                // ksAdLoading blocks a second load while one is running; the previous
                // KsInterstitialAd is cleared before each new request.
                if (!ksAdLoading) {
                    ksAdLoading = true
                    ksInterstitialAd = null
                    val scene = KsScene.Builder(0L).build()
                    val loadManager = KsAdSDK.getLoadManager()!!
                    loadManager.loadInterstitialAd(scene, KuaishouInterstitialListener(this@BooksFragment))
                }
            }

            4 -> {//穿山甲广告
                pendingAdTypes?.remove(4)
                adType = 4
                val adSlot = AdSlot.Builder()
                    .setCodeId("YOUR_PANGLE_CODE_ID")
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setExpressViewAcceptedSize(500F, 500F)
                    .build()
                ttAdNative?.loadFullScreenVideoAd(adSlot, PangleFullScreenListener(this@BooksFragment))
            }

            6 -> {//弹窗广告
                pendingAdTypes?.remove(6)
                adType = 6
                val ac = requireActivity()
                val listener = BooksDialogAdListener(this@BooksFragment)
                // The dialog ad is shown at once, with no separate load step, and the activity is
                // marked as having shown an insert.
                val dialog = AdSdkDialog(ac, 360, listener)
                dialog.show()
                mainActivity!!.insertAdShown = true
            }

            else -> {//优量汇广告
                pendingAdTypes?.remove(1)
                adType = 1
                unifiedAdReady = false
                // A previous UnifiedInterstitialAD is closed and destroyed before a new one is
                // built, and both flags are reset so the new instance starts as not ready and not
                // showing.
                if (unifiedInterstitialAd != null) {
                    unifiedInterstitialAd!!.close()
                    unifiedInterstitialAd!!.destroy()
                }
                unifiedAdShowing = false
                val ActivityObj = activity
                unifiedInterstitialAd = UnifiedInterstitialAD(
                    ActivityObj,
                    "YOUR_TENCENT_POS_ID",
                    TencentInterstitialListener(this@BooksFragment)
                )
                unifiedInterstitialAd!!.setNegativeFeedbackListener { }
                unifiedInterstitialAd!!.setMediaListener(TencentMediaListener(this@BooksFragment))
                unifiedInterstitialAd!!.loadAD()
            }
        }

    }

    /**
     * 按 adType 展示已加载好的插屏广告
     */
    fun showInsertAd() {
        // Dispatches on the adType chosen by showRandomAd; each branch shows nothing if its ad
        // object was never loaded.
        when (adType) {
            3 -> {
                val config = KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .showLandscape(requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    .build()
                if (ksInterstitialAd != null) {
                    ksInterstitialAd!!.setAdInteractionListener(KuaishouInteractionListener(this@BooksFragment))
                    ksInterstitialAd!!.showInterstitialAd(activity, config)
                }
            }

            2 -> {
                expressInterstitialAd?.show(activity)
            }

            4 -> {
                // The full-screen video is shown once and then dropped, so a second call cannot
                // show the same ad again.
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd!!.showFullScreenVideoAd(
                        activity,
                        TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                        null
                    )
                    fullScreenVideoAd = null
                }
            }

            else -> {
                val ad = unifiedInterstitialAd
                // The unified ad is shown only when it exists, reports itself valid, is flagged
                // ready and is not already showing.
                if (ad != null && ad.isValid && !unifiedAdShowing && unifiedAdReady) {
                    unifiedInterstitialAd!!.show()
                }
            }
        }
        // Empties the pending set whatever branch ran, so any later draw needs a new SHOW_INSERT
        // round to refill it.
        pendingAdTypes.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** Shows the insert ad that [fragment] has loaded. */
        fun showInterstitialAd(fragment: BooksFragment) = fragment.showInsertAd()
    }


}
