package helper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Window look of the screens (status and navigation bars, the background image setting) and the
 * showing and styling of their dialogs.
 */
object DialogHelper {

    /** Shows [dialog] over [activity], tagged with the dialog's class name. */
    @JvmStatic
    fun show(activity: FragmentActivity, dialog: DialogFragment) =
        dialog.show(activity.supportFragmentManager, dialog::class.java.simpleName)

    @JvmStatic
    fun showDialog(clazz: Class<out DialogFragment>, dialog: DialogFragment, manager: FragmentManager) =
        dialog.show(manager, clazz.simpleName)

    /** The buttons of a shown alert dialog in the accent colour of the dialog's theme. */
    @JvmStatic
    fun styleDialog(dialog: AlertDialog) {
        val value = TypedValue()
        if (!dialog.context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) return
        val color = value.data
        for (which in intArrayOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL)) {
            dialog.getButton(which)?.setTextColor(color)
        }
    }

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
}
