package com.milavik.qbk.help.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatDelegate
import config.AppConfig
import java.io.File

/**
 * The colour themes the user can pick (their colours are stored as "colorPrimary" etc., with a
 * "Night" suffix for a night theme) and the applying of day or night to the app.
 */
object ThemeConfig {

    val configList: ArrayList<Config> = arrayListOf(
        Config("白天", false, "#795548", "#D32F2F", "#F5F5F5", "#EEEEEE"),
        Config("黑夜", true, "#303030", "#FF9800", "#1F1F1F", "#303030"),
    )

    /** Switches the app to night or day, as [AppConfig.isNightTheme] says. */
    fun applyTheme(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (AppConfig.isNightTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /** The background picture at [path], or null when there is none. */
    fun getBackgroundImage(context: Context, path: String?): Bitmap? {
        if (path.isNullOrBlank() || !File(path).isFile) return null
        return BitmapFactory.decodeFile(path)
    }

    data class Config(
        var themeName: String = "",
        var isNightTheme: Boolean = false,
        var primaryColor: String = "",
        var accentColor: String = "",
        var backgroundColor: String = "",
        var bottomBackground: String = "",
    )
}
