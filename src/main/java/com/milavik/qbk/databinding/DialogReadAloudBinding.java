package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

/**
 * Binds R.layout.dialog_read_aloud: the chapter and play buttons of reading aloud, and its speed, pitch and volume.
 */
public final class DialogReadAloudBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvPlayPause;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvFollowSys;

  @NonNull
  public final SeekBar speedView;

  @NonNull
  public final SeekBar pitchView;

  @NonNull
  public final SeekBar volumeView;

  public DialogReadAloudBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPre, @NonNull TextView tvPlayPause, @NonNull TextView tvNext, @NonNull TextView tvStop, @NonNull TextView tvFollowSys, @NonNull SeekBar speedView, @NonNull SeekBar pitchView, @NonNull SeekBar volumeView) {
    this.rootView = rootView;
    this.tvPre = tvPre;
    this.tvPlayPause = tvPlayPause;
    this.tvNext = tvNext;
    this.tvStop = tvStop;
    this.tvFollowSys = tvFollowSys;
    this.speedView = speedView;
    this.pitchView = pitchView;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_aloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadAloudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_play_pause;
      TextView tvPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_follow_sys;
      TextView tvFollowSys = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSys == null) {
        break missingId;
      }

      id = R.id.speed_view;
      SeekBar speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.pitch_view;
      SeekBar pitchView = ViewBindings.findChildViewById(rootView, id);
      if (pitchView == null) {
        break missingId;
      }

      id = R.id.volume_view;
      SeekBar volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      return new DialogReadAloudBinding((LinearLayout) rootView, tvPre, tvPlayPause, tvNext, tvStop, tvFollowSys, speedView, pitchView, volumeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
