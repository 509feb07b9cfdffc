package com.milavik.qbk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.ScreenWidthAdapter
import me.jessyan.autosize.AutoSizeConfig
import network.HttpClientProvider
import okhttp3.OkHttpClient
import prefs.AdClickPrefs

/**
 * The reader's Application: holds the instance the code reaches everywhere and the shared OkHttp
 * client. When the app comes back from the background after the server's "min_interval" (seconds,
 * in system_config) it shows the warm splash, [WELCOME_HOT], which clears the splash flag
 * ([AdClickPrefs.setSplashFlag]) when it leaves.
 */
class App : Application() {

    val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    val versionName: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    fun okHttpClient(): OkHttpClient? = HttpClientProvider.client()

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        // Every screen but the ones that cancel adaptation is laid out against the device's width.
        AutoSizeConfig.getInstance().setOnAdaptListener(ScreenWidthAdapter(resources.displayMetrics.widthPixels))
        registerActivityLifecycleCallbacks(HotStartWatcher())
    }

    /** Counts the started activities; the count going from 0 to 1 is a return to the foreground. */
    private inner class HotStartWatcher : ActivityLifecycleCallbacks {
        private var started = 0
        private var backgroundSince = 0L

        override fun onActivityStarted(activity: Activity) {
            started++
            if (started != 1 || backgroundSince == 0L) return
            val away = System.currentTimeMillis() - backgroundSince
            backgroundSince = 0L
            val minInterval = getSharedPreferences("system_config", MODE_PRIVATE)
                .getString("min_interval", null)?.trim()?.toLongOrNull() ?: DEFAULT_MIN_INTERVAL
            if (activity.javaClass.name.startsWith(WELCOME) || away < minInterval * 1000) return
            if (AdClickPrefs.getSplashFlag(activity)) return
            AdClickPrefs.setSplashFlag(activity, true)
            activity.startActivity(Intent().setClassName(activity, WELCOME_HOT))
        }

        override fun onActivityStopped(activity: Activity) {
            started--
            if (started == 0) backgroundSince = System.currentTimeMillis()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /** The running application; Java reads it as the field `App.instance`. */
        lateinit var instance: App

        lateinit var appContext: Context

        private const val DEFAULT_MIN_INTERVAL = 30L
        private const val WELCOME = "com.milavik.qbk.ui.welcome.Welcome"
        private const val WELCOME_HOT = "com.milavik.qbk.ui.welcome.WelcomeHotActivity"

        fun instance(): App = instance

        val INSTANCE: App?
            get() = instance
    }
}
