/*
 * Holds typed references to five themed check boxes, a themed edit field, a toolbar and two accent
 * text views under a LinearLayout root. It has no inflate or bind method, so the caller passes
 * every view to the constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.lib.theme.view.ThemeCheckBox;
import com.milavik.qbk.lib.theme.view.ThemeEditText;
import com.milavik.qbk.ui.widget.text.AccentTextView;

public final class DialogCheckSourceConfigBinding implements ViewBinding {
    @NonNull
    public final ThemeCheckBox fifthCheckBox;
    @NonNull
    public final AccentTextView firstText;
    @NonNull
    public final ThemeCheckBox firstCheckBox;
    @NonNull
    public final ThemeCheckBox fourthCheckBox;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AccentTextView secondText;
    @NonNull
    public final ThemeCheckBox secondCheckBox;
    @NonNull
    public final ThemeCheckBox thirdCheckBox;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ThemeEditText editText;

    /**
     * Arguments map in order: the five check boxes become firstCheckBox through fifthCheckBox,
     * filterSpace becomes editText, toolBar becomes toolbar, tvOk becomes firstText and
     * tvCheckSourceTimeoutInfo becomes secondText. Reordering the arguments therefore swaps fields
     * without any error.
     */
    public DialogCheckSourceConfigBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox cbFilterScanA, @NonNull ThemeCheckBox cbFilterScanB, @NonNull ThemeCheckBox cbFilterScanC, @NonNull ThemeCheckBox cbFilterScanD, @NonNull ThemeCheckBox cbFilterScanE, @NonNull ThemeEditText filterSpace, @NonNull Toolbar toolBar, @NonNull AccentTextView tvOk, @NonNull AccentTextView tvCheckSourceTimeoutInfo) {
        this.rootLayout = rootView;
        this.firstCheckBox = cbFilterScanA;
        this.secondCheckBox = cbFilterScanB;
        this.thirdCheckBox = cbFilterScanC;
        this.fourthCheckBox = cbFilterScanD;
        this.fifthCheckBox = cbFilterScanE;
        this.editText = filterSpace;
        this.toolbar = toolBar;
        this.firstText = tvOk;
        this.secondText = tvCheckSourceTimeoutInfo;
    }

    /**
     * Returns the LinearLayout given as the constructor's first argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
