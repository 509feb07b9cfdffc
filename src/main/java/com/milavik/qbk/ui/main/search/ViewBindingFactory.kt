/*
 * Binds FragmentSearchBinding to the fragment's existing view; requireView throws if that view
 * does not exist yet.
 */
package com.milavik.qbk.ui.main.search

import androidx.fragment.app.Fragment
import com.milavik.qbk.databinding.FragmentSearchBinding

class ViewBindingFactory : (Fragment) -> FragmentSearchBinding {
    override fun invoke(fragment: Fragment): FragmentSearchBinding =
        FragmentSearchBinding.bind(fragment.requireView())
}
