package com.milavik.qbk.ui.book.read.config

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import app.callback.KeepLightCallback
import app.dialog.CenterKeepLightDialog
import app.dialog.CenterOriDialog
import config.AppConfig
import prefs.getPrefString

/** The choices of the reading settings sheet: how long the screen stays on, and its orientation. */
object AppDialogs {
    fun showReadSettingDialog(context: Context) {
        val activity = activityOf(context) as? FragmentActivity ?: return
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ReadSettingDialog>().firstOrNull() ?: return
        CenterKeepLightDialog(activity, context.getPrefString("keep_light") ?: "0")
            .apply { setOnSelectListener(KeepLightCallback(this, sheet)) }.show()
    }

    fun showScreenOrientationChoiceDialog(context: Context) {
        val activity = activityOf(context) ?: return
        CenterOriDialog(activity, AppConfig.screenOrientation()).show()
    }

    /** The activity under [context]; the sheet's views carry it wrapped in the dialog's theme. */
    private fun activityOf(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
}
