/*
 * Wraps the chapter list screen: a RecyclerView of chapters, an info text and two text controls.
 * inflate builds the layout and hands its root to bind, which looks up the four children in order
 * and throws on the first absent one. The fields are public and final, so callers read the views
 * directly, and the binding adds no behaviour.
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

/**
 * Binds R.layout.fragment_chapter_list: the chapters, the current one named below with buttons to the top and back to it.
 */
public final class FragmentChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentChapterInfo;

  /**
   * ivChapterTop and ivChapterCurrent are bound as TextView, and bind looks them up with that
   * type.
   */
  @NonNull
  public final TextView ivChapterTop;

  @NonNull
  public final TextView ivChapterCurrent;

  /**
   * Public, so a binding can be built from views obtained elsewhere; unlike bind, it does not
   * check that they share a tree.
   */
  public FragmentChapterListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvCurrentChapterInfo, @NonNull TextView ivChapterTop, @NonNull TextView ivChapterCurrent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCurrentChapterInfo = tvCurrentChapterInfo;
    this.ivChapterTop = ivChapterTop;
    this.ivChapterCurrent = ivChapterCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_current_chapter_info;
      TextView tvCurrentChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChapterInfo == null) {
        break missingId;
      }

      id = R.id.iv_chapter_top;
      TextView ivChapterTop = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterTop == null) {
        break missingId;
      }

      id = R.id.iv_chapter_current;
      TextView ivChapterCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterCurrent == null) {
        break missingId;
      }

      // The root cast requires fragment_chapter_list to have a LinearLayout at its root.
      return new FragmentChapterListBinding((LinearLayout) rootView, recyclerView, tvCurrentChapterInfo, ivChapterTop, ivChapterCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
