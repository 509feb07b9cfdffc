package com.milavik.qbk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the web screen's view references. The root is a LinearLayout, and getRoot returns that
 * same layout.
 */
public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final WebView webView;

    /**
     * Arguments are positional. The WebView, the SwipeRefreshLayout and the ProgressBar each take
     * a fixed slot that callers must respect.
     */
    public ActivityWebviewBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webView) {
        rootView = linearLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
