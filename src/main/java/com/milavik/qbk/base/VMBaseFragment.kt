package com.milavik.qbk.base

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A [BaseFragment] that works with a view model of type [VM]; the fragment declares and scopes the
 * view model itself.
 */
abstract class VMBaseFragment<VM : ViewModel>(@LayoutRes layoutID: Int) : BaseFragment(layoutID) {

    /** The scope of the fragment's work; a fragment may tie it to its lifecycle instead. */
    open val scope: CoroutineScope
        get() = this
}
