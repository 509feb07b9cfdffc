package com.milavik.qbk.help

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milavik.qbk.App
import prefs.getPrefBoolean
import prefs.getPrefInt
import prefs.getPrefString
import prefs.putPrefBoolean
import prefs.putPrefInt
import prefs.putPrefString

/**
 * The reading page's look: a list of styles (background and text layout, [configList]) of which
 * [styleSelect] is in use, plus the settings shared by all styles. The text settings read and
 * write the style in use; [save] stores the styles.
 */
object ReadBookConfig {
    private const val KEY_STYLES = "readStyles"
    private val context: Context get() = App.instance
    private val gson = Gson()

    private fun defaultStyles() = arrayListOf(
        Config(bgStr = "#EEEEEE", textColor = "#3E3D3B"),
        Config(bgStr = "#DDC090", textColor = "#3E3422"),
        Config(bgStr = "#C2D8AA", textColor = "#596C44"),
        Config(bgStr = "#DBB8E2", textColor = "#68516C"),
        Config(bgStr = "#015A86", textColor = "#FFFFFF"),
    )

    /** The styles the user may not delete below. */
    private val minStyleCount = defaultStyles().size

    val configList: ArrayList<Config> = load(context)

    private fun load(context: Context): ArrayList<Config> =
        context.getPrefString(KEY_STYLES)?.let {
            runCatching { gson.fromJson<ArrayList<Config>>(it, object : TypeToken<ArrayList<Config>>() {}.type) }.getOrNull()
        }?.takeIf { it.isNotEmpty() } ?: defaultStyles()

    /** Reads the styles again, after a restore has replaced the preferences. */
    fun reload(context: Context) {
        configList.clear()
        configList.addAll(load(context))
    }

    fun save() = context.putPrefString(KEY_STYLES, gson.toJson(configList))

    var styleSelect: Int
        get() = context.getPrefInt("readStyleSelect", 0).coerceIn(0, configList.size - 1)
        set(value) = context.putPrefInt("readStyleSelect", value)

    val config: Config get() = configList[styleSelect]

    /** Deletes the style in use, unless only the default number of styles is left. */
    fun deleteDur(): Boolean {
        if (configList.size <= minStyleCount) return false
        configList.removeAt(styleSelect)
        styleSelect = 0
        save()
        return true
    }

    var textFont: String
        get() = context.getPrefString("textFont", "") ?: ""
        set(value) = context.putPrefString("textFont", value)

    var pageAnim: Int
        get() = context.getPrefInt("pageAnim", 0)
        set(value) = context.putPrefInt("pageAnim", value)

    var hideStatusBar: Boolean
        get() = context.getPrefBoolean("hideStatusBar", false)
        set(value) = context.putPrefBoolean("hideStatusBar", value)

    var hideNavigationBar: Boolean
        get() = context.getPrefBoolean("hideNavigationBar", false)
        set(value) = context.putPrefBoolean("hideNavigationBar", value)

    /** Seconds one screen of text takes to scroll by when reading on its own. */
    var autoReadSpeed: Int
        get() = context.getPrefInt("autoReadSpeed", 10)
        set(value) = context.putPrefInt("autoReadSpeed", value)

    var textSize: Int
        get() = config.textSize
        set(value) { config.textSize = value }

    var letterSpacing: Float
        get() = config.letterSpacing
        set(value) { config.letterSpacing = value }

    var lineSpacingExtra: Int
        get() = config.lineSpacingExtra
        set(value) { config.lineSpacingExtra = value }

    var paragraphSpacing: Int
        get() = config.paragraphSpacing
        set(value) { config.paragraphSpacing = value }

    var titleMode: Int
        get() = config.titleMode
        set(value) { config.titleMode = value }

    var titleTopSpacing: Int
        get() = config.titleTopSpacing
        set(value) { config.titleTopSpacing = value }

    var titleBottomSpacing: Int
        get() = config.titleBottomSpacing
        set(value) { config.titleBottomSpacing = value }

    var footerPaddingLeft: Int
        get() = config.footerPaddingLeft
        set(value) { config.footerPaddingLeft = value }

    var footerPaddingBottom: Int
        get() = config.footerPaddingBottom
        set(value) { config.footerPaddingBottom = value }

    /**
     * One reading style. [bgType] 0 is a colour [bgStr] ("#RRGGBB"); any other type is a picture
     * at the file path [bgStr].
     */
    data class Config(
        var bgStr: String = "#EEEEEE",
        var bgType: Int = 0,
        var textColor: String = "#3E3D3B",
        var textSize: Int = 20,
        var letterSpacing: Float = 0.1f,
        var lineSpacingExtra: Int = 12,
        var paragraphSpacing: Int = 2,
        var titleMode: Int = 0,
        var titleTopSpacing: Int = 0,
        var titleBottomSpacing: Int = 0,
        var footerPaddingLeft: Int = 16,
        var footerPaddingBottom: Int = 6,
        var headerMode: Int = 0,
        var footerMode: Int = 0,
    ) {
        fun curBgType(): Int = bgType

        fun curBgStr(): String = bgStr

        /** The background at [width] x [height]; a missing picture shows as the default colour. */
        fun curRealBgDrawable(width: Int, height: Int): Drawable {
            if (bgType == 0) return ColorDrawable(Color.parseColor(bgStr))
            val bitmap = BitmapFactory.decodeFile(bgStr) ?: return ColorDrawable(Color.parseColor("#EEEEEE"))
            return BitmapDrawable(App.instance.resources, Bitmap.createScaledBitmap(bitmap, width, height, true))
        }
    }
}
