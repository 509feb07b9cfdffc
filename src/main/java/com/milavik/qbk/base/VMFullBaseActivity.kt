package com.milavik.qbk.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Base of the screens that own a view model. It fills [initContent] with its own steps, each
 * under the names its screens use: first the views, then the data, then the listeners, then the
 * observers. [initData] follows when [BaseActivity] has run its init steps.
 */
abstract class VMFullBaseActivity<VB : ViewBinding, VM : ViewModel>(
    immersive: Boolean = true
) : BaseActivity<VB>(immersive) {

    abstract val viewModel: VM

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun onInitData(savedInstanceState: Bundle?) {}

    open fun bindData() {}

    open fun bindEvent() {}

    open fun initEvent() {}

    open fun initListeners() {}

    open fun observeEvent() {}

    open fun observeEvents() {}

    open fun observeCoverState() {}

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initView()
        initViews(savedInstanceState)
        onInitData(savedInstanceState)
        bindData()
        bindEvent()
        initEvent()
        initListeners()
        observeEvent()
        observeEvents()
        observeCoverState()
    }
}
