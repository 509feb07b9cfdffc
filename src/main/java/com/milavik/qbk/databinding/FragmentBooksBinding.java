/*
 * Binds a LinearLayout-rooted screen with an EditText, three image views, a RelativeLayout header,
 * four LinearLayouts, a RecyclerView, three TextViews and a NoScrollViewPager. inflate inflates
 * R.layout.fragment_books, adds it to the parent when asked and calls bind. bind looks up fourteen
 * ids in a fixed order and throws a NullPointerException naming the first one not found. Otherwise
 * it casts the root and passes all fourteen views by position to the constructor, which copies the
 * views it keeps into public final fields under its own names.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.widget.NoScrollViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

public final class FragmentBooksBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the searchEditText parameter, which bind supplies from et_bookrack.
     */
    @NonNull
    public final EditText etBookrack;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout firstLayout;

    /**
     * Filled from the constructor's secondLayout parameter. bind passes ll_book_tool in that slot,
     * the fourth LinearLayout it looks up.
     */
    @NonNull
    public final LinearLayout llBookTool;

    /**
     * Filled from the recyclerView parameter, which bind supplies from rv_top.
     */
    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * The four LinearLayout parameters arrive in the order thirdLayout, firstLayout, fourthLayout,
     * secondLayout. This matches bind's lookups of third_layout, first_layout, fourth_layout and
     * ll_book_tool. Since all four share one type, a reordering compiles unnoticed.
     */
    public FragmentBooksBinding(@NonNull LinearLayout rootView,
            @NonNull EditText searchEditText,
            @NonNull AppCompatImageView searchIcon,
            @NonNull ImageView firstImageView,
            @NonNull ImageView secondImageView,
            @NonNull RelativeLayout headerLayout,
            @NonNull LinearLayout thirdLayout,
            @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout fourthLayout,
            @NonNull LinearLayout secondLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView firstTextView,
            @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.etBookrack = searchEditText;
        this.ivClose = searchIcon;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.headerLayout = headerLayout;
        this.firstLayout = firstLayout;
        this.llBookTool = secondLayout;
        this.rvTop = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root rather than the parent; the
        // addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.fragment_books, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentBooksBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception can name the missing view
        int id;
        // Any failed lookup breaks here. For instance, a layout without view_pager passes the
        // first thirteen checks and fails on the last.
        missingId: {
            id = R.id.et_bookrack;
            EditText v0 = ViewBindings.findChildViewById(rootView, id);
            if (v0 == null) {
                break missingId;
            }
            id = R.id.iv_close;
            AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.first_image_view;
            ImageView v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.second_image_view;
            ImageView v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.header_layout;
            RelativeLayout v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }
            // third_layout and fourth_layout are required like the rest: if either is absent, bind
            // throws and names it.
            id = R.id.third_layout;
            LinearLayout v5 = ViewBindings.findChildViewById(rootView, id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.first_layout;
            LinearLayout v6 = ViewBindings.findChildViewById(rootView, id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.fourth_layout;
            LinearLayout v7 = ViewBindings.findChildViewById(rootView, id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.ll_book_tool;
            LinearLayout v8 = ViewBindings.findChildViewById(rootView, id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.rv_top;
            RecyclerView v9 = ViewBindings.findChildViewById(rootView, id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.first_text_view;
            TextView v10 = ViewBindings.findChildViewById(rootView, id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.second_text_view;
            TextView v11 = ViewBindings.findChildViewById(rootView, id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.third_text_view;
            TextView v12 = ViewBindings.findChildViewById(rootView, id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.view_pager;
            NoScrollViewPager v13 = ViewBindings.findChildViewById(rootView, id);
            if (v13 == null) {
                break missingId;
            }
            // All fourteen views go in by position, v0 through v13, so any change to the lookups
            // must be mirrored in the constructor's parameter list.
            return new FragmentBooksBinding((LinearLayout) rootView, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13);
        }
        // Turns the integer id into its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
