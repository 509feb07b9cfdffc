/*
 * Hands each timer tick to the main thread, because a TimerTask runs on the timer's own background
 * thread.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.ReadBookActivity
import java.util.TimerTask
import helper.MainThreadHelper

/** 阅读特性的定时节拍。 */
class ReadTickTask(private val activity: ReadBookActivity) : TimerTask() {
    override fun run() {
        MainThreadHelper.post(ReadTickAction(activity))
    }
}
