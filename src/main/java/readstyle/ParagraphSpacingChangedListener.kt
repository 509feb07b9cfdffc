/*
 * Stores the paragraph-spacing slider's progress unchanged as ReadBookConfig.paragraphSpacing,
 * then posts true on "upConfig".
 */
package readstyle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.help.ReadBookConfig

/** 段距 */
object ParagraphSpacingChangedListener : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        ReadBookConfig.paragraphSpacing = progress
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
