package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityReplaceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView regexHelp;

  @NonNull
  public final ImageView regexHelpTwo;

  @NonNull
  public final LinearLayout checkTextLl;

  @NonNull
  public final LinearLayout clearRuleLl;

  @NonNull
  public final LinearLayout llScope;

  @NonNull
  public final LinearLayout llSelectBookSource;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextFour;

  @NonNull
  public final EditText editTextThree;

  @NonNull
  public final EditText editTextTwo;

  /**
   * etScope is bound to the srcInput argument.
   */
  @NonNull
  public final EditText etScope;

  @NonNull
  public final TextView textView;

  /**
   * The five EditText arguments come first and are renamed: etName becomes editText, groupInput
   * becomes editTextTwo, pattern becomes editTextThree, replaceTo becomes editTextFour and
   * srcInput becomes etScope. Several TextView arguments are not stored.
   */
  public ActivityReplaceEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText groupInput, @NonNull EditText pattern,
      @NonNull EditText replaceTo, @NonNull EditText srcInput, @NonNull ImageView backImg,
      @NonNull ImageView regexHelp, @NonNull ImageView regexHelpTwo, @NonNull LinearLayout checkTextLl,
      @NonNull LinearLayout clearRuleLl, @NonNull LinearLayout llAddToGroup,
      @NonNull RelativeLayout bottomBar, @NonNull LinearLayout llScope,
      @NonNull LinearLayout llSelectBookSource, @NonNull TextView editEnabled,
      @NonNull TextView txtScope, @NonNull TextView txtSelectBookSource,
      @NonNull TextView typeToggle, @NonNull TextView textView, 
      @NonNull TextView txtGroup, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.editText = etName;
    this.editTextTwo = groupInput;
    this.editTextThree = pattern;
    this.editTextFour = replaceTo;
    this.etScope = srcInput;
    this.imageView = backImg;
    this.regexHelp = regexHelp;
    this.regexHelpTwo = regexHelpTwo;
    this.checkTextLl = checkTextLl;
    this.clearRuleLl = clearRuleLl;
    this.llScope = llScope;
    this.llSelectBookSource = llSelectBookSource;
    this.textView = textView;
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
