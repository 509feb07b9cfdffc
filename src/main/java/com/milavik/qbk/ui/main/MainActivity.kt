package com.milavik.qbk.ui.main

import a.Loader
import a.hidden.Hidden0
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.core.content.ContextCompat
import app.common.AppUtils
import app.click.ViewClickListener
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener2
import app.ui.action.ActionClickListener3
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.base.VMBaseActivity
import com.milavik.qbk.data.event.SelectEvent
import com.milavik.qbk.databinding.ActivityMainBinding
import com.milavik.qbk.databinding.ContentMainBinding
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment
import com.milavik.qbk.ui.main.explore.ExploreFragment
import com.milavik.qbk.ui.main.my.MyFragment
import com.milavik.qbk.ui.main.search.SearchFragment
import com.milavik.qbk.utils.observeEvent
import com.milavik.qbk.widget.NoScrollViewPager
import config.AppConfig
import coroutine.Coroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import log.AppLog
import toast.ToastUtils
import webbook.BookSourceLoader
import java.util.HashMap

/**
 * The main screen: four tabs (Discover, Search, Bookshelf, My) in a pager under a bottom bar,
 * which the bookshelf's manage mode swaps for its manage bar. It imports the default book sources
 * from [bookSourcesFileName] when there are none and once per app version
 * ([importDefaultSources]), and a second back press within two seconds leaves the app.
 */
class MainActivity : VMBaseActivity<ActivityMainBinding>(true) {

    /**
     * Inflated at most once, even if first read from several threads. Any missing child id throws
     * NullPointerException naming that resource.
     */
    val bindingLazy: Lazy<ActivityMainBinding> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Looks up a required child view, failing with the resource name of the missing id
        fun <T : View> requireView(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val frame = requireView<FrameLayout>(view, R.id.main_frame)
        val content = requireView<View>(view, R.id.content)
        val image1 = requireView<ImageView>(content, R.id.iv_tab1)
        val image2 = requireView<ImageView>(content, R.id.iv_tab2)
        val image3 = requireView<ImageView>(content, R.id.iv_tab3)
        val image4 = requireView<ImageView>(content, R.id.iv_tab4)
        val layout1 = requireView<LinearLayout>(content, R.id.ll_bottom_bar)
        val layout2 = requireView<LinearLayout>(content, R.id.ll_tab1)
        val text1 = requireView<TextView>(content, R.id.tv_manage_download)
        val layout3 = requireView<LinearLayout>(content, R.id.ll_tab2)
        val layout4 = requireView<LinearLayout>(content, R.id.ll_tab3)
        val text2 = requireView<TextView>(content, R.id.tv_manage_delete)
        val layout5 = requireView<LinearLayout>(content, R.id.ll_tab4)
        // The content root is passed twice to ContentMainBinding: once as its root and once as a
        // field.
        val contentRoot = content as LinearLayout
        val layout6 = requireView<LinearLayout>(content, R.id.manage_bar)
        val pager = requireView<NoScrollViewPager>(content, R.id.view_pager_main)
        val text3 = requireView<TextView>(content, R.id.tv_tab1)
        val text4 = requireView<TextView>(content, R.id.tv_tab2)
        val text5 = requireView<TextView>(content, R.id.tv_tab3)
        val text6 = requireView<TextView>(content, R.id.tv_tab4)
        val contentBinding = ContentMainBinding(
            contentRoot,
            image1, image2, image3, image4, layout1,
            layout2, text1, layout3, layout4, text2,
            layout5, contentRoot, layout6, pager, text3,
            text4, text5, text6
        )
        // The inflated root must be a FrameLayout, otherwise this cast throws ClassCastException.
        ActivityMainBinding(view as FrameLayout, frame, contentBinding)
    }

    /**
     * Scoped to this activity's ViewModelStore and created on first access.
     */
    val viewModelLazy: Lazy<MainViewModel> = ViewModelLazy(
        MainViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    val fragmentsByTab = HashMap<Int, Fragment>()

    /**
     * Must not exceed tabIds.size (4), or resolveTabId indexes past the array.
     */
    var tabCount = 4

    val tabIds = arrayOf(0, 1, 2, 3)

    val bookSourcesFileName = "bookSources.json"

    /**
     * The version code is part of the key, so the flag starts as unset again for each new app
     * version.
     */
    val reImportKey = "reImportBookSource" + App.instance!!.versionCode

    var lastBackPressTime: Long = 0

    var pagePosition = 0

    @JvmField
    var selectedCount = 0

    var isReady = false

    var updateJob: Job? = null

    var insertDisabled = false

    /** Set by the tabs while one of their insert ads is loading or shown; no other is asked for. */
    var insertAdShown: Boolean
        get() = insertDisabled
        set(value) {
            insertDisabled = value
        }

    var importJob: Job? = null

    var isPaused = false

    override fun wantsUpdateCheck(): Boolean = true

    /** The bottom tabs, and the manage bar's download and delete. */
    override fun initListeners() {
        val content = mainBinding().contentMain
        content.llTab1.setOnClickListener(ActionClickListener(this, 16))
        content.llTab2.setOnClickListener {
            highlightTab(1)
            content.viewPagerMain.setCurrentItem(1)
        }
        content.llTab3.setOnClickListener(ActionClickListener3(this, 18))
        content.llTab4.setOnClickListener(ActionClickListener2(this, 20))
        content.tvManageDownload.setOnClickListener {
            if (selectedCount == 0) {
                ToastUtils.show(this, "请先选择要下载的书籍")
            } else {
                showAlertDialog(false, "确定下载所选书籍？", "确定", "取消", AppUtils())
            }
        }
        content.tvManageDelete.setOnClickListener(ViewClickListener(this, 17))
    }

    override fun provideBinding(): ViewBinding = mainBinding()

    /** The events the main screen follows. */
    override fun preInit() {
        observeEvent<String>("RECREATE", observer = RecreateOnEvent(this))
        observeEvent<Boolean>("SET_NIGHT", observer = ResetOnEvent(this))
        observeEvent<String>("threadCount", observer = ModelResetHandler(this))
        observeEvent<Boolean>("notifyMain", observer = TabAdapterRefresher(this))
        observeEvent<SelectEvent>("SELECT_SIZE", observer = SelectSizeHandler(this))
        // The shelf posts true when its manage mode starts: the bottom bar gives way to the manage bar.
        val toggle = ScrollableToggleHandler(this)
        observeEvent<Boolean>("main_show") { toggle(!it) }
    }

    override fun initViews() {
        highlightTab(pagePosition)
    }

    /** Loads the book sources (importing the defaults when due) once the screen is built. */
    override fun postInit() {
        launch(block = BindDataCoroutine(this))
        isReady = true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /** The book cache is cleared as the main screen goes. */
    public override fun onDestroy() {
        Coroutine.async(block = OnDestroyCoroutine())
        super.onDestroy()
    }

    /** Back leaves manage mode (after asking), else a second back within two seconds leaves the app. */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event)
        if (mainBinding().contentMain.manageBar.visibility == View.VISIBLE) {
            showAlertDialog(false, "退出书架管理？", "确定", "取消", DialogCallback())
        } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show(this, "再按一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            finish()
        }
        return true
    }

