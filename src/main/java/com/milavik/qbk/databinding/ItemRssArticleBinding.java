/*
 * Inflates item_rss_article and exposes its icon, summary and title children through final fields
 * on a ConstraintLayout root. inflate resolves each child by id in order and returns a binding
 * only when all three are present. The first absent child ends the search with a
 * NullPointerException naming its id.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

public final class ItemRssArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  public ItemRssArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRssArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself. Attaching follows only
    // when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_rss_article, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Lookups run icon, then summary, then title. For example, a layout with icon but no summary
    // breaks with id set to R.id.summary and never looks up title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // This cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemRssArticleBinding((ConstraintLayout) rootView, icon, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
