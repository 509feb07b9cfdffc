/*
 * Supplies the host activity's ViewModelStore, so SearchViewModel outlives this fragment and is
 * shared with the activity.
 */
package com.milavik.qbk.ui.main.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
