package androidx.camera.core;

import com.milavik.qbk.App;
import com.milavik.qbk.widget.SwitchButton;

import prefs.PreferenceHelper;

/**
 * The settings screen's auto-refresh switch (the shared instance {@link #INSTANCE}): stores
 * whether the shelf refreshes its books by itself ("auto_refresh").
 */
public final class AutoRefreshSwitchListener implements SwitchButton.SwitchButtonCheckListener {
    public static final AutoRefreshSwitchListener INSTANCE = new AutoRefreshSwitchListener(0);
    public final int kind;

    public AutoRefreshSwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        PreferenceHelper.putPrefBoolean(App.instance, "auto_refresh", isChecked);
    }
}
