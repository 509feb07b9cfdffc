/*
 * Lets the user pick the detail screens' font. A list dialog shows five names, the chosen index is
 * stored as the fontType setting, and the WoDe tab's labels are refreshed.
 */
package app.main.core.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.common.base.util.ActivityUtils;

import com.milavik.qbk.MApplication;
import com.milavik.qbk.fragment.WoDeFragment;

/**
 * The font row of the WoDe tab: picks the font of the detail screens' text.
 */
public class EighthEntryClickListener implements View.OnClickListener {
    /**
     * The order follows ActivityUtils' font codes: 0 default, 1 KaiTi, 2 LiShu, 3 YouYuan, and 4
     * HeiTi, which is any other value.
     */
    private static final String[] NAMES = {"默认", "楷体", "隶书", "幼圆", "黑体"};
    private final WoDeFragment fragment;

    public EighthEntryClickListener(WoDeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle("字体")
                .setItems(NAMES, (dialog, which) -> {
                    // Saving comes before the refresh, so the labels read the new value. apply()
                    // updates the in-memory preferences at once.
                    ActivityUtils.setFontType(MApplication.instance, which);
                    fragment.updateSettingsLabels();
                })
                .show();
    }
}
