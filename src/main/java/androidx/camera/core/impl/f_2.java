package androidx.camera.core.impl;

import com.milavik.qbk.ui.config.SettingActivity;
import com.milavik.qbk.widget.SwitchButton;

import prefs.PreferenceHelper;

/** The settings screen's replace switch (kind 7): stores whether replace rules apply ("openReplace"). */
public final class f_2 implements SwitchButton.SwitchButtonCheckListener {
    public final Object b;
    public final int a;

    public f_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        PreferenceHelper.putPrefBoolean((SettingActivity) b, "openReplace", isChecked);
    }
}
