package config

import android.app.Activity

/** The screens now open, in the order they were created; BaseActivity adds and removes itself. */
object ActivityStack {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun isExist(cls: Class<out Activity>): Boolean = activities.any { it.javaClass == cls }

    /** Finishes every open screen of class [cls]. */
    fun finishActivity(cls: Class<out Activity>) {
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }
}
