/*
 * Action callback that builds and shows the update loading dialog for an activity and its update
 * data. It stores the new dialog in activity.loadingDialog, which InstallButtonCallback later
 * reads. It then attaches the shared back-key listener and an UpdateDialogListener before finally
 * showing the dialog.
 */
package app.update;

import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.data.bean.UpdateBean;

import kotlin.jvm.internal.Intrinsics;

import helpers.ActionCallback;

import dialogs.LoadingDialog;

public final class UpdateConfirmCallback implements ActionCallback {

  public final UpdateBean updateBean;
  public final BaseActivity activity;

  @Override
  public final void onAction() {
    BaseActivity activity = this.activity;
    UpdateBean updateBean = this.updateBean;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    UpdateDialogListener listener = new UpdateDialogListener(activity);
    LoadingDialog dialog = new LoadingDialog(activity, updateBean);
    // Each run replaces any earlier dialog reference held by the activity.
    activity.loadingDialog = dialog;
    // Back-key events with a zero repeat count are consumed, so the back key does not close the
    // dialog.
    dialog.setOnKeyListener(BackKeyListener.INSTANCE);

    LoadingDialog dialog2 = activity.loadingDialog;
    Intrinsics.checkNotNull(dialog2);
    // The listener is attached before show, so it is in place from the dialog's first display.
    dialog2.listener = listener;

    LoadingDialog dialog3 = activity.loadingDialog;
    Intrinsics.checkNotNull(dialog3);
    dialog3.show();
  }

  public UpdateConfirmCallback(BaseActivity activity, UpdateBean updateBean) {
    this.activity = activity;
    this.updateBean = updateBean;
  }
}
