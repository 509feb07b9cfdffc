/*
 * Holds direct references to a scrollable panel's controls: a NestedScrollView root, two
 * SmoothCheckBox views and twelve DetailSeekBar views. Nothing is looked up here. A caller that
 * already has the views passes them to the constructor, which copies each argument into the public
 * final field of the same name. getRoot hands the scroll view back to any ViewBinding user.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.DetailSeekBar;
import com.milavik.qbk.ui.widget.checkbox.SmoothCheckBox;
import com.milavik.qbk.ui.widget.text.AccentTextView;

public final class DialogReadPaddingBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final SmoothCheckBox firstCheckBox;

    @NonNull
    public final SmoothCheckBox secondCheckBox;

    @NonNull
    public final DetailSeekBar topSeekBar;

    @NonNull
    public final DetailSeekBar bottomSeekBar;

    @NonNull
    public final DetailSeekBar leftSeekBar;

    @NonNull
    public final DetailSeekBar rightSeekBar;

    @NonNull
    public final DetailSeekBar startSeekBar;

    @NonNull
    public final DetailSeekBar endSeekBar;

    /**
     * firstSeekBar through sixthSeekBar form a numbered run that follows the six side-named seek
     * bars, both in the fields and in the parameter list.
     */
    @NonNull
    public final DetailSeekBar firstSeekBar;

    @NonNull
    public final DetailSeekBar secondSeekBar;

    @NonNull
    public final DetailSeekBar thirdSeekBar;

    @NonNull
    public final DetailSeekBar fourthSeekBar;

    @NonNull
    public final DetailSeekBar fifthSeekBar;

    @NonNull
    public final DetailSeekBar sixthSeekBar;

    /**
     * Parameter order must match the fields. The twelve seek bars share one type, so a call that
     * swaps, say, leftSeekBar and startSeekBar still compiles and binds each view to the other's
     * field.
     */
    public DialogReadPaddingBinding(@NonNull NestedScrollView rootView,
            @NonNull SmoothCheckBox firstCheckBox,
            @NonNull SmoothCheckBox secondCheckBox,
            @NonNull DetailSeekBar topSeekBar,
            @NonNull DetailSeekBar bottomSeekBar,
            @NonNull DetailSeekBar leftSeekBar,
            @NonNull DetailSeekBar rightSeekBar,
            @NonNull DetailSeekBar startSeekBar,
            @NonNull DetailSeekBar endSeekBar,
            @NonNull DetailSeekBar firstSeekBar,
            @NonNull DetailSeekBar secondSeekBar,
            @NonNull DetailSeekBar thirdSeekBar,
            @NonNull DetailSeekBar fourthSeekBar,
            @NonNull DetailSeekBar fifthSeekBar,
            @NonNull DetailSeekBar sixthSeekBar,
            @NonNull LinearLayout headerLayout,
            @NonNull AccentTextView firstTextView,
            @NonNull AccentTextView secondTextView) {
        // Arguments are stored without checks; @NonNull is only an annotation and does not stop a
        // null at runtime.
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.topSeekBar = topSeekBar;
        this.bottomSeekBar = bottomSeekBar;
        this.leftSeekBar = leftSeekBar;
        this.rightSeekBar = rightSeekBar;
        this.startSeekBar = startSeekBar;
        this.endSeekBar = endSeekBar;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
        this.fifthSeekBar = fifthSeekBar;
        this.sixthSeekBar = sixthSeekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
