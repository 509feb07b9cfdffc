/*
 * Supplies the ViewModel factory of the fragment that ownerProducer returns, falling back to the
 * requesting fragment's default factory.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerViewModelFactoryProducer(
    private val ownerProducer: Function0<Fragment>,
    private val viewModelsFragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        val factoryPromise = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }

        // Every AndroidX Fragment implements HasDefaultViewModelProviderFactory, so the owner's
        // factory is taken whenever it is non-null.
        return factoryPromise ?: viewModelsFragment.defaultViewModelProviderFactory
    }
}
