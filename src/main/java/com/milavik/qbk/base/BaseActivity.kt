/*
 * Serves as the base screen for the app's activities. onCreate picks a theme from themeMode or
 * from the primary color's brightness, paints an optional background image, inflates the
 * subclass's binding, and then calls the subclass hooks in a fixed order. applyStatusBarStyle
 * recomputes the system bar colors on creation, on configuration change and on multi-window
 * change. An overlay view added last to the content root is shown or hidden on each resume.
 * Updates flow from checkAndInstallUpdate to downloadUpdate, whose RxJava pipeline fetches the
 * package off the main thread and ends in installApk, posting progress and errors back as
 * DownloadProgressTask and ToastMessageTask.
 */
package com.milavik.qbk.base

import config.ActivityStack
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import anim.DelayedTaskDialog
import theme.ThemeColors
import app.update.DismissOnBackKeyListener
import app.update.InstallButtonCallback
import app.update.UpdateCheckCallback
import com.milavik.qbk.App
import com.milavik.qbk.data.bean.UpdateBean
import com.milavik.qbk.help.config.ThemeConfig
import com.milavik.qbk.ui.widget.TitleBar
import com.milavik.qbk.utils.applyBackgroundTint
import com.milavik.qbk.utils.hideSoftInput
import dialogs.LoadingDialog
import config.AppConfig
import cos.CosApi
import cos.CosClient
import cos.CosDownloadAction
import cos.CosListener
import app.dialog.ConfirmDialog
import app.dialog.NetControlHintDialog
import helper.DialogHelper
import helper.MainThreadHelper
import prefs.PreferenceHelper
import helper.ScaleAnimator
import toast.ToastUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import java.util.Random
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import okhttp3.Request
import paths.AppPaths
import com.milavik.qbk.R
import support.ClassFilter
import logging.LogHub
import wrapper.wrap

/**
 * themeMode 1, 2 and 4 pick fixed themes in onCreate, and the default 3 falls through to the
 * brightness rule. immersive decides the status bar layout and color in applyStatusBarStyle, and
 * showBackground decides whether a background image is loaded. Through MainScope, coroutines
 * launched here run on the main thread until onDestroy cancels them.
 */
