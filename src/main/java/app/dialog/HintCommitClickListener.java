package app.dialog;

import android.view.View;

/**
 * Confirm button of {@link NetControlHintDialog}: hands the dialog to its listener's onConfirm.
 */
public class HintCommitClickListener implements View.OnClickListener {
   public final NetControlHintDialog dialog;

   public HintCommitClickListener(NetControlHintDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      if (dialog.listener != null) {
         dialog.listener.onConfirm(dialog);
      }
   }
}
