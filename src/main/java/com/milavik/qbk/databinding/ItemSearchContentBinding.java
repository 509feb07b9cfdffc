/*
 * Gives a result row's LinearLayout root, plus a chapter-title text and a result text, as fields.
 * inflate builds the row without attaching it to the parent during inflation and then calls bind.
 * bind finds tv_chapter_title and tv_search_result and throws a NullPointerException naming the
 * first one missing.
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
 * Binds R.layout.item_search_content, one place found: the chapter and the text around the word.
 */
public final class ItemSearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * Stores the three views as given; bind is where they are checked.
   */
  public ItemSearchContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapterTitle, @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.tvChapterTitle = tvChapterTitle;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params for it while keeping the
    // returned view the row root.
    View root = inflater.inflate(R.layout.item_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_chapter_title is searched first; if it is absent, tv_search_result is not looked up.
      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_result;
      TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemSearchContentBinding((LinearLayout) rootView, tvChapterTitle, tvSearchResult);
    }
    // The message names the id by its resource name, such as one ending in id/tv_search_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
