package com.milavik.qbk.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * Base of the main screen: [provideBinding] gives the binding, [fillContent] fills the content,
 * [wantsUpdateCheck] says whether to check for an update, and [preInit], [initViews],
 * [initListeners], [postInit] are the pre-init, views, listeners and post-init steps that
 * [BaseActivity] runs in its own order.
 */
abstract class VMBaseActivity<VB : ViewBinding>(immersive: Boolean = true) :
    BaseActivity<VB>(immersive) {

    abstract fun provideBinding(): ViewBinding

    abstract fun fillContent(savedInstanceState: Bundle?)

    abstract fun wantsUpdateCheck(): Boolean

    open fun preInit() {}

    open fun initViews() {}

    open fun initListeners() {}

    open fun postInit() {}

    @Suppress("UNCHECKED_CAST")
    override fun getViewBinding(): VB = provideBinding() as VB

    override fun initContent(savedInstanceState: Bundle?) = fillContent(savedInstanceState)

    override fun shouldCheckUpdate(): Boolean = wantsUpdateCheck()

    override fun onPreInit() = preInit()

    override fun onInitViews() = initViews()

    override fun onInitListeners() = initListeners()

    override fun onPostInit() = postInit()
}
