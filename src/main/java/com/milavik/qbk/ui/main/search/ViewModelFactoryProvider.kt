/*
 * Supplies the host activity's default ViewModel factory, so ViewModels built through it are
 * scoped to the activity.
 */
package com.milavik.qbk.ui.main.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
