/*
 * Shows a centred import dialog tied to one book id, with a text input, an import icon, and cancel
 * and commit buttons. The constructor inflates the layout, binds five required views and keeps the
 * id. onCreate makes the import icon pass the id and the input text to the listener and then close
 * the dialog. It also wires the two buttons to their listener classes and sets the window width.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.databinding.DialogCenterDaoruBinding;

import app.click.DispatchClickListener;
import app.ui.listener2.ClickHandler;

import com.milavik.qbk.R;

public class DaoruDialog extends Dialog {
   public DialogCenterDaoruBinding binding;
   /**
    * Identifies the book the import applies to, and is passed unchanged to the listener.
    */
   public long bookId;
   public DaoruDialog.DaoruListener listener;
   public static final int defaultFlag = 0;

   public DaoruDialog(@NonNull Activity activity, long bookId) {
      super(activity, R.style.CenterDialog);
      View view = getLayoutInflater().inflate(R.layout.dialog_center_daoru, null, false);
      // Each required child view is looked up in turn; the id of the first missing one is reported.
      int missingId = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
      if (tvCancel != null) {
         missingId = R.id.et_input;
         EditText etInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_input);
         if (etInput != null) {
            missingId = R.id.iv_import;
            ImageView ivImport = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_import);
            if (ivImport != null) {
               missingId = R.id.tv_commit;
               TextView tvCommit = (TextView) ViewBindings.findChildViewById(view, R.id.tv_commit);
               if (tvCommit != null) {
                  missingId = R.id.title;
                  TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                  if (tvTitle != null) {
                     // Built only when all five views exist; bookId is stored only on this path.
                     this.binding = new DialogCenterDaoruBinding((LinearLayout) view, tvCancel, etInput, ivImport,
                           tvCommit, tvTitle);
                     this.bookId = bookId;
                     return;
                  }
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
      // A tap on the import icon reads the input as it is at that moment and calls onImport with
      // it. For example, bookId 42 with "abc" typed gives onImport(42, "abc"), and an empty box
      // gives an empty string.
      binding.ivImport.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              DaoruDialog.DaoruListener listener = DaoruDialog.this.listener;
              if (listener != null) {
                  listener.onImport(DaoruDialog.this.bookId, DaoruDialog.this.binding.etInput.getText().toString());
              }

              // The dialog is dismissed whether or not a listener is set, so with no listener a
              // tap simply closes it and the typed text goes nowhere.
              DaoruDialog.this.dismiss();
          }
      });
      // Cancel and commit delegate to separate listener classes, each given this dialog and an int
      // argument.
      binding.tvCancel.setOnClickListener(new ClickHandler(this, 18));
      binding.tvCommit.setOnClickListener(new DispatchClickListener(this, 14));
      this.getWindow().setGravity(17);
      Display display = this.getWindow().getWindowManager().getDefaultDisplay();
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      // Only the width is set, to 80% of the display width; the height is left as the window's
      // layout gives it.
      attributes.width = (int) (display.getWidth() * 0.8F);
      this.getWindow().setAttributes(attributes);
      this.setCanceledOnTouchOutside(true);
   }

   public void setOnSelectListener(DaoruDialog.DaoruListener listener) {
      this.listener = listener;
   }

   /**
    * onImport is called from the import icon in this class.
    */
   public interface DaoruListener {
      void onImport(long bookId, String text);

      void onImportAll(long bookId, String text);
   }
}
