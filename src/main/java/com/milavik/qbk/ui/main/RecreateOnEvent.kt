/*
 * Recreates the main screen on any event, ignoring the string.
 */
package com.milavik.qbk.ui.main

class RecreateOnEvent(private val activity: MainActivity) : (String) -> Unit {
    override operator fun invoke(event: String) {
        activity.recreate()
    }
}
