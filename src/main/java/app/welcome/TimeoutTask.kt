/*
 * When scheduled on a java.util.Timer, runs on that timer's thread and calls goMainAfter(0).
 */
package app.welcome

import com.milavik.qbk.ui.welcome.WelcomeHotActivity
import java.util.TimerTask

class TimeoutTask(val activity: WelcomeHotActivity) : TimerTask() {
    override fun run() {
        activity.goMainAfter(0)
    }
}
