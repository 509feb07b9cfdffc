/*
 * Binds the generated binding to the fragment's existing root view; requireView throws if called
 * before the view exists.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment
import com.milavik.qbk.databinding.FragmentBooksChildBinding

class BindingFactory : Function1<Fragment, FragmentBooksChildBinding> {
    override fun invoke(fragment: Fragment): FragmentBooksChildBinding {
        return FragmentBooksChildBinding.bind(fragment.requireView())
    }
}
