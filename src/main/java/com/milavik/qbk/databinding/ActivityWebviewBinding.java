/*
 * Binds R.layout.activity_webview to typed fields for a back ImageView, a ProgressBar, a title
 * TextView, a SwipeRefreshLayout and a WebView. Each inflate overload inflates the layout and
 * calls bind. bind looks up the five ids in a fixed order and builds the binding through the
 * public constructor. A missing id throws NullPointerException naming its resource.
 */
package com.milavik.qbk.databinding;

import com.milavik.qbk.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final WebView webView;

    /**
     * Arguments follow the same order as the lookups in bind. For example, the tv_title view goes
     * third, into textView, and the swipe_refresh view goes fifth, into swipeRefreshLayout.
     */
    public ActivityWebviewBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webView) {
        rootView = linearLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and addView below does the attaching. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break exits with id naming the failed view. For example,
    // with no progress_bar in the layout, id is R.id.progress_bar when the block is left.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById looks only among the root's descendants, never at the root
      // view itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only when all five views exist. rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, ivBack, progressBar, tvTitle, swipeRefresh, webView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