abstract class BaseActivity<VB : ViewBinding>(
    val immersive: Boolean = true,
    val themeMode: Int = 3,
    toolBarTheme: Int = 3,
    transparentTheme: Boolean = false,
    val showBackground: Boolean = true
) : AppCompatActivity(), CoroutineScope by MainScope() {

    var pendingFlag: Boolean = false

    /**
     * Created in onCreate before any hook runs, so startDelayedAnimation called from a hook finds
     * it; it stays null before that.
     */
    var delayedTask: ScaleAnimator? = null
    /** The update dialog, set by UpdateConfirmCallback when a newer version is found. */
    @JvmField
    var loadingDialog: LoadingDialog? = null
    var statusBarView: View? = null
    var updateInfo: UpdateBean? = null
    /**
     * Copied into delayedTask by startDelayedAnimation, so the scale grows from 70% to full size
     * over 500 ms.
     */
    val animDuration = 500L
    val fromScale = 0.7f
    val toScale = 1f
    var timer = Timer()

    /** The screen's binding; a subclass overrides either this or [getViewBinding]. */
    open val binding: VB
        get() = getViewBinding()

    open fun getViewBinding(): VB = binding

    /** Fills the views with their data, once the views and listeners are set up. */
    open fun initData() {}

    /**
     * The base context is replaced by the result of wrap() before AppCompat attaches it, so later
     * resource lookups go through the wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrap())
    }

    override fun finish() {
        // hideSoftInput is called on the focused view before finishing; with no focused view
        // nothing is called.
        currentFocus?.hideSoftInput()
        super.finish()
    }

    /**
     * Downloads an update package into AppPaths.downloadDir and installs it once the stream
     * arrives. CosClient reports progress and messages off the main thread, and these are posted
     * back through MainThreadHelper.
     */
    fun downloadUpdate(downloadUrl: String) {
        // The name keeps its leading slash: for ".../update/qbk.apk" it is "/qbk.apk", which is
        // appended straight to downloadDir. A URL with no "/" gives lastIndexOf -1, and substring
        // then throws.
        val fileName =
            downloadUrl.substring(downloadUrl.lastIndexOf("/")) // 获取文件名，作为downloadDir下的相对路径
        val dstFile = File("${AppPaths.downloadDir}".plus(fileName))
        // Only the parent directories are created here; the file itself is left for the download
        // step.
        if (!dstFile.exists()) {
            dstFile.parentFile?.mkdirs()
        }

        val cosClient = CosClient("https://files.example", object : CosListener {
            override fun onProgress(progress: Int) {
                // Progress reaches the dialog only while it is on screen; with no dialog, progress
                // updates are dropped.
                loadingDialog?.let {
                    if (it.isShowing) {
                        MainThreadHelper.post(DownloadProgressTask(this@BaseActivity, progress))
                    }
                }
            }

            override fun onMessage(msg: String) {
                MainThreadHelper.post(ToastMessageTask(msg))
            }

            override fun onSize(size: Long) {}
        })

        val downloadObserver = object : Observer<InputStream> {
            override fun onSubscribe(d: Disposable) {}
            // Runs on the main thread after CosDownloadAction has handled the stream on the
            // computation thread, so the install starts only after that step. installApk returns
            // quietly if dstFile still does not exist.
            override fun onNext(inputStream: InputStream) {
                loadingDialog?.let {
                    MainThreadHelper.post(InstallButtonCallback(this@BaseActivity))
                }
                installApk(dstFile)
            }
            override fun onError(e: Throwable) {
                MainThreadHelper.post(ToastMessageTask(e.localizedMessage ?: e.toString()))
            }
            override fun onComplete() {}
        }

        val cosService = cosClient.retrofit.create(CosApi::class.java)
        // The request and the mapping to a byte stream run on the IO scheduler, CosDownloadAction
        // runs on a computation thread, and the observer runs on the main thread.
        cosService.download(downloadUrl)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .map { responseBody -> responseBody.byteStream() }
            .observeOn(Schedulers.computation())
            .doOnNext(CosDownloadAction(cosClient, dstFile))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(downloadObserver)
    }

    open fun onPreInit() {}
    open fun onInitViews() {}
    open fun onInitListeners() {}
    open fun onPostInit() {}


    /**
     * Fills size slots with values from 0 until bound, with no repeats. Each slot is drawn, and on
     * a clash with an earlier slot i is stepped back so that slot is redrawn. Example: size 3,
     * bound 5 draws 2, then 4, then 2 again; that matches slot 0, so slot 2 is redrawn until it
     * gets 0, 1 or 3. size must not exceed bound, or the loop never ends, and bound must be
     * positive for nextInt.
     */
    open fun randomDistinctInts(size: Int, bound: Int): IntArray {
        val rand = Random()

        val ints = IntArray(size)

        var i = 0
        while (i < size) {

            ints[i] = rand.nextInt(bound)

            var j = 0
            while (j < i) {

                if (ints[i] == ints[j]) {

                    // The decrement cancels the i++ below, so the same slot is drawn again.
                    i--
                    break
                }
                j++
            }
            i++
        }
        return ints
    }

    /**
     * Opens the system package installer for apkFile; a missing file is ignored.
     */
    open fun installApk(apkFile: File) {
        if (!apkFile.exists()) return
        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(
                this,
                "com.milavik.qbk.fileProvider",
                apkFile
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
        }

        // A failure to start the installer, such as no activity handling the intent, is logged and
        // shown as a toast.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            LogHub.error("安装更新出错\n${e.localizedMessage}", e)
            MainThreadHelper.post(ToastMessageTask(e.localizedMessage ?: e.toString()))
        }
    }

    /**
     * Reapplies the title bar's multi-window layout and the system bar colors after each
     * configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findViewById<TitleBar>(R.id.title_bar)?.onMultiWindowModeChanged(isInMultiWindow, immersive)
        applyStatusBarStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Autofill is turned off for the decor view and all its descendants on Android O and
        // later.
        window.decorView.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
            }
        }
        // 1, 2 and 4 select a fixed theme; any other value follows the primary color
        when (themeMode) {
            // Theme selection comes before super.onCreate and setContentView, so the chosen style
            // is in effect when views inflate. Only this branch skips the background tint.
            4 -> {
                setTheme(R.style.Theme_QBK_Toon)
            }
            1 -> {
                setTheme(R.style.Theme_QBK_Light)
                window.decorView.applyBackgroundTint(ThemeColors.backgroundColor(this))
            }
            2 -> {
                setTheme(R.style.Theme_QBK)
                window.decorView.applyBackgroundTint(ThemeColors.backgroundColor(this))
            }
            else -> {
                // 根据主色调的亮度来设置明暗主题
                val primaryColor = ThemeColors.primaryColor(this)
                // Brightness weights red, green and blue by 0.299, 0.587 and 0.114, so rgb runs
                // from 0 to 255 and transparency from 1 for black to 0 for white. Example: primary
                // (33, 150, 243) gives rgb of about 125.6 and transparency of about 0.51, which is
                // not below 0.4, so Theme_QBK_Light is chosen. Any color with rgb above 153 gets
                // Theme_QBK.
                val rgb: Double =
                    Color.red(primaryColor) * 0.299 + Color.green(primaryColor) * 0.587 + Color.blue(
                        primaryColor
                    ) * 0.114

                val transparency = 1 - (rgb / 255)
                if (transparency < 0.4) {
                    setTheme(R.style.Theme_QBK)
                } else {
                    setTheme(R.style.Theme_QBK_Light)
                }
                window.decorView.applyBackgroundTint(ThemeColors.backgroundColor(this))
            }
        }
        if (showBackground) {
            // 设置背景图
            try {
                val bgImage = ThemeConfig.getBackgroundImage(this, DialogHelper.backgroundImage(this))
                bgImage?.let {
                    window.decorView.background = BitmapDrawable(resources, bgImage)
                }
            } catch (e: OutOfMemoryError) {
                ToastUtils.show(this, "背景图片太大,内存溢出")
            } catch (e: Exception) {
                LogHub.error("加载背景出错\n${e.localizedMessage}", e)
            }
        }
        super.onCreate(savedInstanceState)
        // Added only after super.onCreate succeeds, and removed again in onDestroy.
        ActivityStack.add(this)
        setContentView(getViewBinding().root)
        applyStatusBarStyle()
        // isInMultiWindowMode exists only from Android N; before that the title bar keeps its
        // inflated layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TitleBar>(R.id.title_bar)?.onMultiWindowModeChanged(isInMultiWindowMode, immersive)
        }
        initContent(savedInstanceState)

        delayedTask = ScaleAnimator()
        // Hooks run in this order: onInitViews, then onPreInit, onInitListeners, onPostInit and
        // initData. All of them run after the content view is set and initContent has returned.
        // Note that onInitViews comes before onPreInit.
        onInitViews()
        onPreInit()
        onInitListeners()
        onPostInit()
        initData()

        if (shouldCheckUpdate()) {
            getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("show_update", false)
            if (1 == 0) {
                val client = App.instance!!.okHttpClient()!!
                val request = Request.Builder()
                    .url("https://files.example/qd/update/Update.json")
                    .build()
                client.newCall(request)
                    .enqueue(UpdateCheckCallback(this as BaseActivity<ViewBinding>))
            }
        }

        // The overlay fills the whole content root and, being added last, sits above the
        // subclass's views. It must exist before onResume, where refreshStatusBarView dereferences
        // it.
        statusBarView = View(this)
        statusBarView!!.setBackgroundColor(resources.getColor(R.color.status_bar))
        // 添加视图
        // 获取根布局对象
        val rootView =
            findViewById<View>(android.R.id.content) as ViewGroup

        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootView.addView(statusBarView, layoutParams)
    }

    abstract fun initContent(savedInstanceState: Bundle?)

    abstract fun shouldCheckUpdate(): Boolean

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Called for each view this activity's factory inflates. When the tag name is in
        // ClassFilter.classNames and the parent's parent is a FrameLayout, that FrameLayout takes
        // the theme background color before normal creation proceeds.
        if (ClassFilter.classNames.contains(name) && parent?.parent is FrameLayout) {
            (parent.parent as View).setBackgroundColor(ThemeColors.backgroundColor(this))
        }
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.remove(this)
        // cancel() stops every coroutine launched in this activity's MainScope.
        cancel()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        findViewById<TitleBar>(R.id.title_bar)?.onMultiWindowModeChanged(isInMultiWindowMode, immersive)
        applyStatusBarStyle()
    }

    override fun onResume() {
        super.onResume()
        refreshStatusBarView()
    }

    /**
     * Rechecked on every resume, so a change to AppConfig.isOverlayEnabled() shows up when the
     * screen returns. It requires the statusBarView that onCreate creates.
     */
    open fun refreshStatusBarView() {
        if (AppConfig.isOverlayEnabled()) {
            statusBarView!!.visibility = View.VISIBLE
        } else {
            statusBarView!!.visibility = View.GONE
        }
    }

    /**
     * Always false before Android N, where multi-window mode does not exist.
     */
    val isInMultiWindow: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isInMultiWindowMode
        } else {
            false
        }

    fun applyStatusBarStyle() {
        // For immersive screens outside multi-window, content is laid out behind the status bar.
        // The translucent flags are swapped for FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS so the colors
        // set below take effect.
        if (immersive && !isInMultiWindow) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(true)
            }
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        // "transparentStatusBar" counts as true when it was never set.
        val isTransparentStatusBar =
            PreferenceHelper.getPrefBoolean(App.instance!!, "transparentStatusBar", true)
        val statusBarColor = resources.getColor(R.color.background)
        val immersive = immersive
        val rgb = Color.red(statusBarColor) * 0.299 + Color.green(statusBarColor) * 0.587 + Color.blue(
            statusBarColor
        ) * 0.114
        // Uses the same brightness rule as onCreate: dark icons are requested when the
        // background's weighted brightness exceeds 153. For example, white gives 1 − 255/255 = 0,
        // which is below 0.4, so true.
        val statusBarDarkFont = 1 - (rgb / 255) < 0.4
        // Immersive screens get either a transparent bar or the stored color, while others use
        // R.color.background directly.
        if (immersive) {
            if (isTransparentStatusBar) {
                window.statusBarColor = Color.TRANSPARENT
            } else {
                window.statusBarColor = PreferenceHelper.getColor(this, R.color.sys_status_bar_color)
            }
        } else {
            window.statusBarColor = statusBarColor
        }
        DialogHelper.setLightStatusBar(this, statusBarDarkFont)
        applyNavigationBarColor()
    }

    open fun showMiUiDialog(listener: NetControlHintDialog.HintDialogListener?) {
        val dialog = NetControlHintDialog(this, false)
        dialog.listener = listener
        dialog.show()
    }

    open fun showConfirmDialog(
        title: String?,
        content: String?,
        negativeButtonText: String?,
        autoEtOnPositive: Boolean,
        listener: ConfirmDialog.ConfirmListener?
    ) {
        // A non-cancelable confirm dialog whose window dim is set to 0.3 before it is shown.
        ConfirmDialog(this, false, title, content, negativeButtonText, autoEtOnPositive).apply {
            this.listener = listener
            this.window!!.setDimAmount(0.3f)
        }.show()
    }

    open fun showAlertDialog(
        cancelable: Boolean,
        title: String?,
        content: String?,
        negativeButtonText: String?,
        listener: ConfirmDialog.ConfirmListener?
    ) {
        ConfirmDialog(this, cancelable, title, content, negativeButtonText, false).apply {
            // Only a non-cancelable alert gets DismissOnBackKeyListener as its key listener;
            // cancelable ones keep the default key handling.
            if (!cancelable) setOnKeyListener(DismissOnBackKeyListener.INSTANCE)
            this.listener = listener
            this.window!!.setDimAmount(0.3f)
        }.show()
    }

    /**
     * Sets delayedTask's scale range and duration from the fields above, gives it
     * DelayedTaskDialog handlers for start and end, and starts it. It does nothing if onCreate has
     * not created delayedTask yet.
     */
    open fun startDelayedAnimation() {
        delayedTask?.let {
            it.fromScale = fromScale
            it.toScale = toScale
            it.duration = animDuration
        }

        delayedTask?.onStart = DelayedTaskDialog(this, 1)
        delayedTask?.onEnd = DelayedTaskDialog(this, 3)
        delayedTask?.start()
    }

    /**
     * Both branches read "navigation_bar_color" from "app_themes", falling back to
     * "bottomBackground" and then to the theme's colorBackground, or 0 if that cannot be read. The
     * styled attributes are recycled in finally either way.
     */
    open fun applyNavigationBarColor() {
        if (AppConfig.keepNavigationBarColor()) {
            val sp1 = getSharedPreferences("app_themes", Context.MODE_PRIVATE)
            val sp2 = getSharedPreferences("app_themes", Context.MODE_PRIVATE)
            val attrs = theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
            val bottomBackground = try { attrs.getColor(0, 0) } catch (e: Exception) { 0 } finally { attrs.recycle() }
            val color = sp1.getInt("navigation_bar_color", sp2.getInt("bottomBackground", bottomBackground))
            DialogHelper.setNavigationBarColor(this, color)
        } else {
            val sp1 = getSharedPreferences("app_themes", Context.MODE_PRIVATE)
            val sp2 = getSharedPreferences("app_themes", Context.MODE_PRIVATE)
            val attrs = theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
            val bottomBackground = try { attrs.getColor(0, 0) } catch (e: Exception) { 0 } finally { attrs.recycle() }
            val baseColor = sp1.getInt("navigation_bar_color", sp2.getInt("bottomBackground", bottomBackground))
            val alpha = android.graphics.Color.alpha(baseColor)
            // 在 HSV 中降低亮度作为暗化色，保留透明度
            val hsv = FloatArray(3)
            android.graphics.Color.colorToHSV(baseColor, hsv)
            // Value is cut by 10%, so for example V of 0.8 becomes 0.72. HSVToColor returns an
            // opaque color, so the original alpha is put back into the top byte: a 0x80 alpha base
            // stays 0x80 with the darker RGB below it.
            hsv[2] = (hsv[2] * 0.9f)
            val darkened = android.graphics.Color.HSVToColor(hsv)
            val colorWithAlpha = (alpha shl 24) or (darkened and 0x00FFFFFF)
            DialogHelper.setNavigationBarColor(this, colorWithAlpha)
        }
    }
    companion object {
        @JvmField
        val defaultValue = 0

        @JvmStatic
        fun checkAndInstallUpdate(activity: BaseActivity<*>, updateBean: UpdateBean) {
            try {
                val fileName = updateBean.url.substring(updateBean.url.lastIndexOf("/")) // 获取文件名，作为downloadDir下的相对路径
                val dstFile = File("${AppPaths.downloadDir}".plus(fileName))
                if (dstFile.exists()) {
                    // 下载完成，通知更新按钮
                    if (activity.loadingDialog != null) {
                        MainThreadHelper.post(InstallButtonCallback(activity))
                    }
                    // 开始更新
                    activity.installApk(dstFile)
                } else {
                    // 没更新，进行下载流程
                    activity.downloadUpdate(updateBean.url)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
