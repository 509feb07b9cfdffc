/*
 * Fixes the order in which BaseFragment calls its setup hooks when a fragment's view is created,
 * and checks that each hook runs once. HookFragment records every hook it overrides into calls.
 * The test attaches it to a Robolectric FragmentActivity and then compares the recorded list with
 * the expected sequence.
 */
package com.milavik.qbk.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    /**
     * Passes 0 to BaseFragment and overrides onCreateView to return a bare FrameLayout, so the
     * view is built without inflating any layout.
     */
    class HookFragment : BaseFragment(0) {
        /**
         * Records hook names in call order. A hook that ran twice would appear twice and fail the
         * exact-list comparison below.
         */
        val calls = mutableListOf<String>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())

        override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) { calls += "onFragmentCreated" }
        override fun onViewReady(view: View, savedInstanceState: Bundle?) { calls += "onViewReady" }
        override fun initView() { calls += "initView" }
        override fun setUpViews() { calls += "setUpViews" }
        override fun initListeners() { calls += "initListeners" }
        override fun initData() { calls += "initData" }
        override fun bindData() { calls += "bindData" }
        override fun observeLiveBus() { calls += "observeLiveBus" }
        override fun observeData() { calls += "observeData" }
        override fun observeEvents() { calls += "observeEvents" }
        override fun registerEvents() { calls += "registerEvents" }
        override fun updateSearchModeText() { calls += "updateSearchModeText" }
    }

    /** Views exist before listeners, data and observers are set up, each hook once. */
    @Test
    fun hooksRunOnceInOrderWhenTheViewIsCreated() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HookFragment()
        // commitNow runs the transaction synchronously, so the view exists and every hook has
        // fired before the assertion, with no looper idling needed.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(
            listOf(
                "onFragmentCreated", "onViewReady", "initView", "setUpViews", "initListeners", "initData",
                "bindData", "observeLiveBus", "observeData", "observeEvents", "registerEvents",
                "updateSearchModeText"
            ),
            fragment.calls
        )
    }
}
