/*
 * Shows a dialog listing three size names. The chosen index selects the matching value, which is
 * stored through ActivityUtils, and then the WoDe tab refreshes its labels.
 */
package app.main.core.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.common.base.util.ActivityUtils;

import com.milavik.qbk.MApplication;
import com.milavik.qbk.fragment.WoDeFragment;

/**
 * The text size row of the WoDe tab: picks the size of the detail screens' text.
 */
public class SeventhEntryClickListener implements View.OnClickListener {
    /**
     * NAMES and SIZES are parallel arrays read at the same index. For example, choosing the second
     * item stores 16. Their lengths must stay equal.
     */
    private static final String[] NAMES = {"小", "标准", "大"};
    private static final int[] SIZES = {12, 16, 20};
    private final WoDeFragment fragment;

    public SeventhEntryClickListener(WoDeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle("字体大小")
                .setItems(NAMES, (dialog, which) -> {
                    ActivityUtils.setFontSize(MApplication.instance, SIZES[which]);
                    // The labels are refreshed only after the size is saved, so they show the new
                    // value.
                    fragment.updateSettingsLabels();
                })
                .show();
    }
}
