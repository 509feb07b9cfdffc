/*
 * Inflates R.layout.dialog_toc_regex_edit and binds its two ThemeEditText fields in one step.
 * inflate looks up et_regex and et_example and throws a NullPointerException naming the first one
 * missing. Otherwise it casts the root to LinearLayout and builds the binding.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.lib.theme.view.ThemeEditText;

public final class DialogTocRegexEditBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ThemeEditText firstEditText;

    @NonNull
    public final ThemeEditText secondEditText;

    public DialogTocRegexEditBinding(@NonNull LinearLayout rootView,
            @NonNull ThemeEditText firstEditText,
            @NonNull ThemeEditText secondEditText) {
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTocRegexEditBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are generated for the root, so whoever later adds it
        // to a container supplies them.
        View rootView = inflater.inflate(R.layout.dialog_toc_regex_edit, null, false);
        int id;
        missingId: {
            // et_regex becomes firstEditText and et_example becomes secondEditText, following the
            // constructor's parameter order.
            id = R.id.et_regex;
            ThemeEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R.id.et_example;
            ThemeEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            return new DialogTocRegexEditBinding((LinearLayout) rootView, firstEditText,
                    secondEditText);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
