/*
 * Shows one book chapter at a time and ties the page view, the reading menu and the search menu to
 * the shared reading state in BookInfoFlags and to ReadBookViewModel. initView registers the
 * activity as BookInfoFlags' callback and then either reuses the state already held for the same
 * book url or asks the view model to open the book. Text arrives through contentLoadFinish, which
 * places the page and counts chapter changes for interstitials, and every jump to a position goes
 * through openChapterAt. Ads draw their source by weights from the "ad_config" preferences, and
 * SDK listeners work on the ad fields declared here, which onDestroy partly releases. A
 * once-a-minute timer and the auto-paging coroutine live with the activity and are stopped in
 * onDestroy.
 */
package com.milavik.qbk.ui.book.read

import android.content.Intent
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.read.ads.BaiduFeedAdListener
import app.read.ads.DialogAdListener
import app.read.ads.FullScreenVideoListener
import app.read.ads.InterstitialAdListener
import app.read.ads.KsInterstitialAdListener
import app.read.ads.KsInterstitialListener
import app.read.ads.KuaishouNativeAdListener
import app.read.ads.NativeAdDownloadListener
import app.read.ads.NativeAdListener
import app.read.ads.ReadFeedAdListener
import app.read.ads.ReadInterstitialAdListener
import app.read.ads.ReadNativeExpressAdListener
import app.read.ads.TogetherAdDislikeListener
import app.read.ads.TogetherAdListener
import app.read.ads.ToutiaoExpressAdListener
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.milavik.qbk.R
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import display.DisplayUtils
import prefs.AdClickPrefs
import pro.dxys.ad.AdSdkDialog
import kotlin.random.Random
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import alert.ActivityUtils
import app.read.ads.AutoPageScrollJob
import app.read.ads.DownloadChoiceDialog
import app.read.ads.ReadTickTask
import app.read.ads.SearchTextWatcher
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.data.entities.Bookmark
import com.milavik.qbk.service.BaseReadAloudService
import com.milavik.qbk.ui.book.changesource.ChangeChapterSourceDialog
import com.milavik.qbk.ui.book.info.BookInfoActivityResult
import app.dialog.CenterAnimDialog
import app.ui.action.ActionClickListener2
import com.milavik.qbk.help.ReadBookConfig
import com.milavik.qbk.ui.book.read.config.AutoReadDialog
import com.milavik.qbk.ui.book.read.config.ReadAloudDialog
import com.milavik.qbk.ui.book.read.config.ReadSettingDialog
import com.milavik.qbk.ui.book.read.config.ReadStyleDialog
import com.milavik.qbk.ui.book.read.page.ReadView
import com.milavik.qbk.ui.book.searchContent.SearchContentActivity
import com.milavik.qbk.ui.book.toc.BookmarkDialog
import com.milavik.qbk.ui.book.toc.TocActivityResult
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.observeEvent
import com.milavik.qbk.utils.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import page.PageDirection
import prefs.getPrefBoolean
import prefs.getPrefString
import reader.BookInfoFlags
import search.SearchResult
import toast.ToastUtils
import java.util.Timer

/**
 * The reading screen: the text of the open book's chapter, paged by taps or the volume keys,
 * with the reading menu (chapter list, search, read aloud, auto paging, style and settings
 * sheets), bookmarks, and the ad area below the page.
 */
