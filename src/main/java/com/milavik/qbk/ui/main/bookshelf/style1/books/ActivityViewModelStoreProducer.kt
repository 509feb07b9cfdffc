/*
 * Supplies the host activity's ViewModelStore on demand, so ViewModels obtained through it are
 * shared at activity scope.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
