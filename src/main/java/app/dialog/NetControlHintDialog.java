/*
 * Shows a hint dialog whose content text highlights a phone-settings path in a link colour. The
 * constructor wraps the context in AutoSizeContextWrapper and records whether outside taps may
 * cancel. onCreate sets the layout and sizes the window to 80% of the screen width. It then finds
 * the views and attaches the close, cancel and commit listeners, each built from this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import me.jessyan.autosize.utils.ScreenUtils;

import com.milavik.qbk.R;

public class NetControlHintDialog extends Dialog {
   /**
    * Passed to setCanceledOnTouchOutside in onCreate, so it decides whether a tap outside closes
    * the dialog.
    */
   public boolean cancelable = false;
   public TextView cancelTv;
   public TextView contentTv;
   public TextView commitTv;
   public ImageView closeWv;
   public NetControlHintDialog.HintDialogListener listener;

   public NetControlHintDialog(Context context, boolean cancelable) {
      // The context is wrapped before it reaches Dialog, so the layout is inflated through the
      // wrapper.
      super(new AutoSizeContextWrapper(context), R.style.NetHintDialog);
      this.cancelable = cancelable;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_net_control_hint);
      Window window = this.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      // Width is 80% of the first value from ScreenUtils.getScreenSize, truncated to int: 1080
      // gives 864.
      attributes.width = (int) (ScreenUtils.getScreenSize(this.getContext())[0] * 0.8F);
      window.setAttributes(attributes);
      this.setCanceledOnTouchOutside(this.cancelable);
      this.cancelTv = (TextView) this.findViewById(R.id.tv_cancel);
      this.commitTv = (TextView) this.findViewById(R.id.tv_commit);
      TextView titleTv = (TextView) this.findViewById(R.id.title);
      this.contentTv = (TextView) this.findViewById(R.id.content);
      this.closeWv = (ImageView) this.findViewById(R.id.iv_close);
      // Colours the settings path inside the hint text (16 characters long).
      SpannableString content = new SpannableString(this.contentTv.getText());
      int color = this.getContext().getResources().getColor(R.color.hint_link);
      // The layout's content text must contain this exact path. Otherwise indexOf returns -1 and
      // setSpan rejects the range with an exception.
      int start = content.toString().indexOf("手机设置>>应用管理>>联网控制");
      // 16 is the length of the searched path. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
      // inserted at either end of the span is not coloured.
      content.setSpan(new ForegroundColorSpan(color), start, start + 16, 33);
      this.contentTv.setText(content);
      // 8 is View.GONE: the close icon is hidden and takes no space, but it is still given a
      // listener.
      this.closeWv.setVisibility(8);
      this.closeWv.setOnClickListener(new DismissClickListener(this));
      this.cancelTv.setOnClickListener(new HintCancelClickListener(this));
      this.commitTv.setOnClickListener(new HintCommitClickListener(this));
   }

   /**
    * Only delegates to Dialog.show.
    */
   @Override
   public void show() {
      super.show();
   }

   /**
    * Callback type held in the listener field. Both methods receive the dialog they came from.
    */
   public interface HintDialogListener {
      void onConfirm(Dialog dialog);

      void onCancel(Dialog dialog);
   }
}
