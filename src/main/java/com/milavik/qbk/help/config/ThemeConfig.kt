package com.milavik.qbk.help.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatDelegate
import com.milavik.qbk.App
import config.AppConfig
import util.GsonUtils
import java.io.File

/**
 * The colour themes the user can pick (their colours are stored as "colorPrimary" etc., with a
 * "Night" suffix for a night theme) and the applying of day or night to the app.
 */
object ThemeConfig {

    private val configFile: File get() = File(App.instance.filesDir, "themeConfig.json")

    /** The themes: the two built in, or the list kept in [configFile] once it was changed. */
    val configList: ArrayList<Config> by lazy {
        runCatching { GsonUtils.getGson().fromJson(configFile.readText(), Array<Config>::class.java).toCollection(ArrayList()) }
            .getOrNull() ?: arrayListOf(
            Config("白天", false, "#795548", "#D32F2F", "#F5F5F5", "#EEEEEE"),
            Config("黑夜", true, "#303030", "#FF9800", "#1F1F1F", "#303030"),
        )
    }

    /** Adds [config] to the themes, in place of one of the same name, and keeps the list. */
    fun addConfig(config: Config) {
        val index = configList.indexOfFirst { it.themeName == config.themeName }
        if (index >= 0) configList[index] = config else configList.add(config)
        save()
    }

    fun delConfig(index: Int) {
        configList.removeAt(index)
        save()
    }

    private fun save() = configFile.writeText(GsonUtils.getGson().toJson(configList))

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
