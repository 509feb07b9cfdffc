/*
 * Stores each SELECT_SIZE count, which the manage bar's download button compares with zero.
 */
package com.milavik.qbk.ui.main

import com.milavik.qbk.data.event.SelectEvent

class SelectSizeHandler(private val activity: MainActivity) : (SelectEvent) -> Unit {
    override operator fun invoke(event: SelectEvent) {
        activity.selectedCount = event.selectSize
    }
}
