package theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.milavik.qbk.R
import config.AppConfig
import prefs.getPrefInt

/**
 * The theme's colours: those the user picked, kept in the default preferences (a night theme's
 * under the "Night" keys), else the app's own colour resources.
 */
object ThemeColors {

    private fun color(context: Context, key: String, default: Int): Int =
        context.getPrefInt(if (AppConfig.isNightTheme) key + "Night" else key, ContextCompat.getColor(context, default))

    @JvmStatic
    fun primaryColor(context: Context): Int = color(context, "colorPrimary", R.color.primary)

    @JvmStatic
    fun accentColor(context: Context): Int = color(context, "colorAccent", R.color.accent)

    @JvmStatic
    fun backgroundColor(context: Context): Int = color(context, "colorBackground", R.color.background)
}
