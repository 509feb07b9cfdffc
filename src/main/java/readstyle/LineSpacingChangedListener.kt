/*
 * Stores the line-spacing slider's progress unchanged as ReadBookConfig.lineSpacingExtra, then
 * posts true on "upConfig".
 */
package readstyle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.help.ReadBookConfig

/** 行距 */
object LineSpacingChangedListener : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        ReadBookConfig.lineSpacingExtra = progress
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
