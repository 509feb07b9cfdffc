/*
 * Holds a pop-up's root plus three parallel option rows, each with its own icon and label, as
 * final fields. It has no inflate or bind of its own, so the caller supplies every view; the
 * first, second and third icon, option and label fields belong together by position.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.pop_import_more, three import choices; ImportMorePopup finds the views
 * and builds it.
 */
public final class PopImportMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final LinearLayout thirdOption;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Arguments come grouped by kind (three icons, then three rows, then three labels) rather than
   * by option, so a caller passing them option by option would mismatch them; the types catch a
   * swap between kinds but not within one.
   */
  public PopImportMoreBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon,
      @NonNull LinearLayout firstOption,
      @NonNull LinearLayout secondOption,
      @NonNull LinearLayout thirdOption,
      @NonNull TextView firstLabel,
      @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel) {
    this.rootLayout = rootLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
