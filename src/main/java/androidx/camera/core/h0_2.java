package androidx.camera.core;

import com.milavik.qbk.App;
import com.milavik.qbk.widget.SwitchButton;

import prefs.PreferenceHelper;

/**
 * The settings screen's auto-refresh switch (the shared instance {@link #i}): stores whether the
 * shelf refreshes its books by itself ("auto_refresh").
 */
public final class h0_2 implements SwitchButton.SwitchButtonCheckListener {
    public static final h0_2 i = new h0_2(0);
    public final int a;

    public h0_2(int a) {
        this.a = a;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        PreferenceHelper.putPrefBoolean(App.instance, "auto_refresh", isChecked);
    }
}
