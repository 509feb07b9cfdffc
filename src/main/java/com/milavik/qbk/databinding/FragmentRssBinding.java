/*
 * Binds the RSS tab layout to typed fields for its rule-subscription text and its RecyclerView of
 * feeds. The constructor is private, so inflate and bind are the only ways to get an instance.
 * Every instance therefore comes from a successful lookup of both views under a LinearLayout root.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

/** The RSS tab: the rule subscriptions entry and the grid of feeds. */
public final class FragmentRssBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRuleSub;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: only bind calls it, after both lookups succeed.
   */
  private FragmentRssBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRuleSub, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvRuleSub = tvRuleSub;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params at inflation; attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.fragment_rss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static FragmentRssBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_rule_sub;
      TextView tvRuleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleSub == null) break missingId;
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      // The cast throws ClassCastException if the root of fragment_rss is not a LinearLayout.
      return new FragmentRssBinding((LinearLayout) rootView, tvRuleSub, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
