package androidx.camera.view;

import com.milavik.qbk.ui.config.SettingActivity;
import com.milavik.qbk.widget.SwitchButton;

import app.ui.popup.SourceMorePopup;
import prefs.PreferenceHelper;

/**
 * Callbacks chosen by kind, each holding its screen in {@link #b}: kind 6 is the book-source
 * screen's more-popup callback (the popup's entries read the screen from it), kind 8 the settings
 * screen's text-menu switch, which stores whether selected text offers the app's actions
 * ("process_text").
 */
public final class a_2 implements SourceMorePopup.SourceMoreCallback, SwitchButton.SwitchButtonCheckListener {
    public final Object b;
    public final int a;

    public a_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        PreferenceHelper.putPrefBoolean((SettingActivity) b, "process_text", isChecked);
    }
}
