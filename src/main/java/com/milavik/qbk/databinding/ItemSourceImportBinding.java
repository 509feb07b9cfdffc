/*
 * Inflates item_source_import and exposes a themed check box, a summary and a title on a
 * ConstraintLayout root. inflate resolves the three children by id in that order and returns a
 * binding only when all are found. The first absent one ends the search, and a
 * NullPointerException reports its resource name.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.lib.theme.view.ThemeCheckBox;

public final class ItemSourceImportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeCheckBox checkBox;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  public ItemSourceImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeCheckBox checkBox, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row itself is returned with parent's layout params. It joins
    // parent only when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_source_import, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Order matters for the report. If check_box is found but summary is not, id holds
    // R.id.summary when the block breaks and title is never searched.
    missingId: {
      id = R.id.check_box;
      ThemeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new ItemSourceImportBinding((ConstraintLayout) rootView, checkBox, summary,
          title);
    }
    // id is still the one whose lookup returned null, and getResourceName turns it into a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
