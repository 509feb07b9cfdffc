/*
 * Binds activity_welcome, a FrameLayout-rooted layout, through eleven fields. inflate leads to
 * bind, which looks up nine children by id and throws on the first missing one. The root is not
 * looked up but passed twice, so rootView and rootLayout are the same object whenever the binding
 * comes from bind. The public constructor accepts any views directly, with no lookups.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.activity_welcome, the splash screen: the frame the splash ad shows in, a full-screen
 * image for the own ad, the two count-downs, the skip button and the ad mark.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not searched by id in bind; it receives the root itself, so changes made through it and
   * through rootView reach the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView adLapFullScreen;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final LinearLayout secondCountdownLayout;

  @NonNull
  public final TextView secondCountdownText;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final LinearLayout markAdActLl;

  /**
   * Stores the references without checks; a direct caller may pass distinct views for rootView and
   * rootLayout, which bind never does.
   */
  public ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout,
      @NonNull ImageView adLapFullScreen,
      @NonNull FrameLayout adContainer,
      @NonNull LinearLayout countdownLayout,
      @NonNull TextView countdownText,
      @NonNull LinearLayout secondCountdownLayout,
      @NonNull TextView secondCountdownText,
      @NonNull LinearLayout skipLayout,
      @NonNull TextView skipView,
      @NonNull LinearLayout markAdActLl) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.adLapFullScreen = adLapFullScreen;
    this.adContainer = adContainer;
    this.countdownLayout = countdownLayout;
    this.countdownText = countdownText;
    this.secondCountdownLayout = secondCountdownLayout;
    this.secondCountdownText = secondCountdownText;
    this.skipLayout = skipLayout;
    this.skipView = skipView;
    this.markAdActLl = markAdActLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and attach false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root instead of the parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    missingId: {
      // Lookups start with the full-screen image and end with mark_ad_act_ll; the first one that
      // comes back null decides the reported id.
      id = R.id.ad_lap_full_screen;
      ImageView adLapFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (adLapFullScreen == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Each countdown and skip text has its own container, looked up just before it, so a layout
      // change that drops a container fails at that container's id first.
      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.second_countdown_layout;
      LinearLayout secondCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondCountdownLayout == null) {
        break missingId;
      }

      id = R.id.second_countdown_text;
      TextView secondCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (secondCountdownText == null) {
        break missingId;
      }

      id = R.id.skip_layout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.mark_ad_act_ll;
      LinearLayout markAdActLl = ViewBindings.findChildViewById(rootView, id);
      if (markAdActLl == null) {
        break missingId;
      }

      // The same cast root fills both rootView and rootLayout, and the cast requires the layout's
      // top view to be a FrameLayout.
      return new ActivityWelcomeBinding((FrameLayout) rootView, (FrameLayout) rootView, adLapFullScreen, adContainer, countdownLayout, countdownText, secondCountdownLayout, secondCountdownText, skipLayout, skipView, markAdActLl);
    }
    // Example: if ad_container is missing while ad_lap_full_screen is found, id is
    // R.id.ad_container, the seven later lookups are skipped, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
