package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.anima.RefreshProgressBar;
import com.milavik.qbk.ui.widget.dynamiclayout.DynamicFrameLayout;

public final class ActivityBookResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * appImageView is an AppCompatImageView, kept apart from the plain ImageView fields.
   */
  @NonNull
  public final AppCompatImageView appImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  /**
   * progressBar is typed as RefreshProgressBar, not a platform progress bar.
   */
  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewTwo;

  /**
   * Constructor order differs from field declaration order, so match arguments by name when adding
   * a view. addBtn and llIntro are accepted but not stored.
   */
  public ActivityBookResultBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicFrameLayout addBtn, @NonNull EditText searchEdit,
      @NonNull ImageView imageView, @NonNull ImageView imageViewTwo,
      @NonNull AppCompatImageView appImageView, @NonNull ImageView imageViewThree,
      @NonNull ImageView imageViewFour, @NonNull TextView textView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutTwo,
      @NonNull LinearLayout llIntro,
      @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar progressBar,
      @NonNull TextView textViewTwo, @NonNull TextView textViewThree) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.imageView = imageView;
    this.imageViewTwo = imageViewTwo;
    this.appImageView = appImageView;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.linearLayoutTwo = linearLayoutTwo;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
  }

  /**
   * Returns the LinearLayout passed in as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