    public override fun onPause() {
        super.onPause()
        isPaused = true
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        isPaused = false
    }

    public override fun onResume() {
        super.onResume()
        isPaused = false
    }

    /** The pager of the four tabs, opened at [DEFAULT_PAGE]. */
    override fun fillContent(savedInstanceState: Bundle?) {
        val pager = mainBinding().contentMain.viewPagerMain
        pager.adapter = FragmentTabAdapter(supportFragmentManager)
        pager.addOnPageChangeListener(PageChangeCallback())
        if (savedInstanceState == null) TabPageSetter(this).invoke(DEFAULT_PAGE)
    }

    /** Marks the tab at [position] as the chosen one in the bottom bar. */
    fun highlightTab(position: Int) {
        val content = mainBinding().contentMain
        val icons = arrayOf(content.ivTab1, content.ivTab2, content.ivTab3, content.ivTab4)
        val titles = arrayOf(content.tvTab1, content.tvTab2, content.tvTab3, content.tvTab4)
        for (i in icons.indices) {
            val chosen = i == position
            icons[i].setImageResource(if (chosen) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
            titles[i].setTextColor(ContextCompat.getColor(this, if (chosen) R.color.qbk_maincolor else R.color.tab_main_title))
        }
    }

    fun mainBinding(): ActivityMainBinding = bindingLazy.value

    fun mainViewModel(): MainViewModel = viewModelLazy.value

    /** Applies the day or night choice to the bars of this screen. */
    fun refreshTheme() {
        applyStatusBarStyle()
        applyNavigationBarColor()
    }

    /**
     * Stores the position before calling highlightTab. SHOW_INSERT is posted only for pages 0 to 2,
     * and only when insertDisabled is false. Page 3 posts nothing.
     */
    inner class PageChangeCallback : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            pagePosition = position
            highlightTab(position)
            when (position) {
                0 -> if (!insertDisabled) {
                    LiveEventBus.get<Int>("SHOW_INSERT").post(position)
                }
                1 -> if (!insertDisabled) {
                    LiveEventBus.get<Int>("SHOW_INSERT").post(position)
                }
                2 -> if (!insertDisabled) {
                    LiveEventBus.get<Int>("SHOW_INSERT").post(position)
                }
            }
        }
    }

    /**
     * With this behaviour only the visible fragment reaches RESUMED. The other fragments stop at
     * STARTED.
     */
    inner class FragmentTabAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Example: position 0 with bookshelfLayout 1 gives 11, and getItem maps 11, like 0, to ExploreFragment.
         */
        fun resolveTabId(position: Int): Int {
            var tabId = tabIds[position]
            if (tabId == 0) {
                tabId = if (AppConfig.bookshelfLayout == 1) 11 else 0
            }
            return tabId
        }

        override fun getCount(): Int {
            return tabCount
        }

        override fun getItem(position: Int): Fragment {
            return when (resolveTabId(position)) {
                0, 11 -> ExploreFragment()
                1 -> SearchFragment()
                2 -> BooksFragment()
                else -> MyFragment()
            }
        }

        /**
         * Keyed by the resolved tab id, not by position. When a page is recreated, its entry is
         * overwritten.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentsByTab[resolveTabId(position)] = fragment
            return fragment
        }

        /**
         * Every page is destroyed and rebuilt on notifyDataSetChanged, so a layout change produces
         * new fragments.
         */
        override fun getItemPosition(item: Any): Int {
            return POSITION_NONE
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0

        // Binds the native implementations of this class's methods
        init {
            // Runs once when the class loads, before any external method here can be called.
            Loader.registerNativesForClass(20, MainActivity::class.java)
            Hidden0.special_clinit_20_00(MainActivity::class.java)
        }

        /** Imports the book sources of the assets' [bookSourcesFileName], replacing those of the same url. */
        @JvmStatic
        fun importDefaultSources(activity: MainActivity) {
            activity.importJob = activity.launch(Dispatchers.IO) {
                try {
                    val json = activity.assets.open(activity.bookSourcesFileName).bufferedReader().use { it.readText() }
                    BookSourceLoader.importSources(json)
                } catch (e: Exception) {
                    AppLog.put("导入默认书源出错", e)
                }
            }
        }
    }
}
