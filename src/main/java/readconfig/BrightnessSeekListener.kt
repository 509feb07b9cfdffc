/*
 * Connects a brightness seek bar to the reading style dialog. While ticks change, the screen
 * brightness follows the bar unless the dialog reports auto brightness. When dragging stops, an
 * analytics event is sent and the progress is stored in AppConfig.
 */
package readconfig

import app.indicator.IndicatorSeekListener
import com.milavik.qbk.App
import com.milavik.qbk.ui.book.read.config.ReadStyleDialog
import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar
import com.umeng.analytics.MobclickAgent
import config.AppConfig
import app.common.ScreenWidthAdapter

/**
 * 亮度调整监听
 */
class BrightnessSeekListener(
    private val styleDialog: ReadStyleDialog
) : IndicatorSeekListener {
    override fun onStartTracking(seekBar: IndicatorSeekBar) {}

    override fun onStopTracking(seekBar: IndicatorSeekBar) {
        // App.instance is force-unwrapped, so this throws if it is null.
        MobclickAgent.onEvent(
            App.instance!!,
            "BRIGHTNESS_PROGRESS_BAR"
        )
        // Saved when tracking stops, so this is the progress the drag ended on.
        AppConfig.brightness = seekBar.progress
    }

    override fun onTickChanged(seekParams: ScreenWidthAdapter) {
        // Skipped under auto brightness so that manual ticks leave it alone.
        if (!styleDialog.isAutoBrightness()) {
            styleDialog.setScreenBrightness(seekParams.screenWidth)
        }
    }
}
