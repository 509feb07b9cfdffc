package theme

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.milavik.qbk.help.ReadBookConfig
import helper.DialogHelper

/** The colour of the lines between list rows: faint black on a light background, faint white on a dark one. */
fun Context.dividerColor(): Int =
    if (ColorUtils.calculateLuminance(ThemeColors.backgroundColor(this)) > 0.5) 0x1F000000 else 0x1FFFFFFF

/** The background colour of the reading page: the style's colour, or the theme's when the style uses an image. */
fun Context.getReadBgColor(): Int {
    val config = ReadBookConfig.config
    return if (config.curBgType() == 0) Color.parseColor(config.curBgStr()) else ThemeColors.backgroundColor(this)
}

/** Dark status bar icons when [dark] is true; only an activity has a status bar. */
fun Context.setDarkStatusIcon(dark: Boolean) {
    (this as? Activity)?.let { DialogHelper.setLightStatusBar(it, dark) }
}
