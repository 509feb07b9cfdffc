package app.dialog;

import android.view.View;

/**
 * Cancel button of {@link NetControlHintDialog}: hands the dialog to its listener's onCancel.
 */
public class HintCancelClickListener implements View.OnClickListener {
   public final NetControlHintDialog dialog;

   public HintCancelClickListener(NetControlHintDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      if (dialog.listener != null) {
         dialog.listener.onCancel(dialog);
      }
   }
}
