package settings

import com.milavik.qbk.ui.config.SettingActivity
import config.AppConfig

/** The pre-download count picked on the settings screen: stored, then shown. */
class PreDownloadPickListener(private val activity: SettingActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        AppConfig.chapterCount = value
        activity.binding.tvPreDownload.text = "${value}章"
    }
}
