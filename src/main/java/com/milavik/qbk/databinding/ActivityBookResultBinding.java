/*
 * Binds the result screen's layout to typed public fields: a search field, a progress bar, a list
 * and a set of image, text and linear-layout views. Both inflate overloads build
 * R.layout.activity_book_result and pass the root to bind, which looks up fifteen ids in a fixed
 * order into locals v0 to v14 and passes them positionally to the constructor, or throws at the
 * first absent id. The constructor stores fourteen of them, several under names that differ from
 * their parameters; getRoot returns the root LinearLayout.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.anima.RefreshProgressBar;
import com.milavik.qbk.ui.widget.dynamiclayout.DynamicFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

public final class ActivityBookResultBinding implements ViewBinding {
  /**
   * Holds the linear_layout_three view, which reaches it as the llIntro parameter.
   */
  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appImageView;

  /**
   * Holds fb_stop, passed in as the imageView parameter.
   */
  @NonNull
  public final ImageView fbStop;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds et_search, passed in as searchEdit.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewTwo;

  /**
   * Parameters are positional against bind's locals: v0 add_btn, v1 et_search, v2 fb_stop, then
   * the image views, text_view, the three linear layouts, the list, the progress bar and the last
   * two text views, in lookup order.
   */
  public ActivityBookResultBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicFrameLayout addBtn, @NonNull EditText searchEdit,
      @NonNull ImageView imageView, @NonNull ImageView imageViewTwo,
      @NonNull AppCompatImageView appImageView, @NonNull ImageView imageViewThree,
      @NonNull ImageView imageViewFour, @NonNull TextView textView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutTwo,
      @NonNull LinearLayout llIntro,
      @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar progressBar,
      @NonNull TextView textViewTwo, @NonNull TextView textViewThree) {
    this.rootView = rootView;
    this.linearLayoutThree = llIntro;
    this.etSearch = searchEdit;
    this.fbStop = imageView;
    this.imageViewTwo = imageViewTwo;
    this.appImageView = appImageView;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.textView = textView;
    this.linearLayoutOne = linearLayout;
    this.linearLayoutTwo = linearLayoutTwo;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookResultBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Every null lookup breaks out here before the constructor call, so the throw below reports
    // the first id in lookup order that the layout lacks.
    missingId: {
      id = R.id.add_btn;
      // add_btn is the app's DynamicFrameLayout; the view under that id must be that class or the
      // assignment throws ClassCastException.
      DynamicFrameLayout v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.et_search;
      EditText v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.fb_stop;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.image_view_two;
      ImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.app_image_view;
      AppCompatImageView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.image_view_three;
      ImageView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.image_view_four;
      ImageView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.text_view;
      TextView v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.linear_layout_one;
      LinearLayout v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      id = R.id.linear_layout_two;
      LinearLayout v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      id = R.id.linear_layout_three;
      LinearLayout v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }
      // refresh_progress_bar likewise must be the app's RefreshProgressBar.
      id = R.id.refresh_progress_bar;
      RefreshProgressBar v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }
      id = R.id.text_view_two;
      TextView v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }
      id = R.id.text_view_three;
      TextView v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }
      // Changing the lookup list means renumbering v0 to v14 and this argument list together; most
      // neighbours share a type, so a misplaced argument still compiles.
      return new ActivityBookResultBinding((LinearLayout) rootView, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14);
    }
    // getResourceName gives the failing id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
