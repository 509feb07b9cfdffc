/*
 * Binds the views of a bookmark dialog under a LinearLayout root: a title text, an editable
 * content field, a content layout and six label text views. bind walks the children in a fixed
 * order, one nested check per view, and builds the binding through the constructor only when all
 * nine are found. No inflate method is present, so callers inflate the layout themselves and pass
 * its root to bind.
 */
package com.milavik.qbk.databinding;

import com.milavik.qbk.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBookmarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText editContent;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView tvBookText;

    /**
     * The second argument is stored as tvBookText and the third as editContent. The remaining
     * views go to fields named after their parameters.
     */
    public DialogBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull EditText editText, @NonNull LinearLayout contentLayout, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel, @NonNull TextView sixthLabel) {
        this.rootLayout = rootView;
        this.tvBookText = titleText;
        this.editContent = editText;
        this.contentLayout = contentLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    // Looks up every child view by resource ID; throws naming the first one that is missing.
    @NonNull
    public static DialogBookmarkBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a check fails and control falls out of the
        // nesting, id names the view just missed. For example, a missing tv_label4 leaves id at
        // R.id.tv_label4, and the labels after it are never searched.
        int id = R.id.tv_book_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_text);
        if (titleText != null) {
            id = R.id.edit_content;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit_content);
            if (editText != null) {
                id = R.id.ll_bookmark_content;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bookmark_content);
                if (contentLayout != null) {
                    id = R.id.tv_label1;
                    TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label1);
                    if (firstLabel != null) {
                        id = R.id.tv_label2;
                        TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label2);
                        if (secondLabel != null) {
                            id = R.id.tv_label3;
                            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label3);
                            if (thirdLabel != null) {
                                id = R.id.tv_label4;
                                TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label4);
                                if (fourthLabel != null) {
                                    id = R.id.tv_label5;
                                    TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label5);
                                    if (fifthLabel != null) {
                                        id = R.id.tv_label6;
                                        TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label6);
                                        if (sixthLabel != null) {
                                            // The root is cast to LinearLayout, so a root of
                                            // another type throws ClassCastException instead of
                                            // the missing-view error.
                                            return new DialogBookmarkBinding((LinearLayout) rootView, titleText, editText, contentLayout, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
