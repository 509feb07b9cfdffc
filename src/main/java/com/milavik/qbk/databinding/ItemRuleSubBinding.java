/*
 * Builds the item_rule_sub row. inflate inflates the layout and defers to bind, which resolves
 * five children by id and passes them to the constructor. Keeping bind separate lets it also wrap
 * a view inflated elsewhere. Any absent child aborts with a NullPointerException naming its id.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.text.AccentBgTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

public final class ItemRuleSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccentBgTextView accentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters arrive in bind's lookup order and are stored under other names. For example, the
   * first icon argument goes to secondIcon.
   */
  public ItemRuleSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView firstIcon,
      @NonNull TextView nameText, @NonNull AccentBgTextView accentText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.accentText = accentText;
    this.nameText = nameText;
    this.secondIcon = secondIcon;
    this.firstIcon = firstIcon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself. bind then checks its
    // children.
    View root = inflater.inflate(R.layout.item_rule_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleSubBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // The lookup order is iv_delete, iv_edit, tv_name, tv_type, tv_url. The first absent id stops
    // the search and is the one reported.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.iv_edit;
      AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.tv_type;
      AccentBgTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tv_url;
      TextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // The positional mapping is: iv_delete becomes secondIcon, iv_edit becomes firstIcon,
      // tv_name becomes nameText, tv_type becomes accentText and tv_url becomes valueText. The
      // cast needs a ConstraintLayout root.
      return new ItemRuleSubBinding((ConstraintLayout) rootView, v0, v1, v2, v3, v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
