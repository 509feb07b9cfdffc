/*
 * Listener for AutoSize that, before each adaptation, tells AutoSizeConfig to use the screen width
 * held in screenWidth, so layouts scale against that fixed width.
 */
package app.common

import android.app.Activity

import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

// 定义一个辅助适配器类来设置固定宽度
class ScreenWidthAdapter : onAdaptListener {
    var screenWidth: Int = 0

    constructor(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    constructor(seekBar: IndicatorSeekBar) {
    }

    override fun onAdaptBefore(target: Any, activity: Activity) {
        // 使用固定宽度进行适配
        AutoSizeConfig.getInstance().setScreenWidth(screenWidth)
    }

    override fun onAdaptAfter(target: Any, activity: Activity) {
    }
}
