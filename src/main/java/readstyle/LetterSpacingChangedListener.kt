/*
 * Turns the letter-spacing slider's progress into ReadBookConfig.letterSpacing, then posts true on
 * "upConfig".
 */
package readstyle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.help.ReadBookConfig

/** 字距：进度 50 为 0，每格 0.01 */
object LetterSpacingChangedListener : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        // Progress 50 gives 0, and 70 gives 0.2.
        ReadBookConfig.letterSpacing = (progress - 50) / 100f
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
