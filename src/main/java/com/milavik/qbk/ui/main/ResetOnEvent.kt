/*
 * Reapplies the bars' day or night style, whatever Boolean arrives.
 */
package com.milavik.qbk.ui.main

class ResetOnEvent(private val activity: MainActivity) : (Boolean) -> Unit {
    override operator fun invoke(event: Boolean) {
        activity.refreshTheme()
    }
}
