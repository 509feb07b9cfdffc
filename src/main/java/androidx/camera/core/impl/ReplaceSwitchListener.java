/*
 * Writes the replace switch's state to the "openReplace" boolean preference whenever it is
 * toggled, through the settings screen as context.
 */
package androidx.camera.core.impl;

import com.milavik.qbk.ui.config.SettingActivity;
import com.milavik.qbk.widget.SwitchButton;

import prefs.PreferenceHelper;

/** The settings screen's replace switch (kind 7): stores whether replace rules apply ("openReplace"). */
public final class ReplaceSwitchListener implements SwitchButton.SwitchButtonCheckListener {
    public final Object screen;
    public final int kind;

    public ReplaceSwitchListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Casting screen fails with ClassCastException if the listener was built with a different
        // screen.
        PreferenceHelper.putPrefBoolean((SettingActivity) screen, "openReplace", isChecked);
    }
}
