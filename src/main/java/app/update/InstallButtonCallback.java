/*
 * Action callback that resets the install button on the activity's current loading dialog by
 * setting its label and enabling it. The activity's loadingDialog must already be set, as
 * UpdateConfirmCallback does; otherwise checkNotNull throws.
 */
package app.update;

import android.widget.TextView;

import com.milavik.qbk.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import helpers.ActionCallback;

import dialogs.LoadingDialog;

public final class InstallButtonCallback implements ActionCallback {

  public final BaseActivity activity;

  @Override
  public final void onAction() {
    BaseActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    LoadingDialog dialog = activity.loadingDialog;
    Intrinsics.checkNotNull(dialog);
    TextView button = dialog.installButton;
    // A dialog without the button is left untouched.
    if (button != null) {
      button.setText("安装");
      dialog.installButton.setEnabled(true);
    }
  }

  public InstallButtonCallback(BaseActivity activity) {
    this.activity = activity;
  }
}
