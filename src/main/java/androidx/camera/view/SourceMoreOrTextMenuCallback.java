package androidx.camera.view;

import com.milavik.qbk.ui.config.SettingActivity;
import com.milavik.qbk.widget.SwitchButton;

import app.ui.popup.SourceMorePopup;
import prefs.PreferenceHelper;

/**
 * Callbacks chosen by kind, each holding its screen in {@link #screen}: kind 6 is the book-source
 * screen's more-popup callback (the popup's entries read the screen from it), kind 8 the settings
 * screen's text-menu switch, which stores whether selected text offers the app's actions
 * ("process_text").
 */
public final class SourceMoreOrTextMenuCallback implements SourceMorePopup.SourceMoreCallback, SwitchButton.SwitchButtonCheckListener {
    public final Object screen;
    public final int kind;

    public SourceMoreOrTextMenuCallback(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        PreferenceHelper.putPrefBoolean((SettingActivity) screen, "process_text", isChecked);
    }
}
