/*
 * Binds a LinearLayout-rooted edit form with two ThemeEditText fields, an AppCompatSpinner and two
 * TextInputLayout wrappers. Either inflate overload inflates R.layout.dialog_rule_sub_edit,
 * optionally adds it to a parent, then calls bind. bind finds five views by id and throws a
 * NullPointerException naming the first one it cannot find. The constructor stores the root, both
 * edit texts and the spinner as public final fields.
 */
package com.milavik.qbk.databinding;

import com.milavik.qbk.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.lib.theme.view.ThemeEditText;
import com.milavik.qbk.ui.widget.text.TextInputLayout;

public final class DialogRuleSubEditBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ThemeEditText firstEditText;

    @NonNull
    public final ThemeEditText secondEditText;

    @NonNull
    public final AppCompatSpinner spinner;

    public DialogRuleSubEditBinding(@NonNull LinearLayout rootView,
            @NonNull ThemeEditText firstEditText,
            @NonNull ThemeEditText secondEditText,
            @NonNull AppCompatSpinner spinner,
            @NonNull TextInputLayout firstInputLayout,
            @NonNull TextInputLayout secondInputLayout) {
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, passing it with attachToRoot false lets the inflater build
    // LayoutParams from it without adding the view. The add happens below, only when asked.
    View root = inflater.inflate(R.layout.dialog_rule_sub_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding wraps the same root that was attached.
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static DialogRuleSubEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      ThemeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_url;
      ThemeEditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // til_name and til_url must be present too. If either is absent, bind throws and names it,
      // even though the edit texts were found.
      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_url;
      TextInputLayout tilUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl == null) {
        break missingId;
      }

      return new DialogRuleSubEditBinding((LinearLayout) rootView, etName, etUrl, spType, tilName, tilUrl);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
