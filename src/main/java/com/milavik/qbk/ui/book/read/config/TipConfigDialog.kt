/*
 * Shows the reading tip settings: it checks the radio button of the title mode and labels the
 * header and footer modes. Changes go to the listeners, and the config is saved when the dialog
 * closes.
 */
package com.milavik.qbk.ui.book.read.config

import android.os.Bundle
import android.view.View
import androidx.core.view.get
import alert.ActivityUtils
import app.listener.ItemClickListener
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogTipConfigBinding
import com.milavik.qbk.help.ReadBookConfig
import config.ReadTipConfig
import readconfig.HeaderModeSelectListener
import readconfig.TitleModeCheckListener
import viewbinding.viewBinding

/** Where the chapter title shows on the page, and what its header and footer show. */
class TipConfigDialog : BaseDialogFragment(R.layout.dialog_tip_config) {

    val binding by viewBinding(DialogTipConfigBinding::bind)

    override fun initView(view: View, savedInstanceState: Bundle?) = binding.run {
        // The stored title mode is an index into the group's children, clamped to the last child
        // so that an out-of-range value still checks a button.
        rgTitleMode[ReadBookConfig.titleMode.coerceIn(0, rgTitleMode.childCount - 1)].id.let { rgTitleMode.check(it) }
        rgTitleMode.setOnCheckedChangeListener(TitleModeCheckListener(this))
        headerModeText.text = ReadTipConfig.headerModes[ReadTipConfig.headerMode]
        footerModeText.text = ReadTipConfig.footerModes[ReadTipConfig.footerMode]
        headerModeText.setOnClickListener {
            ActivityUtils.alert(requireContext(), "页眉", null) {
                // The list shows the map's values in their order; the map itself goes to
                // HeaderModeSelectListener along with the picked item.
                items(ReadTipConfig.headerModes.values.toList(), HeaderModeSelectListener(ReadTipConfig.headerModes, this@run))
            }
        }
        footerModeText.setOnClickListener(ItemClickListener(this@TipConfigDialog, this, 1))
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Persists ReadBookConfig on every dismissal, whichever way the dialog is closed.
        ReadBookConfig.save()
    }
}
