package bindings

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import viewbinding.FragmentViewBindingDelegate
import kotlin.properties.ReadOnlyProperty

/** Binds the fragment's view with a factory that gets the fragment itself, e.g. `viewBinding { FragmentXBinding.bind(it.requireView()) }`. */
fun <F : Fragment, VB : ViewBinding> F.viewBinding(factory: (F) -> VB): ReadOnlyProperty<F, VB> =
    FragmentViewBindingDelegate(factory)
