/*
 * Holds the views of the fragment_wo_de layout as final fields set once by the constructor, so the
 * fragment can fill them without looking them up by id. Eight LinearLayout rows sit beside five
 * TextViews: three collect counts and two font texts. getRoot returns the outer LinearLayout.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_wo_de, the WoDe tab: eight rows, the favourites counts and the reading settings. The root is a LinearLayout.
 */
public final class FragmentWoDeBinding implements ViewBinding {
    /**
     * The root is itself a LinearLayout, the same type as the eight entry rows.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The eight entry rows are told apart only by their ordinal names.
     */
    @NonNull
    public final LinearLayout firstEntry;
    @NonNull
    public final LinearLayout secondEntry;
    @NonNull
    public final LinearLayout thirdEntry;
    @NonNull
    public final LinearLayout fourthEntry;
    @NonNull
    public final LinearLayout fifthEntry;
    @NonNull
    public final LinearLayout sixthEntry;
    @NonNull
    public final LinearLayout seventhEntry;
    @NonNull
    public final LinearLayout eighthEntry;
    @NonNull
    public final TextView baikeCollectCount;
    @NonNull
    public final TextView changshiCollectCount;
    @NonNull
    public final TextView jijiuCollectCount;
    @NonNull
    public final TextView fontSizeText;
    @NonNull
    public final TextView fontTypeText;

    /**
     * Arguments are positional, in the order of the view ids.
     */
    public FragmentWoDeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstEntry, @NonNull LinearLayout secondEntry, @NonNull LinearLayout thirdEntry, @NonNull LinearLayout fourthEntry, @NonNull LinearLayout fifthEntry, @NonNull LinearLayout sixthEntry, @NonNull LinearLayout seventhEntry, @NonNull LinearLayout eighthEntry, @NonNull TextView baikeCollectCount, @NonNull TextView changshiCollectCount, @NonNull TextView jijiuCollectCount, @NonNull TextView fontSizeText, @NonNull TextView fontTypeText) {
        // Nine LinearLayout parameters, including the root, and five TextViews share types, so a
        // misordered argument still compiles and silently binds the wrong row or text.
        this.rootView = rootView;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.thirdEntry = thirdEntry;
        this.fourthEntry = fourthEntry;
        this.fifthEntry = fifthEntry;
        this.sixthEntry = sixthEntry;
        this.seventhEntry = seventhEntry;
        this.eighthEntry = eighthEntry;
        this.baikeCollectCount = baikeCollectCount;
        this.changshiCollectCount = changshiCollectCount;
        this.jijiuCollectCount = jijiuCollectCount;
        this.fontSizeText = fontSizeText;
        // All fields are final, so they cannot be rebound after construction.
        this.fontTypeText = fontTypeText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the stored root LinearLayout; nothing is inflated here.
        return rootView;
    }
}
