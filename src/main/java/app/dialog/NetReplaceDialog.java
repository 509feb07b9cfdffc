/*
 * Shows a centred dialog with one text input and cancel and commit buttons, and holds a list of
 * strings passed in by the caller. The constructor inflates the layout, binds four required views
 * and keeps the list. onCreate sets the content, hands both buttons to listener classes built from
 * this dialog, and sets the width to 80% of the display.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.databinding.DialogCenterNetReplaceBinding;

import java.util.List;

import app.click.ActionClickListener;
import app.click.TaggedClickListener;

import com.milavik.qbk.R;

public class NetReplaceDialog extends Dialog {
   public DialogCenterNetReplaceBinding binding;
   public NetReplaceDialog.NetReplaceListener listener;
   /**
    * Kept by reference from the constructor; the button listeners can reach it through the dialog.
    */
   public List<String> replaceList;
   public static final int defaultFlag = 0;

   /**
    * Uses the CenterDialog style. The activity is used only as the dialog's context and is not
    * stored.
    */
   public NetReplaceDialog(@NonNull Activity activity, List<String> replaceList) {
      super(activity, R.style.CenterDialog);
      View view = getLayoutInflater().inflate(R.layout.dialog_center_net_replace, null, false);
      // Each required child view is looked up in turn; the id of the first missing one is reported.
      int missingId = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
      if (tvCancel != null) {
         missingId = R.id.et_input;
         EditText etInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_input);
         if (etInput != null) {
            missingId = R.id.tv_commit;
            TextView tvCommit = (TextView) ViewBindings.findChildViewById(view, R.id.tv_commit);
            if (tvCommit != null) {
               missingId = R.id.title;
               TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.title);
               if (tvTitle != null) {
                  // Reached only when all four views were found. The root is cast to LinearLayout,
                  // and replaceList is stored only on this path.
                  this.binding = new DialogCenterNetReplaceBinding((LinearLayout) view, tvCancel, etInput, tvCommit,
                        tvTitle);
                  this.replaceList = replaceList;
                  return;
               }
            }
         }
      }
      // Reached only after a lookup returned null; the message names the first missing view's
      // resource.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(binding.root);
      // Both buttons' behaviour lives in their listener classes, each given this dialog and an int
      // argument.
      binding.tvCancel.setOnClickListener(new ActionClickListener(this, 17));
      binding.tvCommit.setOnClickListener(new TaggedClickListener(this, 20));
      // 17 is Gravity.CENTER, which centres the window on screen.
      this.getWindow().setGravity(17);
      Display display = this.getWindow().getWindowManager().getDefaultDisplay();
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      // Only the width is set: 80% of the display width, or 864 pixels on a 1080-pixel display.
      // The height follows the window's layout.
      attributes.width = (int) (display.getWidth() * 0.8F);
      this.getWindow().setAttributes(attributes);
      // A tap outside the window cancels the dialog.
      this.setCanceledOnTouchOutside(true);
   }

   /**
    * Replaces any earlier listener; passing null clears it.
    */
   public void setOnSelectListener(NetReplaceDialog.NetReplaceListener listener) {
      this.listener = listener;
   }

   /**
    * Declares no methods, so a listener set here offers no callbacks for this class to invoke.
    */
   public interface NetReplaceListener {
   }
}
