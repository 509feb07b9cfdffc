/*
 * Reads three reading preferences into switches when the screen opens. Each switch's changes and
 * each keep-screen-on option's taps go to separate listener objects built with this activity.
 * Finally, the stored keep_light value is written into its label. refreshKeepLight only reads the
 * preference, so it has to run again after each keep_light change for the label to match.
 */
package com.milavik.qbk.ui.config

import android.os.Bundle
import androidx.camera.core.impl.utils.futures.CallbackDispatcher
import app.click.DispatchClickListener
import app.observer.ClickDispatcher
import app.observer.ViewClickListener
import app.ui.listener2.ClickHandler
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityMoreSettingBinding
import com.milavik.qbk.widget.SwitchButton
import listeners.ActionDispatcher
import listeners.ActionListener
import prefs.PreferenceHelper

/**
 * More reading settings: volume keys turn pages, which side of the page turns forward, the status
 * bar while reading, and how long the screen stays on ("keep_light": -1 always, 0 as the system,
 * or seconds). A change of the reading config returns RESULT_OK with UP_CONFIG.
 */
class MoreSettingActivity : BaseActivity<ActivityMoreSettingBinding>() {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        @JvmField
        val initMarker = 0

        @JvmField
        val stability = 0
    }

    override val binding by lazy { ActivityMoreSettingBinding.inflate(layoutInflater) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.swVolumeKey.isChecked = PreferenceHelper.getPrefBoolean(this, "volumeKeyPage", true)
        // The switch is on only when the stored int is 1, which is also the default when nothing
        // is stored; any other value, such as 0 or 2, shows it off.
        binding.swClickAction.isChecked = PreferenceHelper.getPrefInt(this, "clickActionMiddleLeft", 1) == 1
        binding.swHideStatusBar.isChecked = PreferenceHelper.getPrefBoolean(this, "hideStatusBar", false)
        binding.swVolumeKey.setOnCheckedChangeListener(ActionDispatcher(this, 10))
        binding.swClickAction.setOnCheckedChangeListener(ActionListener(this, 0))
        // Each change is forwarded to a new CallbackDispatcher built for this activity.
        binding.swHideStatusBar.setOnCheckedChangeListener(object : SwitchButton.SwitchButtonCheckListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) =
                CallbackDispatcher(this@MoreSettingActivity, 0).onCheckedChanged(view, isChecked)
        })
        binding.tvKeepAlways.setOnClickListener(DispatchClickListener(this, 10))
        binding.tvKeepSystem.setOnClickListener(ClickDispatcher(this, 16))
        binding.tvKeep5.setOnClickListener(ViewClickListener(this, 11))
        binding.tvKeep10.setOnClickListener(ClickHandler(this, 11))
        // This runs last, so the label shows the stored value as soon as the screen opens.
        refreshKeepLight()
    }

    /** Shows the keep-screen-on setting stored. */
    fun refreshKeepLight() {
        // The value is read as a string. "-1" shows always on, and "0" or null shows the system
        // setting. Any other value is taken as seconds and shown in whole minutes by integer
        // division: "300" gives 5分钟 and "90" gives 1分钟. A value that is not a number counts as 0
        // and shows 0分钟.
        binding.tvKeepLight.text = "屏幕常亮：" + when (val value = PreferenceHelper.getPrefString(this, "keep_light", "0")) {
            "-1" -> "常亮"
            "0", null -> "跟随系统"
            else -> "${(value.toIntOrNull() ?: 0) / 60}分钟"
        }
    }
}
