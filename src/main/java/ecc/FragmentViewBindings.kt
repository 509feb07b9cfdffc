package ecc

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import viewbinding.FragmentViewBindingDelegate
import kotlin.properties.ReadOnlyProperty

/** Fragment binding delegate called with the fragment as argument, and the storage permissions that the backup screen asks for. */
object FragmentViewBindings {
    @JvmField
    val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun <F : Fragment, VB : ViewBinding> viewBinding(fragment: F, factory: (F) -> VB): ReadOnlyProperty<F, VB> =
        FragmentViewBindingDelegate(factory)
}
