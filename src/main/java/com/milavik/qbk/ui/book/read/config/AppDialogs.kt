package com.milavik.qbk.ui.book.read.config

import android.app.Activity
import android.content.Context
import app.dialog.CenterKeepLightDialog
import app.dialog.CenterOriDialog
import config.AppConfig
import prefs.getPrefString

/** The choices of the reading settings sheet: how long the screen stays on, and its orientation. */
object AppDialogs {
    fun showReadSettingDialog(context: Context) {
        val activity = context as? Activity ?: return
        CenterKeepLightDialog(activity, context.getPrefString("keep_light") ?: "0").show()
    }

    fun showScreenOrientationChoiceDialog(context: Context) {
        val activity = context as? Activity ?: return
        CenterOriDialog(activity, AppConfig.screenOrientation()).show()
    }
}