class ReadBookActivity : FullBaseReadBookActivity(), ReadView.CallBack, ReadMenu.CallBack,
    SearchMenu.CallBack, BookInfoFlags.CallBack, ReadAloudDialog.ReadAloudCallback,
    AutoReadDialog.Callback {

    /** Open bottom sheets and other dialogs; while any is open, auto paging waits. */
    var bottomDialogCount = 0
    /**
     * Read together with bottomDialogCount by isMenuVisibleOrSearching; any count above zero stops
     * the volume keys from paging.
     */
    var dialogCount = 0
    /**
     * Set to true when a search result is opened (search activity result or refresh), and back to
     * false only in onSearchExit.
     */
    @JvmField
    var isShowingSearchResult = false
    /**
     * Reset to 0 each time auto paging starts or stops.
     */
    var autoPageProgress = 0
    /**
     * -1 means no chapter shown yet, so the first load is not counted as a chapter turn.
     */
    private var shownChapterIndex = -1
    /**
     * The running auto-paging coroutine; null or a finished job both mean auto paging is off.
     */
    private var autoPageJob: Job? = null
    /**
     * Runs ReadTickTask on its own thread every minute from initView; onDestroy cancels it.
     */
    private val tickTimer = Timer()

    /**
     * A job that was cancelled or has finished counts as off, even while the field still holds it.
     */
    val isAutoPage: Boolean get() = autoPageJob?.isActive == true

    /**
     * When this is true, onKeyDown leaves the volume keys to the system.
     */
    val isMenuVisibleOrSearching: Boolean
        get() = binding.readMenu.isShown || binding.searchMenu.isShown ||
                bottomDialogCount > 0 || dialogCount > 0

    /**
     * A null result, such as backing out of the chapter list, does nothing; otherwise the pair
     * gives chapter index and character position.
     */
    private val tocLauncher = registerForActivityResult(TocActivityResult()) {
        it?.let { (index, pos) -> openChapterAt(index, pos) }
    }

    private val searchContentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result without data is ignored before the result code is even checked.
        val data = it.data ?: return@registerForActivityResult
        if (it.resultCode == RESULT_OK) {
            // A missing "key" extra becomes an empty query.
            val key = data.getStringExtra("key").orEmpty()
            viewModel.searchQuery = key
            // The text is set only when it differs, so the SearchTextWatcher added in initView
            // does not fire for text that is already there.
            if (binding.searchMenu.binding.etSearch.text.toString() != key) binding.searchMenu.binding.etSearch.setText(key)
            isShowingSearchResult = true
            // Missing extras fall back to the current chapter and position 0.
            openChapterAt(data.getIntExtra("index", BookInfoFlags.chapterIndex), data.getIntExtra("chapterPos", 0))
        }
    }

    private val bookInfoLauncher = registerForActivityResult(BookInfoActivityResult()) {
        // Only a result marked "changeShelf" changes the shelf state. A missing "inBookShelf"
        // flips it: if inShelf was true, it becomes false.
        if (it?.getBooleanExtra("changeShelf", false) == true) {
            BookInfoFlags.inShelf = it.getBooleanExtra("inBookShelf", !BookInfoFlags.inShelf)
            binding.readMenu.setShelf(BookInfoFlags.inShelf)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before any loading, so contentLoadFinish and loadFail reach this activity.
        BookInfoFlags.callBack = this
        binding.searchMenu.binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        initLiveData()
        binding.readView.showMessage("加载中…")
        // When the same book is already loaded with text, the held state is shown again; otherwise
        // the view model reads the book from the database.
        if (BookInfoFlags.book?.bookUrl == intent.getStringExtra("bookUrl") && BookInfoFlags.content != null) {
            BookInfoFlags.loadData()
        } else {
            viewModel.initData(intent)
        }
        // The "isAudio" extra starts reading aloud at once.
        if (intent.getBooleanExtra("isAudio", false)) startAudio()
        // The first tick comes after 60 s, then another every 60 s.
        tickTimer.schedule(ReadTickTask(this), 60_000L, 60_000L)
        initAds()
    }

    /** The search menu follows the results of the search in the book. */
    fun initLiveData() {
        // Old observers are removed first, so calling this again does not fill the result list
        // twice per update.
        viewModel.searchResultsData.removeObservers(this)
        viewModel.searchResultsData.observe(this) {
            binding.searchMenu.searchResults.clear()
            binding.searchMenu.searchResults.addAll(it)
            // Selects the first result, or -1 when the search found nothing.
            binding.searchMenu.selectSearchResult(if (it.isEmpty()) -1 else 0)
        }
    }

    override fun observeEvent() {
        // Posted, for example, by changePageAnim: the page takes the new style and the chapter is
        // laid out again.
        observeEvent<Boolean>("upConfig") {
            binding.readView.upStyle()
            BookInfoFlags.reloadContent(false)
        }
        observeEvent<Boolean>("keep_light") { keepLight() }
    }

    /**
     * Posted on the root view and removed again, so only one countdown is pending at a time.
     */
    private val keepLightEnd = Runnable { window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }

    /**
     * The screen stays lit as the "keep_light" setting says: "-1" always, a number of seconds after
     * the last touch, "0" as the system does.
     */
    private fun keepLight() {
        // A missing or non-numeric value counts as 0. "30" keeps the screen on until 30000 ms
        // after the last touch, and "-1" adds the flag with no countdown.
        val seconds = getPrefString("keep_light")?.toIntOrNull() ?: 0
        // Cancels the pending countdown, so each touch starts it over.
        binding.root.removeCallbacks(keepLightEnd)
        // 0 clears the flag at once and leaves the screen to the system.
        if (seconds == 0) return keepLightEnd.run()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (seconds > 0) binding.root.postDelayed(keepLightEnd, seconds * 1000L)
    }

    /**
     * Called for every touch and key, so the keep-light countdown restarts whenever the reader
     * acts.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        keepLight()
    }

    override fun onResume() {
        super.onResume()
        keepLight()
    }

    override fun onPause() {
        super.onPause()
        // Progress is written whenever the screen leaves the foreground; onResume applies
        // keep-light again after the pending end is dropped here.
        BookInfoFlags.saveProgress()
        binding.root.removeCallbacks(keepLightEnd)
    }

    /**
     * Stops the timer and auto paging and destroys the four ad objects listed. The callback is
     * cleared only if it still points here, so a newer reading screen that took it over keeps it.
     */
    override fun onDestroy() {
        super.onDestroy()
        tickTimer.cancel()
        autoPageStop()
        interstitialAd?.destroy()
        interstitialAd = null
        expressAd?.destroy()
        expressAd = null
        nativeExpressAd?.destroy()
        nativeExpressAd = null
        nativeAdData?.destroy()
        nativeAdData = null
        if (BookInfoFlags.callBack === this) BookInfoFlags.callBack = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Paging by volume key needs no menu or dialog open and the "volumeKeyPage" setting, which
        // is on by default.
        if (!isMenuVisibleOrSearching && getPrefBoolean("volumeKeyPage", true)) {
            when (keyCode) {
                // turnPage runs first and "|| true" then always consumes the key, so the volume
                // does not change even when no page can be turned.
                KeyEvent.KEYCODE_VOLUME_UP -> return binding.readView.turnPage(PageDirection.PREV) || true
                KeyEvent.KEYCODE_VOLUME_DOWN -> return binding.readView.turnPage(PageDirection.NEXT) || true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // The chapter text.

    override fun contentLoadFinish(chapter: BookChapter, content: String, resetPosition: Boolean) {
        // Only a change of chapter index counts as a turn. Loading 5 first counts nothing because
        // the field is -1; moving on to 6 calls onChapterTurned; reloading 6 counts nothing.
        if (chapter.index != shownChapterIndex) {
            if (shownChapterIndex >= 0) onChapterTurned()
            shownChapterIndex = chapter.index
        }
        // resetPosition starts at the top; otherwise the saved position in the chapter is kept.
        val pos = if (resetPosition) 0 else BookInfoFlags.chapterPos
        binding.readView.setContent(chapter.title, content, pos)
        // A saved position beyond the text is clamped in the stored state: 5000 in a
        // 3000-character chapter becomes 3000.
        if (pos > content.length) {
            BookInfoFlags.chapterPos = content.length
        }
        binding.readMenu.upBookView()
        // Reading aloud that was running and not paused starts again on the new text.
        if (BaseReadAloudService.isRunning && !BaseReadAloudService.pause) BaseReadAloudService.start(this)
    }

    override fun loadFail(msg: String) {
        binding.readView.showMessage(msg)
    }

    /** Opens chapter [index] at character [pos]; an index outside the book is ignored. */
    fun openChapterAt(index: Int, pos: Int) {
        // The chapter already loaded only moves the page and saves progress. Any other index, or
        // no text yet, goes through BookInfoFlags.openChapter.
        if (index == BookInfoFlags.chapterIndex && BookInfoFlags.content != null) {
            BookInfoFlags.chapterPos = pos
            binding.readView.setPosition(pos)
            BookInfoFlags.saveProgress()
        } else {
            BookInfoFlags.openChapter(index, pos)
        }
    }

    // The page.

    override fun showActionMenu() {
        // While auto paging runs, a tap on the page opens its control dialog instead of the menu.
        if (isAutoPage) {
            showDialog(AutoReadDialog())
        } else {
            binding.readMenu.runMenuIn()
        }
    }

    fun showReadMenu() = binding.readMenu.runMenuIn()

    override fun onPositionChanged(pos: Int) {
        // Kept in memory only; it is written by saveProgress, for example in onPause.
        BookInfoFlags.chapterPos = pos
    }

    // The reading menu.

    override fun onMenuOpened() = Unit

    override fun onMenuHide() = Unit

    override fun onCloseAction() = showDialog(ReadStyleDialog())

    override fun onRefreshAction() = showDialog(ReadSettingDialog())

    override fun onJobAction() {
        // isRun decides between the read-aloud sheet and a fresh start; onAction checks isRunning
        // instead.
        if (BaseReadAloudService.isRun) showDialog(ReadAloudDialog()) else startAudio()
    }

    override fun openChapterList() {
        // Without a book, nothing opens; the chapter list gets the book url.
        val book = BookInfoFlags.book ?: return
        tocLauncher.launch(book.bookUrl)
    }

    /** Asks which chapters to download, then downloads them (see [DownloadChoiceDialog]). */
    override fun showDownloadChoice() {
        val book = BookInfoFlags.book ?: return
        ActivityUtils.alert(this, "下载", null, DownloadChoiceDialog(this, book))
    }

    override fun editContent() = showDialog(ContentEditDialog())

    override fun changeChapterSource() = showDialog(ChangeChapterSourceDialog())

    override fun openSearch() {
        binding.searchMenu.runMenuIn()
    }

    override fun autoPage() {
        // Toggles auto paging: stops it when running, starts it otherwise.
        if (isAutoPage) autoPageStop() else autoPageStart()
    }

    override fun addBookmark() {
        val book = BookInfoFlags.book ?: return
        // With no text, the position clamps to 0 and the excerpt is empty.
        val content = BookInfoFlags.content.orEmpty()
        // Clamped to the text, so substring cannot go out of range.
        val pos = BookInfoFlags.chapterPos.coerceIn(0, content.length)
        val bookmark = Bookmark(
            bookName = book.name,
            bookAuthor = book.author,
            chapterIndex = BookInfoFlags.chapterIndex,
            chapterPos = pos,
            bookText = content.substring(pos, (pos + 40).coerceAtMost(content.length)).trim(),
        )
        showDialog(BookmarkDialog.newInstance(bookmark))
    }

    /** Puts the book on the shelf, or takes it off when it is there. */
    override fun addToBookshelf() {
        // The menu and a toast change only after the database work succeeds.
        if (BookInfoFlags.inShelf) {
            viewModel.removeFromBookshelf {
                binding.readMenu.setShelf(false)
                ToastUtils.show(this, "已移出书架")
            }
        } else {
            viewModel.addToBookshelf {
                binding.readMenu.setShelf(true)
                ToastUtils.show(this, "已加入书架")
                // Only adding sets RESULT_OK, so the calling screen learns that the book went onto
                // the shelf.
                setResult(RESULT_OK)
            }
        }
    }

    override fun openBookInfo(book: Book) = bookInfoLauncher.launch(book)

    override fun refreshContent() {
        BookInfoFlags.book?.let { viewModel.refreshContent(it) }
    }

    /** Turns the screen as the stored orientation says: "1" portrait, "2" landscape, "3" by the sensor, else as the system. */
    fun setOrientation() {
        // Any stored value other than "1", "2" or "3" leaves the orientation unspecified.
        requestedOrientation = when (config.AppConfig.screenOrientation()) {
            "1" -> android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "2" -> android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "3" -> android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else -> android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun setReSegment(reSegment: Boolean) {
        // With no book, the flag is not stored but the content is reloaded anyway.
        BookInfoFlags.book?.reSegment = reSegment
        viewModel.reloadContent()
    }

    override fun setUseReplaceRule(useReplaceRule: Boolean) {
        // Same as setReSegment: flag on the book, then a reload.
        BookInfoFlags.book?.useReplaceRule = useReplaceRule
        viewModel.reloadContent()
    }

    /** Picks the page animation; the page takes it at once. */
    override fun changePageAnim() {
        // The dialog opens on the animation now in use.
        val dialog = CenterAnimDialog(this, ReadBookConfig.pageAnim)
        dialog.setOnSelectListener {
            ReadBookConfig.pageAnim = dialog.animType
            // The observer in observeEvent restyles the page and lays out the chapter again.
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
        dialog.show()
    }

    override fun updateToc() = viewModel.updateToc()

    // Search in the book.

    override fun hide() = binding.searchMenu.runMenuOut()

    override fun onSearchExit() {
        // Unlike hide, which animates the menu out, this clears the results and hides the menu at
        // once.
        isShowingSearchResult = false
        binding.searchMenu.searchResults.clear()
        binding.searchMenu.gone()
    }

    override fun openSearchResult(query: String?) {
        val book = BookInfoFlags.book ?: return
        searchContentLauncher.launch(
            Intent(this, SearchContentActivity::class.java)
                .putExtra("bookUrl", book.bookUrl)
                .putExtra("searchWord", query ?: viewModel.searchKey)
        )
    }

    override fun refresh() {
        // Does nothing when no result is selected.
        binding.searchMenu.selectedSearchResult?.let {
            isShowingSearchResult = true
            jumpToSearchResult(it)
        }
    }

    /**
     * The query's index in the chapter becomes the character position to open.
     */
    fun jumpToSearchResult(result: SearchResult) = openChapterAt(result.chapterIndex, result.queryIndexInChapter)

    // Read aloud and auto paging.

    /** Reads the chapter shown aloud from the place shown. */
    fun startAudio() {
        BaseReadAloudService.start(this)
    }

    /** Plays or pauses reading aloud. */
    override fun onAction() = when {
        // Three states: not running starts, paused resumes, and playing pauses.
        !BaseReadAloudService.isRunning -> startAudio()
        BaseReadAloudService.pause -> BaseReadAloudService.resume(this)
        else -> BaseReadAloudService.pause(this)
    }

    fun autoPageStart() {
        autoPageProgress = 0
        // Runs in lifecycleScope, so the job also ends when the activity is destroyed.
        autoPageJob = lifecycleScope.launch { AutoPageScrollJob(this@ReadBookActivity).run(this) }
    }

    fun autoPageStop() {
        autoPageJob?.cancel()
        autoPageJob = null
        autoPageProgress = 0
    }

    override fun onAutoReadAction() {
        autoPageStop()
        (supportFragmentManager.findFragmentByTag("AutoReadDialog") as? DialogFragment)?.dismissAllowingStateLoss()
    }


    // Ads: the banner under the page, a feed ad over its foot, and an interstitial now and then
    // between chapters. Each kind is drawn by the weights of the server's ad config among the ad
    // sources not yet tried; a source that has no ad passes on to the next, and with none left the
    // banner area shows that there is no ad.

    /** Banner sources not yet tried: 1 Tencent, 3 Kuaishou, 4 Pangle. */
    val adChannels = HashSet<Int>()
    /**
     * Both return adChannels itself as a read-only set, so they shrink as draws remove sources.
     */
    val bannerAds: Set<Int> get() = adChannels
    val bannerAdTypes: Set<Int> get() = adChannels

    /** Feed ad sources not yet tried: 2 Baidu, 3 Kuaishou, 4 Pangle. */
    val nativeAdTypes = HashSet<Int>()

    /** Interstitial sources not yet tried: 1 Tencent, 2 Baidu, 3 Kuaishou, 4 Pangle, 6 the ad dialog. */
    val insertAdTypes = HashSet<Int>()
    val nativeAds = ArrayList<NativeResponse>()
    var pendingNativeResponse: NativeResponse? = null
    var nativeAdData: NativeUnifiedADData? = null
    var nativeAd: Any? = null
    var feedAd: KsFeedAd? = null
    var expressAd: TTNativeExpressAd? = null
    var nativeExpressAd: TTNativeExpressAd? = null
    var interstitialAd: UnifiedInterstitialAD? = null
    var expressInterstitialAd: ExpressInterstitialAd? = null
    var ksInterstitialAd: KsInterstitialAd? = null
    var fullScreenVideoAd: TTFullScreenVideoAd? = null
    var waitingForVideo = false
    var preloadNativeVideo = false
    var needRenderNativeAd = true
    /**
     * Checked and cleared by showInsertAd, and cleared again when a new source-1 interstitial is
     * requested.
     */
    var interstitialLoaded = false
    var interstitialRenderFailed = false
    var dialogAdLoaded = false
    /**
     * While true, fetchInsertAd starts no second source-3 request.
     */
    var ksInterstitialLoading = false
    /**
     * Generated once per activity; View.generateViewId avoids clashes with resource ids.
     */
    val adButtonId = View.generateViewId()
    /**
     * The interstitial source drawn last.
     */
    private var insertAdType = 0
    /**
     * Chapter turns since the last interstitial fetch.
     */
    private var chapterTurns = 0
    /**
     * Created on first use, bound to this activity.
     */
    private val ttAdNative by lazy { TTAdSdk.getAdManager().createAdNative(this) }

    private fun initAds() {
        // With ads off, the area is hidden and nothing is loaded.
        if (!AdClickPrefs.isAdEnabled(this)) {
            binding.adLayout.gone()
            return
        }
        binding.adEmpty.setOnClickListener(ActionClickListener2(this, 8))
        // Banner sources are 1, 3 and 4; feed sources are 2, 3 and 4.
        adChannels.addAll(listOf(1, 3, 4))
        loadBannerAdProbabilities()
        nativeAdTypes.addAll(listOf(2, 3, 4))
        loadNextNativeAd(BookInfoFlags.chapterIndex)
    }

    /** Draws one of [types] by the weights stored under [keys] and takes it out; null when none has weight. */
    private fun drawAd(types: MutableSet<Int>, keys: Map<Int, String>): Int? {
        val prefs = getSharedPreferences("ad_config", MODE_PRIVATE)
        // Sources with no weight, or zero weight, are dropped for good by retainAll.
        val weights = types.associateWith { prefs.getInt(keys[it], 0) }.filterValues { it > 0 }
        types.retainAll(weights.keys)
        if (weights.isEmpty()) return null
        // Example weights {1:30, 4:70}: the sum is 100 and the draw is 0..99. A draw of 25 becomes
        // -5 at source 1, which is picked. A draw of 50 becomes 20 at source 1, then -50 at 4,
        // which is picked.
        var draw = Random.nextInt(weights.values.sum())
        val type = weights.entries.first { draw -= it.value; draw < 0 }.key
        // Removing the pick means the next call draws among the sources left.
        types.remove(type)
        return type
    }

    fun loadBannerAdProbabilities() {
        val keys = mapOf(1 to "smo_banner_probability", 3 to "ks_banner_probability", 4 to "csj_banner_probability")
        // Each call uses up one source; calling again tries the next, and once none remain the
        // area shows the empty note.
        when (drawAd(adChannels, keys)) {
            // Asks for a single ad.
            1 -> NativeUnifiedAD(this, "YOUR_TENCENT_NATIVE_ID", NativeAdListener(this)).loadData(1)
            3 -> KsAdSDK.getLoadManager()?.loadNativeAd(KsScene.Builder(0L).build(), KuaishouNativeAdListener(this))
            // The express view is requested at 360 x 50.
            4 -> ttAdNative.loadNativeExpressAd(
                AdSlot.Builder().setCodeId("YOUR_PANGLE_BANNER_ID").setExpressViewAcceptedSize(360f, 50f).build(),
                ToutiaoExpressAdListener(this)
            )
            else -> {
                // No source left: any old ad is cleared and the empty note shown.
                binding.flAdContent.removeAllViews()
                binding.adLoading.gone()
                binding.adEmpty.visible()
            }
        }
    }

    /** Loads a feed ad for chapter [index] from the next source. */
    fun loadNextNativeAd(index: Int) {
        val keys = mapOf(2 to "bd_page_probability", 3 to "ks_page_probability", 4 to "csj_page_probability")
        // The chapter index goes to each listener. With no source left, nothing is loaded.
        when (drawAd(nativeAdTypes, keys)) {
            2 -> BaiduNativeManager(this, "YOUR_BAIDU_FEED_ID")
                .loadFeedAd(RequestParameters.Builder().build(), BaiduFeedAdListener(this, index))
            3 -> KsAdSDK.getLoadManager()?.loadFeedAd(KsScene.Builder(0L).build(), ReadFeedAdListener(this, index))
            4 -> ttAdNative.loadNativeExpressAd(
                AdSlot.Builder().setCodeId("YOUR_PANGLE_FEED_ID").setExpressViewAcceptedSize(360f, 0f).build(),
                ReadNativeExpressAdListener(this, index)
            )
        }
    }

    /** Counts the chapters read; every "insert_times" chapters an interstitial is fetched. */
    private fun onChapterTurned() {
        if (!AdClickPrefs.isAdEnabled(this) || !AdClickPrefs.isInsertAdEnabled(this)) return
        // Any interstitial already loaded is shown on every turn, before the count.
        showInsertAd()
        // With a limit of 3, turns 1 and 2 only count; turn 3 resets to 0 and fetches, and the ad
        // shows on turn 4 if it has loaded. A limit of 1 or less fetches on every turn.
        if (++chapterTurns < AdClickPrefs.getInsertAdLimit(this)) return
        chapterTurns = 0
        insertAdTypes.clear()
        // All five interstitial sources become available again for this round.
        insertAdTypes.addAll(listOf(1, 2, 3, 4, 6))
        fetchInsertAd()
    }

    fun fetchInsertAd() {
        val keys = mapOf(
            1 to "smo_insert_probability", 2 to "bd_insert_probability", 3 to "ks_insert_probability",
            4 to "csj_insert_probability", 6 to "ad1_insert_probability"
        )
        // Returns with no fetch when no interstitial source has weight.
        insertAdType = drawAd(insertAdTypes, keys) ?: return
        when (insertAdType) {
            1 -> {
                interstitialLoaded = false
                // The old ad is destroyed before a new one replaces it.
                interstitialAd?.destroy()
                interstitialAd = UnifiedInterstitialAD(this, "YOUR_TENCENT_POS_ID", ReadInterstitialAdListener(this))
                interstitialAd!!.loadAD()
            }
            2 -> {
                expressInterstitialAd = ExpressInterstitialAd(this, "YOUR_BAIDU_AD_PLACE_ID")
                expressInterstitialAd!!.setLoadListener(InterstitialAdListener(this))
                expressInterstitialAd!!.load()
            }
            // A pending source-3 request skips this fetch, but source 3 is still removed from the
            // draw.
            3 -> if (!ksInterstitialLoading) {
                ksInterstitialLoading = true
                KsAdSDK.getLoadManager()?.loadInterstitialAd(KsScene.Builder(0L).build(), KsInterstitialListener(this))
            }
            4 -> ttAdNative.loadFullScreenVideoAd(
                AdSlot.Builder().setCodeId("YOUR_PANGLE_CODE_ID").setAdLoadType(TTAdLoadType.LOAD).build(),
                FullScreenVideoListener(this)
            )
            // Source 6 shows its dialog at once instead of waiting for the next chapter turn.
            6 -> AdSdkDialog(this, 360, DialogAdListener(this)).show()
        }
    }

    /** Shows, between two chapters, the interstitial that the last fetch loaded; each is shown once. */
    private fun showInsertAd() {
        if (interstitialLoaded) {
            interstitialLoaded = false
            // An ad that is no longer valid is skipped, yet the flag stays cleared.
            interstitialAd?.takeIf { it.isValid }?.show()
        }
        expressInterstitialAd?.show(this)
        expressInterstitialAd = null
        ksInterstitialAd?.let {
            // The interaction listener is attached before the ad is shown.
            it.setAdInteractionListener(KsInterstitialAdListener(this))
            it.showInterstitialAd(this, KsVideoPlayConfig.Builder().videoSoundEnable(true).build())
        }
        ksInterstitialAd = null
        fullScreenVideoAd?.showFullScreenVideoAd(this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
        fullScreenVideoAd = null
    }

    /** Shows a banner ad of Tencent in the banner area. */
    fun renderBannerAd(ad: NativeUnifiedADData) {
        // Clears any other banner and the loading and empty views before showing this ad.
        binding.flAdContent.removeAllViews()
        binding.adLoading.gone()
        binding.adEmpty.gone()
        binding.adContainer.visible()
        binding.txtTitle.text = ad.title
        binding.txtSource.text = ad.desc
        // Glide refuses loads for a destroyed activity, so the image is skipped then.
        if (!isDestroyed) Glide.with(this).load(ad.imgUrl).into(binding.imageView)
    }

    /** Fills [holder]'s views from the Kuaishou ad [ad] shown in [container]. */
    fun bindKsNativeAd(container: ViewGroup, holder: AdViewHolder2, ad: KsNativeAd) {
        holder.titleView.text = ad.actionDescription
        // Title and button both show the ad's action text.
        holder.downloadView.text = ad.actionDescription
        ad.setDownloadListener(NativeAdDownloadListener(holder, ad))
        // Only the action button is registered for clicks.
        ad.registerViewForInteraction(container, listOf(holder.downloadView), object : KsNativeAd.AdInteractionListener {})
        // Hides the banner's loading view once the views are filled.
        binding.adLoading.gone()
    }

    /** Interaction and dislike of a Pangle express ad; a rendered one goes into the banner area. */
    fun bindExpressInteraction(ad: TTNativeExpressAd) {
        // TogetherAdListener handles interaction; TogetherAdDislikeListener handles dislike.
        ad.setExpressInteractionListener(TogetherAdListener(this))
        ad.setDislikeCallback(this, TogetherAdDislikeListener(this))
    }

    /**
     * Converts through DisplayUtils, which takes the dp value as a Double.
     */
    fun dpToPx(context: Context, dp: Float): Int = DisplayUtils.dpToPx(context, dp.toDouble())

    /** The views of a Kuaishou ad layout: its title and action button. */
    open class AdViewHolder2(view: View) {
        val titleView: TextView = view.findViewById(R.id.tv_ad_title)
        val downloadView: TextView = view.findViewById(R.id.tv_download)
    }

    /**
     * Adds the single image view to the base holder's title and button.
     */
    class SingleImageAdViewHolder(view: View) : AdViewHolder2(view) {
        val adImage: ImageView = view.findViewById(R.id.iv_ad_image)
    }

    /**
     * Adds three image views.
     */
    class ThreeImageAdViewHolder(view: View) : AdViewHolder2(view) {
        val imageLeft: ImageView = view.findViewById(R.id.iv_left)
        val imageMid: ImageView = view.findViewById(R.id.iv_mid)
        val imageRight: ImageView = view.findViewById(R.id.iv_right)
    }

    /**
     * Adds the frame that holds an ad's video view.
     */
    class VideoAdViewHolder(view: View) : AdViewHolder2(view) {
        val videoContainer: FrameLayout = view.findViewById(R.id.fl_video_container)
    }

    // Dialogs.

    private fun showDialog(dialog: DialogFragment) = dialog.show(supportFragmentManager, dialog::class.java.simpleName)

    companion object {
        const val REQUEST_CODE = 0
        const val initMarker = 0
        const val stability = 0

        // Static entry points let code that holds only the activity, Java included, start the next
        // banner or interstitial draw.
        @JvmStatic
        fun loadBannerAdProbabilities(activity: ReadBookActivity) = activity.loadBannerAdProbabilities()

        @JvmStatic
        fun fetchInsertAd(activity: ReadBookActivity) = activity.fetchInsertAd()

        /** The "no ad" note, put in place of an ad of a kind that cannot be shown. */
        @JvmStatic
        fun createEmptyAdView(activity: ReadBookActivity, parent: ViewGroup): View {
            // Shows the banner area's empty note; the returned view is blank and is not added to
            // the parent here.
            activity.binding.adEmpty.visible()
            return View(parent.context)
        }
    }
}
