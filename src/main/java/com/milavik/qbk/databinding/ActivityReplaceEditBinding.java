/*
 * Binds the replace-rule edit layout: name, group, pattern, replacement and scope fields, regex
 * help icons and option rows. inflate builds R.layout.activity_replace_edit and hands the root to
 * bind, which looks up twenty-one ids in a fixed order, throws at the first absent one, and
 * otherwise passes all of them to the constructor. The constructor keeps the root and thirteen
 * views, renaming the edit fields by position; getRoot returns the root LinearLayout.
 */
package com.milavik.qbk.databinding;

import com.milavik.qbk.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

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

  /**
   * Holds iv_back, passed in as backImg.
   */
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

  /**
   * Holds et_name; the numbered edit fields follow the next three lookups, editTextTwo et_group,
   * editTextThree et_pattern and editTextFour et_replace_to.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextFour;

  @NonNull
  public final EditText editTextThree;

  @NonNull
  public final EditText editTextTwo;

  /**
   * Holds et_scope, which reaches the constructor as srcInput.
   */
  @NonNull
  public final EditText etScope;

  /**
   * Holds text_view, the nineteenth lookup, not one of the txt_ views.
   */
  @NonNull
  public final TextView textView;

  /**
   * Parameters mirror bind's twenty-one lookups one for one, so adding or moving a lookup means
   * changing this list, the call in bind and the field assignments together; the EditText run and
   * the TextView run are each same-typed, so a misplacement still compiles.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block before the constructor runs, leaving id at
    // the failing id, so only the first missing view in lookup order is reported.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_group;
      EditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_pattern;
      EditText etPattern = ViewBindings.findChildViewById(rootView, id);
      if (etPattern == null) {
        break missingId;
      }

      id = R.id.et_replace_to;
      EditText etReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceTo == null) {
        break missingId;
      }

      id = R.id.et_scope;
      EditText etScope = ViewBindings.findChildViewById(rootView, id);
      if (etScope == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.regex_help;
      ImageView regexHelp = ViewBindings.findChildViewById(rootView, id);
      if (regexHelp == null) {
        break missingId;
      }

      id = R.id.regex_help_two;
      ImageView regexHelpTwo = ViewBindings.findChildViewById(rootView, id);
      if (regexHelpTwo == null) {
        break missingId;
      }

      id = R.id.check_text_ll;
      LinearLayout checkTextLl = ViewBindings.findChildViewById(rootView, id);
      if (checkTextLl == null) {
        break missingId;
      }

      id = R.id.clear_rule_ll;
      LinearLayout clearRuleLl = ViewBindings.findChildViewById(rootView, id);
      if (clearRuleLl == null) {
        break missingId;
      }

      id = R.id.ll_add_to_group;
      LinearLayout llAddToGroup = ViewBindings.findChildViewById(rootView, id);
      if (llAddToGroup == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.ll_scope;
      LinearLayout llScope = ViewBindings.findChildViewById(rootView, id);
      if (llScope == null) {
        break missingId;
      }

      id = R.id.ll_select_book_source;
      LinearLayout llSelectBookSource = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBookSource == null) {
        break missingId;
      }

      id = R.id.tv_edit_enabled;
      TextView tvEditEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEnabled == null) {
        break missingId;
      }

      id = R.id.txt_scope;
      TextView txtScope = ViewBindings.findChildViewById(rootView, id);
      if (txtScope == null) {
        break missingId;
      }

      id = R.id.txt_select_book_source;
      TextView txtSelectBookSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectBookSource == null) {
        break missingId;
      }

      id = R.id.type_toggle;
      TextView typeToggle = ViewBindings.findChildViewById(rootView, id);
      if (typeToggle == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_group;
      TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      // tv_title_bar arrives as the last argument, titleBar, and is checked for presence like
      // every other id.
      id = R.id.tv_title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments follow the lookup order exactly, and the root cast requires a LinearLayout or
      // throws ClassCastException.
      return new ActivityReplaceEditBinding((LinearLayout) rootView, etName, etGroup, etPattern, etReplaceTo, etScope, ivBack, regexHelp, regexHelpTwo, checkTextLl, clearRuleLl, llAddToGroup, bottomBar, llScope, llSelectBookSource, tvEditEnabled, txtScope, txtSelectBookSource, typeToggle, textView, txtGroup, titleBar);
    }
    // Reached only by a break; getResourceName turns the failing id into its full resource name
    // for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
