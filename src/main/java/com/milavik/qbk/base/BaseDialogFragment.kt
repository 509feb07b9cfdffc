/*
 * Base for dialog fragments that inflate the layout passed to the constructor, then call initView
 * and afterViewCreated, in that order, from onViewCreated. Coroutines started through
 * launchInScope default to this fragment's main scope and the IO dispatcher, and they are
 * cancelled with that scope in onDestroy.
 */
package com.milavik.qbk.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import coroutine.Coroutine
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseDialogFragment(@LayoutRes layoutID: Int) : DialogFragment(layoutID),
    CoroutineScope by MainScope() {

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        afterViewCreated()
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun afterViewCreated() {

    }

    fun <T> launchInScope(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine.async(scope, context) { block() }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The fragment is first removed from the manager and then shown. runCatching swallows any
     * exception from either step, so a failed show is silent.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        runCatching {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        }
    }
}
