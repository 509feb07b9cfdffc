/*
 * Shows a bottom panel of reading preferences: two option rows and nine switches, each switch
 * stored under its own boolean key. onStart gives the window the same undimmed, full-width bottom
 * layout as the other reading dialogs. initView raises the activity's bottomDialogCount, shows the
 * mask layer in night theme, loads the stored values through refreshSettings and only then
 * attaches the listeners. After that, each toggle writes its key at once. onDismiss saves
 * ReadBookConfig and lowers the count, balancing the increment made in initView.
 */
package com.milavik.qbk.ui.book.read.config

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.observer.ClickDispatcher
import app.ui.listener2.ClickHandler
import utils.PreferenceUtils
import viewbinding.viewBinding
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogReadSettingBinding
import com.milavik.qbk.help.ReadBookConfig
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import config.AppConfig

class ReadSettingDialog : BaseDialogFragment(R.layout.dialog_read_setting) {

    val binding by viewBinding(DialogReadSettingBinding::bind)

    override fun onStart() {
        super.onStart()
        val window = dialog?.window

        window?.let {
            val attr = it.attributes
            it.setBackgroundDrawable(

                ColorDrawable(resources.getColor(R.color.background_setting)),
            )
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) //背景不变暗
            it.decorView.setPadding(0, 0, 0, 0)
            // A zero dim amount, together with the cleared flag, leaves the reading page behind
            // the panel at full brightness.
            attr.dimAmount = 0.0f
            attr.gravity = Gravity.BOTTOM
            it.attributes = attr
            val gradientOrientation = resources.configuration.orientation
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The host must be a ReadBookActivity; the increment here is paired with the decrement in
     * onDismiss.
     */
    override fun initView(view: View, bundle: Bundle?) {
        (activity as ReadBookActivity).bottomDialogCount++
        //显示或隐藏遮挡层
        if (AppConfig.isNightTheme()) {
            binding.flMaskSetting.visible()
        } else {
            binding.flMaskSetting.gone()
        }
        // This runs before any change listener is attached, so setting isChecked from the stored
        // values does not write those values back.
        refreshSettings()
        binding.run {
            // Each option row gets its own handler object, built from this dialog and its own
            // integer argument.
            optionsLayout.setOnClickListener(ClickHandler(this@ReadSettingDialog, 8))
            secondaryLayout.setOnClickListener(ClickDispatcher(this@ReadSettingDialog, 9))

            // Each switch below writes its key as soon as it is toggled, not when the dialog
            // closes; the key strings must match those read in refreshSettings.
            seventhSwitch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtils.setBoolean(this@ReadSettingDialog, "hideStatusBar", isChecked)
            }
            firstSwitch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtils.setBoolean(this@ReadSettingDialog, "autoChangeSource", isChecked)
            }
            eighthSwitch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtils.setBoolean(this@ReadSettingDialog, "volumeKeyPage", isChecked)
            }
            ninthSwitch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtils.setBoolean(this@ReadSettingDialog, "volumeKeyPageOnPlay", isChecked)
            }
            fifthSwitch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtils.setBoolean(this@ReadSettingDialog, "mouseWheelPage", isChecked)
            }
            fourthSwitch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtils.setBoolean(this@ReadSettingDialog, "selectText", isChecked)
            }
            secondSwitch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtils.setBoolean(this@ReadSettingDialog, "expandTextMenu", isChecked)
            }
            thirdSwitch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtils.setBoolean(this@ReadSettingDialog, "readBodyToLh", isChecked)
            }
            sixthSwitch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtils.setBoolean(this@ReadSettingDialog, "hideNavigationBar", isChecked)
            }
        }
    }

    /**
     * Reads the same keys that initView writes, and each default here applies when a key has never
     * been stored.
     */
    fun refreshSettings() {
        // A value outside 0 to 3 matches no branch, so the label keeps whatever text it already
        // had.
        when (AppConfig.screenOrientation()) {
            "0" -> binding.firstLabel.text = "跟随系统"
            "1" -> binding.firstLabel.text = "竖向"
            "2" -> binding.firstLabel.text = "横向"
            "3" -> binding.firstLabel.text = "跟随传感器"
        }
        // A missing keep_light gives 0, which matches no branch and leaves the label unchanged;
        // for example "120" becomes 120 and shows "2分钟", and -1 shows the always-on text.
        when (PreferenceUtils.getString(this, "keep_light")?.toInt() ?: 0) {
            -1 -> binding.secondLabel.text = "常亮"
            60 -> binding.secondLabel.text = "1分钟"
            120 -> binding.secondLabel.text = "2分钟"
            180 -> binding.secondLabel.text = "3分钟"
        }
        // Defaults differ per key: for example hideStatusBar starts off while autoChangeSource
        // starts on when nothing is stored.
        binding.seventhSwitch.isChecked =
            PreferenceUtils.getBoolean(this, "hideStatusBar", false)
        binding.firstSwitch.isChecked =
            PreferenceUtils.getBoolean(this, "autoChangeSource", true)
        binding.eighthSwitch.isChecked =
            PreferenceUtils.getBoolean(this, "volumeKeyPage", true)
        binding.ninthSwitch.isChecked =
            PreferenceUtils.getBoolean(this, "volumeKeyPageOnPlay", false)
        binding.fifthSwitch.isChecked =
            PreferenceUtils.getBoolean(this, "mouseWheelPage", true)
        binding.fourthSwitch.isChecked =
            PreferenceUtils.getBoolean(this, "selectText", true)
        binding.secondSwitch.isChecked =
            PreferenceUtils.getBoolean(this, "expandTextMenu", false)
        binding.thirdSwitch.isChecked =
            PreferenceUtils.getBoolean(this, "readBodyToLh", true)
        binding.sixthSwitch.isChecked =
            PreferenceUtils.getBoolean(this, "hideNavigationBar", false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The config is saved before the count is lowered.
        ReadBookConfig.save()
        (activity as ReadBookActivity).bottomDialogCount--
    }

}
