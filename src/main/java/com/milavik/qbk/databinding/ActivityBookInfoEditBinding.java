/*
 * Builds a typed holder for an activity_book_info_edit tree: ten child views plus the ScrollView
 * root. inflate creates the tree without attaching it and calls bind, which resolves the ids one
 * by one and only constructs the holder once all ten are found. The first id that is not found
 * ends the search with an exception that names it.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.image.CoverImageView;

/**
 * Binds R.layout.activity_book_info_edit, the book info editor: name, author, cover (by URL, search or
 * local image) and intro.
 */
public final class ActivityBookInfoEditBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvOption;

  /**
   * Typed as CoverImageView, so the view under R.id.iv_cover must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView etSelect;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText authorInput;

  @NonNull
  public final EditText etCoverUrl;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText introInput;

  public ActivityBookInfoEditBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivAction,
      @NonNull TextView tvOption,
      @NonNull CoverImageView ivCover,
      @NonNull TextView tvChoose,
      @NonNull TextView etSelect,
      @NonNull EditText nameInput,
      @NonNull EditText authorInput,
      @NonNull EditText etCoverUrl,
      @NonNull TextView tvSubmit,
      @NonNull EditText introInput) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvOption = tvOption;
    this.ivCover = ivCover;
    this.tvChoose = tvChoose;
    this.etSelect = etSelect;
    this.nameInput = nameInput;
    this.authorInput = authorInput;
    this.etCoverUrl = etCoverUrl;
    this.tvSubmit = tvSubmit;
    this.introInput = introInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The ScrollView from the layout's root, not a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attach off: the result is unattached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view; attaching happens next,
    // by hand.
    View root = inflater.inflate(R.layout.activity_book_info_edit, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoEditBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Each missing view breaks out to the throw below; reaching the return means all ten were
    // found.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // Assigning the generic result here is where the cast to CoverImageView happens.
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.et_select;
      TextView etSelect = ViewBindings.findChildViewById(rootView, id);
      if (etSelect == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.author_input;
      EditText authorInput = ViewBindings.findChildViewById(rootView, id);
      if (authorInput == null) {
        break missingId;
      }

      id = R.id.et_cover_url;
      EditText etCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (etCoverUrl == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.intro_input;
      EditText introInput = ViewBindings.findChildViewById(rootView, id);
      if (introInput == null) {
        break missingId;
      }

      // A layout whose root is not a ScrollView throws ClassCastException at this cast.
      return new ActivityBookInfoEditBinding((ScrollView) rootView, ivAction, tvOption, ivCover, tvChoose, etSelect, nameInput, authorInput, etCoverUrl, tvSubmit, introInput);
    }
    // getResourceName turns the saved int into a package:id/name string; for a missing tv_submit
    // the message ends in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
