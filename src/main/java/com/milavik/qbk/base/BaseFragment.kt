package com.milavik.qbk.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of the tab and page fragments. Once the view exists it runs the hooks in this order:
 * [onFragmentCreated] ([onViewReady]), the views ([initView], [setUpViews]), the listeners
 * ([initListeners]), the data ([initData], [bindData]), the observers ([observeLiveBus],
 * [observeData], [observeEvents], [registerEvents]) and last [updateSearchModeText]. Coroutines
 * launched on it end with it.
 */
abstract class BaseFragment(@LayoutRes layoutID: Int) : Fragment(layoutID),
    CoroutineScope by MainScope() {

    /** The window alpha of a popup's dim animation runs from [baseAlpha] to baseAlpha + [alphaDelta]. */
    @JvmField
    var isAlphaReversed = false
    @JvmField
    var baseAlpha = 0.5f
    @JvmField
    var alphaDelta = 0.5f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
        onViewReady(view, savedInstanceState)
        initView()
        setUpViews()
        initListeners()
        initData()
        bindData()
        observeLiveBus()
        observeData()
        observeEvents()
        registerEvents()
        updateSearchModeText()
    }

    open fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    open fun onViewReady(view: View, savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun setUpViews() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun bindData() {}

    open fun observeLiveBus() {}

    open fun observeData() {}

    open fun observeEvents() {}

    open fun registerEvents() {}

    open fun updateSearchModeText() {}

    /** A row of the fragment's toolbar menu was picked. */
    open fun onMenuItemSelected(item: MenuItem) {}

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
