/*
 * Gives typed access to the tip-config dialog: a radio group for the title mode and two text views
 * for header and footer mode. inflate creates the layout and calls bind, which finds the three
 * views in order and throws naming the first absent one. The binding keeps no selection state; the
 * checked button is held by the RadioGroup itself.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.dialog_tip_config: where the chapter title shows, and what the page header and footer
 * show.
 */
public final class DialogTipConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the group is bound; its radio buttons get no fields here.
   */
  @NonNull
  public final RadioGroup rgTitleMode;

  /**
   * headerModeText and footerModeText are plain TextViews; the binding sets no text on them.
   */
  @NonNull
  public final TextView headerModeText;

  @NonNull
  public final TextView footerModeText;

  public DialogTipConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgTitleMode,
      @NonNull TextView headerModeText,
      @NonNull TextView footerModeText) {
    this.rootView = rootView;
    this.rgTitleMode = rgTitleMode;
    this.headerModeText = headerModeText;
    this.footerModeText = footerModeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipConfigBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    missingId: {
      id = R.id.rg_title_mode;
      RadioGroup rgTitleMode = ViewBindings.findChildViewById(rootView, id);
      if (rgTitleMode == null) {
        break missingId;
      }

      id = R.id.header_mode_text;
      TextView headerModeText = ViewBindings.findChildViewById(rootView, id);
      if (headerModeText == null) {
        break missingId;
      }

      id = R.id.footer_mode_text;
      TextView footerModeText = ViewBindings.findChildViewById(rootView, id);
      if (footerModeText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new DialogTipConfigBinding((LinearLayout) rootView, rgTitleMode, headerModeText, footerModeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
