package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.widget.SwitchButton;

/**
 * Holds the views of the read setting dialog: two layouts, nine SwitchButtons and two labels, all
 * final and assigned once.
 */
public final class DialogReadSettingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final LinearLayout secondaryLayout;

    @NonNull
    public final SwitchButton firstSwitch;

    @NonNull
    public final SwitchButton secondSwitch;

    @NonNull
    public final SwitchButton thirdSwitch;

    @NonNull
    public final SwitchButton fourthSwitch;

    @NonNull
    public final SwitchButton fifthSwitch;

    @NonNull
    public final SwitchButton sixthSwitch;

    @NonNull
    public final SwitchButton seventhSwitch;

    @NonNull
    public final SwitchButton eighthSwitch;

    @NonNull
    public final SwitchButton ninthSwitch;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * Arguments are matched by position only. The nine SwitchButtons and the FrameLayouts share
     * types, so reordering them compiles but silently binds each field to another widget.
     */
    public DialogReadSettingBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentFrame,
            @NonNull LinearLayout optionsLayout,
            @NonNull LinearLayout secondaryLayout,
            @NonNull FrameLayout topFrame,
            @NonNull SwitchButton firstSwitch,
            @NonNull SwitchButton secondSwitch,
            @NonNull SwitchButton thirdSwitch,
            @NonNull SwitchButton fourthSwitch,
            @NonNull SwitchButton fifthSwitch,
            @NonNull SwitchButton sixthSwitch,
            @NonNull SwitchButton seventhSwitch,
            @NonNull SwitchButton eighthSwitch,
            @NonNull SwitchButton ninthSwitch,
            @NonNull TextView firstLabel,
            @NonNull TextView secondLabel) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.optionsLayout = optionsLayout;
        this.secondaryLayout = secondaryLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.fifthSwitch = fifthSwitch;
        this.sixthSwitch = sixthSwitch;
        this.seventhSwitch = seventhSwitch;
        this.eighthSwitch = eighthSwitch;
        this.ninthSwitch = ninthSwitch;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
