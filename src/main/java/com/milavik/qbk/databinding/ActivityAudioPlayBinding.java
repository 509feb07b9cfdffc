/*
 * Gives final, typed references to the root and thirteen child views of the audio player layout.
 * The usual path is inflate, which builds the tree and passes its root to bind; bind looks up the
 * thirteen children by id in a fixed order and constructs the binding only if each one was found.
 * The constructor is public, though, so a caller can also build a binding from views it already
 * holds, with no lookup and no runtime check, since @NonNull is not enforced when the code runs.
 */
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
 * Binds R.layout.activity_audio_play, the player of an audio book: the book and chapter, the progress bar with its times, and the play, chapter, speed, chapter-list and info buttons.
 */
public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChapter;

  /**
   * The one child that is not a TextView; findChildViewById returns a generic type, so a different
   * widget under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final SeekBar playerProgress;

  @NonNull
  public final TextView tvDurTime;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvPlayStop;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvToc;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stores the views as given; nothing here checks them.
   */
  public ActivityAudioPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack, @NonNull TextView tvBookName, @NonNull TextView tvAuthor, @NonNull TextView tvChapter, @NonNull SeekBar playerProgress, @NonNull TextView tvDurTime, @NonNull TextView tvAllTime, @NonNull TextView tvPre, @NonNull TextView tvPlayStop, @NonNull TextView tvNext, @NonNull TextView tvSpeed, @NonNull TextView tvToc, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvBookName = tvBookName;
    this.tvAuthor = tvAuthor;
    this.tvChapter = tvChapter;
    this.playerProgress = playerProgress;
    this.tvDurTime = tvDurTime;
    this.tvAllTime = tvAllTime;
    this.tvPre = tvPre;
    this.tvPlayStop = tvPlayStop;
    this.tvNext = tvNext;
    this.tvSpeed = tvSpeed;
    this.tvToc = tvToc;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind received; when inflate was told to attach, that root is already a
    // child of parent.
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id, in the order below, whose view is missing and throws; the ids after it
   * are never looked up.
   */
  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that failed.
    int id;
    // Labeled block: only the return at its end leaves bind normally; every break falls through to
    // the throw.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.player_progress;
      SeekBar playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.tv_dur_time;
      TextView tvDurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurTime == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_play_stop;
      TextView tvPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStop == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_toc;
      TextView tvToc = ViewBindings.findChildViewById(rootView, id);
      if (tvToc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityAudioPlayBinding((LinearLayout) rootView, tvBack, tvBookName, tvAuthor, tvChapter, playerProgress, tvDurTime, tvAllTime, tvPre, tvPlayStop, tvNext, tvSpeed, tvToc, tvInfo);
    }
    // Turns the int id into its package:type/name form, e.g. com.milavik.qbk:id/tv_speed if that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
