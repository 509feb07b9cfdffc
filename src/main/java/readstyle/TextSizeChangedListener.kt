/*
 * Stores the text-size slider's progress plus 5 as ReadBookConfig.textSize, then posts true on
 * "upConfig".
 */
package readstyle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.help.ReadBookConfig

/** 字号：进度 0 为 5 号字 */
object TextSizeChangedListener : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        // Progress 0 gives size 5, and 20 gives 25.
        ReadBookConfig.textSize = progress + 5
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
