/*
 * Fills the settings screen's switches and labels from stored preferences and AppConfig values,
 * and attaches a listener object to each row so user actions are handled outside this class.
 * onInitListeners writes the current state into the views, and onPostInit wires the listeners. The
 * save-path row opens a document picker through an activity-result launcher created at
 * construction. The version label joins the app's version name with a channel read from the
 * manifest metadata.
 */
package com.milavik.qbk.ui.config

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.camera.core.AutoRefreshSwitchListener
import androidx.camera.core.SettingSavePathCallback
import androidx.camera.core.impl.ReplaceSwitchListener
import androidx.camera.view.SourceMoreOrTextMenuCallback
import androidx.room.SavePathResultCallback
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener3
import app.click.ViewClickListener
import com.milavik.qbk.App
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivitySettingBinding
import com.milavik.qbk.ui.document.HandleFileContract
import config.AppConfig
import app.ui.listener2.ClickHandler
import listeners.CheckedChangeHelper
import listeners.ActionDispatcher
import prefs.PreferenceHelper

/**
 * 用户选项配置界面
 *
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * Created as a field because AndroidX activity-result launchers must be registered before the
     * activity starts; the picker's result goes to SettingSavePathCallback.
     */
    val filePickerLauncher =
        registerForActivityResult(HandleFileContract(), SettingSavePathCallback(this, 5))

    init {
        registerForActivityResult(HandleFileContract(), SettingSavePathCallback(this, 5))
        registerForActivityResult(HandleFileContract(), SavePathResultCallback.SETTING)
    }

    override fun shouldCheckUpdate() = true
    override fun initContent(savedInstanceState: Bundle?) {

    }

    override fun onPostInit() {
        binding.llBack.setOnClickListener(ClickHandler(this, 12))
        binding.swAutoRefresh.setOnCheckedChangeListener(AutoRefreshSwitchListener.INSTANCE)
        binding.swAutoRead.setOnCheckedChangeListener(CheckedChangeHelper.listener)
        binding.swShowDiscovery.setOnCheckedChangeListener(ActionDispatcher(this, 11))
        // The launch input is set up by a lambda that sets mode to 0 before the picker opens.
        binding.llSavePath.setOnClickListener { filePickerLauncher.launch { mode = 0 } }
        binding.llPreDownload.setOnClickListener(ActionClickListener(this, 15))
        binding.llThreadCount.setOnClickListener(ActionClickListener3(this, 17))
        binding.swReplace.setOnCheckedChangeListener(ReplaceSwitchListener(this, 7))
        binding.swProcessText.setOnCheckedChangeListener(SourceMoreOrTextMenuCallback(this, 8))
        binding.llClearCache.setOnClickListener(ViewClickListener(this, 16))
    }


    override fun onInitListeners() {
        // 渠道号取自清单中的 UMENG_CHANNEL 元数据
        val channel: String? = if (!TextUtils.isEmpty("UMENG_CHANNEL")) {
            // The channel becomes null when there is no PackageManager, when the metadata bundle
            // or the UMENG_CHANNEL key is missing, or when the lookup throws
            // NameNotFoundException.
            try {
                val manager: PackageManager? = packageManager
                if (manager != null) {
                    val applicationInfo: ApplicationInfo =
                        manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                    val metaData: Bundle? = applicationInfo.metaData
                    metaData?.getString("UMENG_CHANNEL")
                } else {
                    null
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                ex.printStackTrace()
                null
            }
        } else {
            null
        }
        // With versionName "1.2" and channel "abc" this reads V1.2.abc; a null channel is rendered
        // as the text null.
        binding.tvVersion.text = "V${App.instance!!.versionName}.$channel"

        // Missing keys default to true here and for showDiscovery, openReplace and process_text,
        // so these switches start on before anything is saved.
        binding.swAutoRefresh.isChecked = PreferenceHelper.getBoolean(App.instance!!,"auto_refresh",true)
        binding.swAutoRead.isChecked = AppConfig.isAutoRead
        binding.swShowDiscovery.isChecked = PreferenceHelper.getBoolean(App.instance!!,"showDiscovery",true)
        // A null AppConfig.bookSavePath shows a fixed hint about where books opened from other
        // apps are saved instead of a path.
        binding.tvSavePath.text =
            if (AppConfig.bookSavePath == null) {
                "从其他应用打开的书籍保存位置"
            } else {
                AppConfig.bookSavePath
            }
        // For example, a chapterCount of 10 is shown as 10 followed by the chapter unit.
        binding.tvPreDownload.text = AppConfig.chapterCount.toString() + "章"
        binding.tvThreadCount.text = "当前线程数 " + AppConfig.getThreadCount()
        binding.swReplace.isChecked = PreferenceHelper.getBoolean(this,"openReplace",true)
        binding.swProcessText.isChecked = PreferenceHelper.getBoolean(this,"process_text",true)

    }

    companion object {
        const val requestCode = 0
    }
}
