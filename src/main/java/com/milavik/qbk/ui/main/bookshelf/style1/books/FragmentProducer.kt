/*
 * Returns the given fragment, making it the ViewModel owner for the Owner producers.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment

class FragmentProducer(private val viewModelsFragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
