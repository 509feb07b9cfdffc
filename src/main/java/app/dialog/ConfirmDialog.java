/*
 * Builds its whole view in code in onCreate: a close mark, the message and a right-aligned pair of
 * text buttons in a white padded column sized to 80% of the screen width. Button texts fall back
 * to defaults in the constructor. The cancelable flag governs both the back key and touches
 * outside, and each button gets its own click listener that takes this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Yes/no dialog of the screens: a message and two buttons. The buttons hand the dialog to
 * {@link #listener}, which dismisses it when it is done; the close mark only dismisses it.
 */
public class ConfirmDialog extends Dialog {
   public final boolean cancelable;
   public final String message;
   public final String positiveText;
   public final String negativeText;
   /** When true, the positive button also dismisses the dialog after the listener ran. */
   public final boolean dismissOnPositive;
   public TextView messageTv;
   public TextView positiveTv;
   public TextView negativeTv;
   public TextView closeTv;
   public ConfirmListener listener;

   public ConfirmDialog(Context context, boolean cancelable, String message, String positiveText,
                        String negativeText, boolean dismissOnPositive) {
      super(context);
      this.cancelable = cancelable;
      this.message = message;
      // TextUtils.isEmpty is true for null and "", so both get the default; a blank " " is kept.
      this.positiveText = TextUtils.isEmpty(positiveText) ? "确定" : positiveText;
      this.negativeText = TextUtils.isEmpty(negativeText) ? "取消" : negativeText;
      this.dismissOnPositive = dismissOnPositive;
      // With false the back key does not cancel; onCreate applies the same flag to touches
      // outside.
      setCancelable(cancelable);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must come before setContentView below; Android throws if a window feature is requested
      // once content is set.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      Context context = getContext();
      // 16 dp in pixels, truncated: at density 2.75 this is 44 px; the buttons use half of it
      // vertically.
      int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
      LinearLayout root = new LinearLayout(context);
      root.setOrientation(LinearLayout.VERTICAL);
      root.setPadding(pad, pad, pad, pad);
      root.setBackgroundColor(0xFFFFFFFF);
      closeTv = new TextView(context);
      closeTv.setText("×");
      closeTv.setGravity(Gravity.END);
      root.addView(closeTv);
      messageTv = new TextView(context);
      messageTv.setText(message);
      messageTv.setTextColor(0xFF222222);
      messageTv.setPadding(0, pad, 0, pad);
      root.addView(messageTv);
      LinearLayout buttons = new LinearLayout(context);
      buttons.setGravity(Gravity.END);
      negativeTv = button(context, negativeText, pad);
      positiveTv = button(context, positiveText, pad);
      // Negative goes in first, so it sits left of the positive button.
      buttons.addView(negativeTv);
      buttons.addView(positiveTv);
      root.addView(buttons);
      setContentView(root);
      Window window = getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      // 80% of the screen width, truncated: a 1080 px wide screen gives 864 px; the height is left
      // as it was.
      attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8F);
      window.setAttributes(attributes);
      setCanceledOnTouchOutside(cancelable);
      closeTv.setOnClickListener(new DismissClickListener2(this));
      negativeTv.setOnClickListener(new NegativeClickListener(this));
      positiveTv.setOnClickListener(new PositiveClickListener(this));
      // A view keeps one click listener, so this replaces the one set just above; the wrapper
      // makes a new PositiveClickListener per click and dismisses after it returns.
      if (dismissOnPositive) {
         positiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               new PositiveClickListener(ConfirmDialog.this).onClick(v);
               dismiss();
            }
         });
      }
   }

   private static TextView button(Context context, String text, int pad) {
      TextView view = new TextView(context);
      view.setText(text);
      view.setTextColor(0xFF1565C0);
      view.setPadding(pad, pad / 2, pad, pad / 2);
      return view;
   }

   /** Gets the dialog on each button click; it decides whether to dismiss it. */
   public interface ConfirmListener {
      void onConfirm(Dialog dialog);

      void onCancel(Dialog dialog);
   }

   /** The listener under the name some screens use. */
   public interface OnDialogClickListener extends ConfirmListener {
   }
}
