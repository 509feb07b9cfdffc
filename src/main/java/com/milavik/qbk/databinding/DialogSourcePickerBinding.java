/*
 * Wraps a LinearLayout-rooted picker layout, exposing its FastScrollRecyclerView and TitleBar as
 * public final fields set by the constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.TitleBar;
import com.milavik.qbk.ui.widget.anima.RotateLoading;
import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.milavik.qbk.ui.widget.text.AccentTextView;

public final class DialogSourcePickerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * This FastScrollRecyclerView comes from the ui.widget.recycler.scroller package.
     */
    @NonNull
    public final FastScrollRecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Callers pass eight views in this positional order, including a RotateLoading and four text
     * views. Of these, the root, the list and the title bar are kept.
     */
    public DialogSourcePickerBinding(@NonNull LinearLayout rootView,
            @NonNull FastScrollRecyclerView recyclerView,
            @NonNull RotateLoading loadingView,
            @NonNull TitleBar titleBar,
            @NonNull AccentTextView firstTextView,
            @NonNull AccentTextView secondTextView,
            @NonNull TextView textView,
            @NonNull AccentTextView thirdTextView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
