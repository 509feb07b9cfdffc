/*
 * Wraps one inflated row with a check box and three text views under a LinearLayout root. The
 * constructor is private, so instances come only from bind: either directly on an existing view,
 * or through inflate, which can take a parent for layout params. bind checks four ids in order and
 * throws on the first one absent, so a returned binding always has all four views.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

/** A book row of the shelf arranging: the select box, name, author and its groups (tap to change). */
public final class ItemArrangeBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvGroupS;

  /**
   * Private, so every field set here has passed the null checks in bind.
   */
  private ItemArrangeBookBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView tvName, @NonNull TextView tvAuthor, @NonNull TextView tvGroupS) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvGroupS = tvGroupS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row layout params for that parent
    // without adding it; adding is left to the branch below or to the caller.
    View root = inflater.inflate(R.layout.item_arrange_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ItemArrangeBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order checkbox, tv_name, tv_author, tv_group_s; if tv_name and tv_author
    // were both absent, only tv_name would be reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) break missingId;
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) break missingId;
      id = R.id.tv_group_s;
      TextView tvGroupS = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupS == null) break missingId;
      // The root is cast, so a root that is not a LinearLayout throws ClassCastException instead
      // of the missing-view error.
      return new ItemArrangeBookBinding((LinearLayout) rootView, checkbox, tvName, tvAuthor, tvGroupS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
