/*
 * Drives automatic page advancing for the reading screen in a coroutine loop. Each tick derives a
 * delay and a pixel step from ReadBookConfig.autoReadSpeed and the read view height. It then
 * either scrolls the current page's content view by the step, or adds the step to the activity's
 * autoPageProgress and turns to the next page once that reaches the view height. The loop ends
 * only when the passed scope is no longer active; while the menu is visible or a search is
 * running, ticks still pass but do nothing.
 */
package app.read.ads

import com.milavik.qbk.help.ReadBookConfig
import com.milavik.qbk.ui.book.read.ReadBookActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import page.PageDirection

/**
 * 自动翻页
 */
internal class AutoPageScrollJob(private val activity: ReadBookActivity) {
    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        // Time per pixel is the speed times 1000 divided by the view height; for example, speed 10
        // and height 2000 give 5 ms.
        var delayMillis = ReadBookConfig.autoReadSpeed * 1000L / activity.binding.readView.height
        var delayInt: Int
        // Delays under 20 ms are raised to 20 ms and the step is enlarged to keep about the same
        // pace. For example, 5 ms gives a step of 20 / 5 = 4 pixels, and a delay of 0 is treated
        // as 1, giving a step of 20.
        if (delayMillis < 20) {
            val temp = delayMillis.toInt().takeIf { it != 0 } ?: 1
            delayInt = 20 / temp
            delayMillis = 20
        } else {
            delayInt = 1
        }
        delay(delayMillis)
        while (true) {
            if (!activity.isMenuVisibleOrSearching) {
                if (activity.binding.readView.isScroll) {
                    activity.binding.readView.curPage.pageBinding.contentView.scroll(-delayInt)
                } else {
                    activity.autoPageProgress += delayInt
                    // Progress goes back to zero on each page turn, so the next page starts from
                    // the top.
                    if (activity.autoPageProgress >= activity.binding.readView.height) {
                        activity.autoPageProgress = 0
                        // If turnPage returns false, there is no next page to show, so automatic
                        // paging stops.
                        if (!activity.binding.readView.turnPage(PageDirection.NEXT)) {
                            activity.autoPageStop()
                        }
                    } else {
                        activity.binding.readView.invalidate()
                    }
                }
            }
            // Speed and height are read again on every tick, so setting changes apply without
            // restarting the job.
            if (!scope.isActive) break
            delayMillis = ReadBookConfig.autoReadSpeed * 1000L / activity.binding.readView.height
            if (delayMillis < 20) {
                val temp = delayMillis.toInt().takeIf { it != 0 } ?: 1
                delayInt = 20 / temp
                delayMillis = 20
            } else {
                delayInt = 1
            }
            delay(delayMillis)
        }
    }
}
