package com.milavik.qbk.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * Base of the main screen, whose hooks carry short names: [j1] gives the binding, [p1] fills the
 * content, [q1] says whether to check for an update, and [f1], [g1], [h1], [o1] are the
 * pre-init, views, listeners and post-init steps that [BaseActivity] runs in its own order.
 */
abstract class VMBaseActivity<VB : ViewBinding>(immersive: Boolean = true) :
    BaseActivity<VB>(immersive) {

    abstract fun j1(): ViewBinding

    abstract fun p1(savedInstanceState: Bundle?)

    abstract fun q1(): Boolean

    open fun f1() {}

    open fun g1() {}

    open fun h1() {}

    open fun o1() {}

    @Suppress("UNCHECKED_CAST")
    override fun getViewBinding(): VB = j1() as VB

    override fun initContent(savedInstanceState: Bundle?) = p1(savedInstanceState)

    override fun shouldCheckUpdate(): Boolean = q1()

    override fun onPreInit() = f1()

    override fun onInitViews() = g1()

    override fun onInitListeners() = h1()

    override fun onPostInit() = o1()
}
