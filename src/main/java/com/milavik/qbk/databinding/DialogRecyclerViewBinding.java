/*
 * Binds a LinearLayout-rooted list dialog: a FastScrollRecyclerView, a RotateLoading indicator, a
 * Toolbar, four text views and a message view. bind looks up eight ids in turn and jumps to the
 * throw on the first one not found. Otherwise it casts the root and passes the views to the
 * constructor, which keeps each in a public final field.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.anima.RotateLoading;
import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.milavik.qbk.ui.widget.text.AccentTextView;

public final class DialogRecyclerViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FastScrollRecyclerView recyclerView;

    @NonNull
    public final RotateLoading loadingView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * firstTextView, secondTextView and thirdTextView are AccentTextView instances. The plain
     * TextView between the second and third is held in textView, so the numbering skips it.
     */
    @NonNull
    public final AccentTextView firstTextView;

    @NonNull
    public final AccentTextView secondTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AccentTextView thirdTextView;

    /** The message shown instead of the list (an import's error or an empty list). */
    @NonNull
    public final TextView tvMessage;

    /**
     * Parameter order is recyclerView, loadingView, toolbar, the four text views in id order, then
     * tvMessage; bind relies on this order.
     */
    public DialogRecyclerViewBinding(@NonNull LinearLayout rootView,
            @NonNull FastScrollRecyclerView recyclerView,
            @NonNull RotateLoading loadingView,
            @NonNull Toolbar toolbar,
            @NonNull AccentTextView firstTextView,
            @NonNull AccentTextView secondTextView,
            @NonNull TextView textView,
            @NonNull AccentTextView thirdTextView,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.textView = textView;
        this.thirdTextView = thirdTextView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the code after it can still read the id whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.recycler_view;
            FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_loading;
            RotateLoading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // view_text_view1, 2 and 4 are looked up as AccentTextView and view_text_view3 as a
            // plain TextView. They go to firstTextView, secondTextView, textView and thirdTextView
            // respectively.
            id = R.id.view_text_view1;
            AccentTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.view_text_view2;
            AccentTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.view_text_view3;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view_text_view4;
            AccentTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // tv_message is checked last, so a layout missing both it and an earlier id reports
            // the earlier one.
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new DialogRecyclerViewBinding((LinearLayout) rootView, recyclerView, loadingView,
                    toolbar, firstTextView, secondTextView, textView, thirdTextView, tvMessage);
        }
        // Resolves the failing integer id to its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
