/*
 * Edits display settings: a transparent status bar switch, a transparent navigation bar switch and
 * a text size counter. onInitListeners fills the controls from the stored preference and
 * AppConfig, and each switch writes AppConfig as soon as it changes. Save stores the status bar
 * flag as a preference, puts the nav bar flag and the text size into AppConfig, broadcasts
 * "RECREATE" on LiveEventBus and closes the screen.
 */
package com.milavik.qbk.ui.style

import android.os.Bundle
import app.ui.listener2.ClickHandler
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityStyleBinding
import config.AppConfig
import utils.SystemConfig
import prefs.getPrefBoolean
import prefs.getPrefInt
import prefs.putPrefBoolean

class StyleActivity : BaseActivity<ActivityStyleBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ActivityStyleBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ActivityStyleBinding = binding

    override fun initContent(savedInstanceState: Bundle?) {

    }

    override fun onPostInit() {
        binding.btnSave.setOnClickListener {
            App.instance?.let {
                it.putPrefBoolean("transparentStatusBar", binding.swTransparentStatusBar.isChecked)
            }

            AppConfig.isTransparentNavBar = binding.swTransparentNavBar.isChecked
            AppConfig.textSize = binding.txtPaddingLeft.text.toString().toInt()


            // The broadcast goes out before finish, so screens that observe the "RECREATE" key
            // hear of the change.
            postRecreate()
            finish()
        }

        binding.swTransparentStatusBar.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.isTransparentStatusBar = isChecked
        }

        binding.swTransparentNavBar.setOnCheckedChangeListener{ _, checked ->
            AppConfig.isTransparentNavBar = checked
            // AppConfig is updated before recreate, so the rebuilt screen reads the new value back
            // in onInitListeners.
            recreate()
        }

        binding.btnPaddingLeftPlus.setOnClickListener {
            // Each tap parses the shown text and writes it back one higher; the minus button
            // writes it one lower.
            binding.txtPaddingLeft.text = (binding.txtPaddingLeft.text.toString().toInt()+1).toString()
        }

        binding.btnPaddingLeftMinus.setOnClickListener {
            binding.txtPaddingLeft.text = (binding.txtPaddingLeft.text.toString().toInt()-1).toString()
        }

        binding.txtFontScale.setOnClickListener(ClickHandler(this, 15))
    }

    override fun onInitListeners() {
        binding.swTransparentStatusBar.isChecked = App.instance!!.getPrefBoolean("transparentStatusBar", true)
        binding.swTransparentNavBar.isChecked = AppConfig.isTransparentNavBar
        binding.txtPaddingLeft.text = AppConfig.textSize.toString()

        // The value is stored in tenths. A stored 12 shows 1.2, while 20 gives 2.0, which is
        // outside 0.8 to 1.6, so the system configuration's font scale shows instead.
        val fontScaleValue = getPrefInt("fontScale") / 10f
        val normalizedFontScale = when {
            fontScaleValue in 0.8f..1.6f -> fontScaleValue
            else -> SystemConfig.configuration.fontScale
        }
        binding.txtFontScale.text = normalizedFontScale.toString()
    }

    override fun shouldCheckUpdate(): Boolean = true

    fun postRecreate() {
        LiveEventBus.get<String>("RECREATE").post("")
    }

    companion object {
        const val defaultValue3 = 0
    }
}
