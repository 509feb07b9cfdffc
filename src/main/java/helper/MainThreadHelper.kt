package helper

import android.os.Handler
import android.os.Looper
import helpers.ActionCallback

/** Runs tasks from worker threads on the main thread, in the order they were posted. */
object MainThreadHelper {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** A step that touches views and so must run on the main thread. */
    fun interface Task {
        fun execute()
    }

    @JvmStatic
    fun post(task: Task) {
        handler.post { task.execute() }
    }

    @JvmStatic
    fun post(callback: ActionCallback) {
        handler.post { callback.onAction() }
    }
}
