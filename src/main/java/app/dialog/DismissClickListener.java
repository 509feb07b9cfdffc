/*
 * Click listener that dismisses the NetControlHintDialog it was built with; that dialog attaches
 * it to its close icon.
 */
package app.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
   public final NetControlHintDialog dialog;

   public DismissClickListener(NetControlHintDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
   }
}
