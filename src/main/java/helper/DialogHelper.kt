package helper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowInsets

/** Window look of the screens: status and navigation bars, and the background image setting. */
object DialogHelper {

    /** Path of the background image picked for the screens, "" when none. */
    @JvmStatic
    fun backgroundImage(context: Context): String =
        context.getSharedPreferences("app_themes", Context.MODE_PRIVATE)
            .getString("backgroundImage", "") ?: ""

    /** Dark status bar icons when [lightBar] is true (the bar's background is light). */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, lightBar: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (lightBar) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val light = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 > 186
            val decor = activity.window.decorView
            decor.systemUiVisibility = if (light) {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    /** Height in px of the navigation bar now shown, 0 when there is none. */
    @JvmStatic
    fun getNavigationBarHeight(activity: Activity): Int {
        val insets = activity.window.decorView.rootWindowInsets ?: return 0
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bars = insets.getInsets(WindowInsets.Type.navigationBars())
            maxOf(bars.bottom, bars.left, bars.right)
        } else {
            @Suppress("DEPRECATION")
            maxOf(insets.systemWindowInsetBottom, insets.systemWindowInsetLeft, insets.systemWindowInsetRight)
        }
    }

    /** The screen edge the navigation bar stands on: Gravity.BOTTOM, LEFT or RIGHT. */
    @JvmStatic
    fun getNavigationBarGravity(activity: Activity): Int {
        val insets = activity.window.decorView.rootWindowInsets ?: return Gravity.BOTTOM
        @Suppress("DEPRECATION")
        return when {
            insets.systemWindowInsetLeft > 0 -> Gravity.LEFT
            insets.systemWindowInsetRight > 0 -> Gravity.RIGHT
            else -> Gravity.BOTTOM
        }
    }

    @JvmStatic
    fun getNavBarHeight(activity: Activity) = getNavigationBarHeight(activity)

    @JvmStatic
    fun getNavBarGravity(activity: Activity) = getNavigationBarGravity(activity)
}
