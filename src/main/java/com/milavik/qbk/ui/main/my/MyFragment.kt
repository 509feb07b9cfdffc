/*
 * Presents a screen of tappable entries and wires each one to a click handler. The binding
 * delegate finds every entry by id under the fragment's root view and packs them into
 * FragmentMyConfigBinding. setUpViews then reads that binding and gives each entry a listener
 * built from this fragment and an integer code. Because the delegate's lambda calls requireView,
 * the binding may only be read once the fragment's view exists, and setUpViews relies on that.
 * observeData and onViewReady are empty overrides.
 */
package com.milavik.qbk.ui.main.my

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.click.ActionClickListener2
import app.click.DispatchClickListener
import app.click.TaggedClickListener
import app.click.ViewClickListener
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener3
import bindings.viewBinding
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseFragment
import com.milavik.qbk.databinding.FragmentMyConfigBinding

/**
 * 我的界面
 */
class MyFragment : BaseFragment(R.layout.fragment_my_config) {

    // binds each view by id; the first missing one is reported by its resource name
    private val binding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        // id always holds the id about to be looked up, since it is advanced before each lookup,
        // so when a lookup returns null the nested ifs fall through with id naming that view. For
        // example, if ll_my_post is absent, id ends as R.id.ll_my_post and the exception names it.
        var id = R.id.iv_read_record
        val tvReadRecord = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_read_record)
        if (tvReadRecord != null) {
            id = R.id.ll_my_bookmark
            val tvBookmark = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_my_bookmark)
            if (tvBookmark != null) {
                id = R.id.ll_my_post
                val tvPostPace = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_my_post)
                if (tvPostPace != null) {
                    id = R.id.ll_my_favorites
                    val tvFavorites = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_my_favorites)
                    if (tvFavorites != null) {
                        id = R.id.ll_my_share
                        val tvShare = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_my_share)
                        if (tvShare != null) {
                            id = R.id.ll_my_recharge
                            val tvRecharge = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_my_recharge)
                            if (tvRecharge != null) {
                                id = R.id.ll_my_setting
                                val tvSetting = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_my_setting)
                                if (tvSetting != null) {
                                    id = R.id.ll_save
                                    val tvAbout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_save)
                                    if (tvAbout != null) {
                                        id = R.id.ll_my_custom
                                        val tvCustom = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_my_custom)
                                        if (tvCustom != null) {
                                            id = R.id.ll_my_last
                                            val lastItem = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_my_last)
                                            if (lastItem != null) {
                                                // Reached only when all ten children were found. The
                                                // root is cast to LinearLayout, so a root of another
                                                // type throws ClassCastException here instead of the
                                                // NullPointerException below.
                                                return@viewBinding FragmentMyConfigBinding(
                                                    view as LinearLayout, tvReadRecord, tvBookmark,
                                                    tvPostPace, tvFavorites, tvShare, tvRecharge,
                                                    tvSetting, tvAbout, tvCustom, lastItem
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setUpViews() {
        binding.run {
            // Each listener receives this fragment and a code, and the receiving class decides
            // what a tap does.
            tvBookmark.setOnClickListener(DispatchClickListener(this@MyFragment, 12))
            // Written fully qualified because the simple name ActionClickListener is imported from
            // app.ui.action, and tvSetting below uses that one.
            tvPostPace.setOnClickListener(app.click.ActionClickListener(this@MyFragment, 14))
            // An empty lambda still makes the view clickable, so taps are accepted but do nothing.
            tvReadRecord.setOnClickListener { }
            tvSetting.setOnClickListener(ActionClickListener(this@MyFragment, 17))
            tvAbout.setOnClickListener(ViewClickListener(this@MyFragment, 18))
            tvCustom.setOnClickListener(ActionClickListener3(this@MyFragment, 19))
            tvFavorites.setOnClickListener(ActionClickListener2(this@MyFragment, 15))
            tvShare.setOnClickListener { }
            tvRecharge.setOnClickListener(TaggedClickListener(this@MyFragment, 17))
        }
    }

    /**
     * No data source is observed here, and all setup for this screen happens in setUpViews.
     */
    override fun observeData() {
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

    }
}
