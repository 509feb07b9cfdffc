package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of a fragment's view, made on first read once the view exists and dropped when the view
 * is destroyed, so a recreated view gets a new binding.
 */
class FragmentViewBindingDelegate<F : Fragment, VB : ViewBinding>(
    private val factory: (F) -> VB
) : ReadOnlyProperty<F, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: F, property: KProperty<*>): VB {
        binding?.let { return it }
        val viewLifecycle = thisRef.viewLifecycleOwner.lifecycle
        val newBinding = factory(thisRef)
        viewLifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })
        binding = newBinding
        return newBinding
    }
}

/** Binds the fragment's view with a binding class's bind, e.g. `viewBinding(FragmentXBinding::bind)`. */
fun <VB : ViewBinding> Fragment.viewBinding(bind: (View) -> VB): ReadOnlyProperty<Fragment, VB> =
    FragmentViewBindingDelegate { fragment: Fragment -> bind(fragment.requireView()) }
