/*
 * Binds a FrameLayout-rooted settings panel made of two frames, two LinearLayouts, nine
 * SwitchButton toggles and two TextViews. bind walks fifteen resource ids in a fixed order and
 * breaks out at the first view it cannot find, throwing a NullPointerException that carries that
 * id's resource name. Otherwise it casts the root and passes all fifteen views to the constructor,
 * which stores each in a public final field. The lookup order and the constructor's parameter
 * order must stay in step, because every view is passed by position.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.widget.SwitchButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

public final class DialogReadSettingBinding implements ViewBinding {

    /**
     * Set from the constructor's topFrame argument, which bind fills from R.id.fl_mask_setting,
     * the fourth id it checks.
     */
    @NonNull

    public final FrameLayout flMaskSetting;


    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Receives the view with id ll_keep_light, while secondaryLayout receives ll_orientation.
     */
    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final LinearLayout secondaryLayout;

    /**
     * The nine switches are numbered in lookup order: sw_auto_change_source fills firstSwitch and
     * sw_volume_key_page_on_play fills ninthSwitch.
     */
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

    /**
     * firstLabel holds tv_orientation and secondLabel holds tv_keep_light, the reverse of the
     * order in which the two matching LinearLayouts are looked up.
     */
    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * The fifth parameter, topFrame, sits between the LinearLayouts and the switches. This matches
     * the position of fl_mask_setting in bind rather than the order in which the fields are
     * declared.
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
        this.flMaskSetting = topFrame;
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

    @NonNull
    public static DialogReadSettingBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception can name the missing view
        int id;
        // A missing view anywhere breaks out here. For example, if sw_select_text is absent, the
        // first seven lookups succeed, the seven after it are never tried, and the exception names
        // sw_select_text.
        missingId: {
            id = R.id.fl_content;
            FrameLayout v0 = ViewBindings.findChildViewById(rootView, id);
            if (v0 == null) {
                break missingId;
            }
            id = R.id.ll_keep_light;
            LinearLayout v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.ll_orientation;
            LinearLayout v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.fl_mask_setting;
            FrameLayout v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.sw_auto_change_source;
            SwitchButton v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.sw_expand_text_menu;
            SwitchButton v5 = ViewBindings.findChildViewById(rootView, id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.sw_read_body_to_lh;
            SwitchButton v6 = ViewBindings.findChildViewById(rootView, id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.sw_select_text;
            SwitchButton v7 = ViewBindings.findChildViewById(rootView, id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.sw_mouse_wheel_page;
            SwitchButton v8 = ViewBindings.findChildViewById(rootView, id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.sw_hide_navigation_bar;
            SwitchButton v9 = ViewBindings.findChildViewById(rootView, id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.sw_hide_status_bar;
            SwitchButton v10 = ViewBindings.findChildViewById(rootView, id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.sw_volume_key_page;
            SwitchButton v11 = ViewBindings.findChildViewById(rootView, id);
            if (v11 == null) {
                break missingId;
            }
            // The last switch checked; after it, only the two labels remain.
            id = R.id.sw_volume_key_page_on_play;
            SwitchButton v12 = ViewBindings.findChildViewById(rootView, id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.tv_orientation;
            TextView v13 = ViewBindings.findChildViewById(rootView, id);
            if (v13 == null) {
                break missingId;
            }
            id = R.id.tv_keep_light;
            TextView v14 = ViewBindings.findChildViewById(rootView, id);
            if (v14 == null) {
                break missingId;
            }
            // Arguments go in by position, v0 to v14, so adding or moving a lookup means updating
            // this call and the constructor together.
            return new DialogReadSettingBinding((FrameLayout) rootView, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14);
        }
        // getResourceName turns the integer id into its package:type/entry form, so the message
        // carries a readable name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
