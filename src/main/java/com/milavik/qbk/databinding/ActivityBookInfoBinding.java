/*
 * Wraps one inflated activity_book_info tree in an object whose final fields hold twelve of its
 * text views and a nested binding for the source bar. Both inflate overloads create the tree
 * unattached, add it to a parent only on request, and pass it to bind. bind looks each id up in a
 * fixed order. It either hands every result to the constructor or throws on the first id it cannot
 * find, so a binding that bind returns never has a null field.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.activity_book_info, the book info screen: name, author, source, latest chapter, kinds,
 * intro, the catalogue, read and shelf buttons, and the source bar.
 */
public final class ActivityBookInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvLasted;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView catalogueText;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  /**
   * Not a view but a second binding, built by LayoutSourceBinding.bind from the view under
   * R.id.lt_source; the source bar's children are reached through it.
   */
  @NonNull
  public final LayoutSourceBinding ltSource;

  public ActivityBookInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvOrigin,
      @NonNull TextView tvLasted,
      @NonNull TextView tvDesc,
      @NonNull TextView tvIntro,
      @NonNull TextView catalogueText,
      @NonNull TextView tvRead,
      @NonNull TextView tvShelf,
      @NonNull TextView tvGroup,
      @NonNull TextView tvEdit,
      @NonNull TextView tvShare,
      @NonNull LayoutSourceBinding ltSource) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvOrigin = tvOrigin;
    this.tvLasted = tvLasted;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
    this.catalogueText = catalogueText;
    this.tvRead = tvRead;
    this.tvShelf = tvShelf;
    this.tvGroup = tvGroup;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
    this.ltSource = ltSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, narrowed from View to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off and uses parent only for layout params; with attach on,
    // inflate would return the parent, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the return inside
    // is the only normal exit.
    missingId: {
      id = R.id.tv_name;
      // findChildViewById searches the views under rootView, not rootView itself. The result is
      // cast to TextView on assignment, so a view of another class under this id throws
      // ClassCastException.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_lasted;
      TextView tvLasted = ViewBindings.findChildViewById(rootView, id);
      if (tvLasted == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.catalogue_text;
      TextView catalogueText = ViewBindings.findChildViewById(rootView, id);
      if (catalogueText == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.lt_source;
      // Kept as a plain View, since it only serves as the root for the nested binding.
      View ltSource_ = ViewBindings.findChildViewById(rootView, id);
      if (ltSource_ == null) {
        break missingId;
      }
      LayoutSourceBinding ltSource = LayoutSourceBinding.bind(ltSource_);

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBookInfoBinding((LinearLayout) rootView, tvName, tvAuthor, tvOrigin, tvLasted, tvDesc, tvIntro, catalogueText, tvRead, tvShelf, tvGroup, tvEdit, tvShare, ltSource);
    }
    // Only the first missing id is named. If tv_author and tv_share are both absent, the search
    // stops at tv_author, the second one tried, and getResourceName gives its name in
    // package:id/tv_author form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
