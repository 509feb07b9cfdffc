/*
 * Shows a centred dialog with five radio-style rows, types 0 to 4, where the row matching the
 * chosen type shows a checked icon. The constructor inflates the layout and builds the view
 * binding, and it throws at once if any required view is absent. onCreate installs that binding as
 * content, paints the radio icons from animType, wires each row and the two buttons to click
 * listeners, and sizes the window. Every listener is built with this dialog, so it can reach the
 * dialog's public fields and methods, such as animType and updateImages.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.databinding.DialogCenterAnimBinding;

import app.click.ClickListener2;
import app.click.DialogCancelClickListener;

import com.milavik.qbk.R;

public class CenterAnimDialog extends Dialog {
   /**
    * Owning activity, used later as the context for loading the radio drawables; it is set only
    * when the constructor succeeds.
    */
   public Activity activity;
   /**
    * Selected type. updateImages checks the icon for 0, 1, 2, 3 or 4, and any other value leaves
    * all five icons as they are.
    */
   public int animType;
   public DialogCenterAnimBinding binding;
   /**
    * Null until setOnSelectListener is called.
    */
   public CenterAnimDialog.AnimSelectListener listener;
   /**
    * Constant 0, one of the five type values that updateImages recognises.
    */
   public static final int defaultType = 0;

   /**
    * Uses the CenterDialog style. The activity serves both as the dialog's context and as the
    * source of drawables, and animType is kept as given, with no range check.
    */
   public CenterAnimDialog(@NonNull Activity activity, int animType) {
      super(activity, R.style.CenterDialog);
      View view = getLayoutInflater().inflate(R.layout.dialog_center_anim, null, false);
      // Each required child view is looked up in turn; the id of the first missing one is reported.
      int missingId = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
      if (tvCancel != null) {
         missingId = R.id.iv_type2;
         ImageView ivType2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_type2);
         if (ivType2 != null) {
            missingId = R.id.iv_type0;
            ImageView ivType0 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_type0);
            if (ivType0 != null) {
               missingId = R.id.iv_type3;
               ImageView ivType3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_type3);
               if (ivType3 != null) {
                  missingId = R.id.iv_type1;
                  ImageView ivType1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_type1);
                  if (ivType1 != null) {
                     missingId = R.id.iv_type4;
                     ImageView ivType4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_type4);
                     if (ivType4 != null) {
                        missingId = R.id.ll_type2;
                        LinearLayout layoutType2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_type2);
                        if (layoutType2 != null) {
                           missingId = R.id.ll_type0;
                           LinearLayout layoutType0 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_type0);
                           if (layoutType0 != null) {
                              missingId = R.id.ll_type3;
                              LinearLayout layoutType3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_type3);
                              if (layoutType3 != null) {
                                 missingId = R.id.ll_type1;
                                 LinearLayout layoutType1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_type1);
                                 if (layoutType1 != null) {
                                    missingId = R.id.ll_type4;
                                    LinearLayout layoutType4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_type4);
                                    if (layoutType4 != null) {
                                       missingId = R.id.tv_commit;
                                       TextView tvCommit = (TextView) ViewBindings.findChildViewById(view, R.id.tv_commit);
                                       if (tvCommit != null) {
                                          missingId = R.id.title;
                                          TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                          if (tvTitle != null) {
                                             // Reached only when all thirteen views were found.
                                             // The root is cast to LinearLayout, so a layout with
                                             // a different root type fails here with
                                             // ClassCastException. activity and animType are
                                             // assigned only on this path.
                                             this.binding = new DialogCenterAnimBinding((LinearLayout) view, tvCancel,
                                                   ivType2, ivType0, ivType3, ivType1, ivType4, layoutType2, layoutType0,
                                                   layoutType3, layoutType1, layoutType4, tvCommit, tvTitle);
                                             this.activity = activity;
                                             this.animType = animType;
                                             return;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after a lookup returned null. getResourceName gives the package:type/name
      // form, so a missing cancel text ends as "Missing required view with ID:
      // <package>:id/tv_cancel".
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Sets the five radio icons so that only the one matching animType shows ic_radio_checked. For
    * example, animType 3 gives ivType3 the checked drawable and gives ivType0, ivType1, ivType2
    * and ivType4 the unchecked one. Each call loads every drawable fresh from the activity. It
    * needs the binding and activity set by a successful constructor, and it should run on the UI
    * thread because it changes views.
    */
   public final void updateImages() {
      if (this.animType == 2) {
         binding.ivType2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
         binding.ivType1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType0.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
      } else if (this.animType == 1) {
         binding.ivType2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
         binding.ivType0.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
      } else if (this.animType == 0) {
         binding.ivType2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType0.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
         binding.ivType3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
      } else if (this.animType == 3) {
         binding.ivType2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType0.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
         binding.ivType4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
      } else if (this.animType == 4) {
         binding.ivType2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType0.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
         binding.ivType4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Installs the root built in the constructor as content. The following updateImages call
      // makes the first paint match the animType passed to the constructor.
      this.setContentView(binding.root);
      this.updateImages();
      // Each row and button gets its own listener object, built from this dialog and an int
      // argument. What a tap does is decided inside those listener classes, not here.
      binding.layoutType0.setOnClickListener(new ClickListener2(this, 25));
      binding.layoutType1.setOnClickListener(new app.ui.action.ActionClickListener3(this, 24));
      binding.layoutType2.setOnClickListener(new app.ui.action.ActionClickListener2(this, 22));
      binding.layoutType3.setOnClickListener(new app.click.ActionClickListener2(this, 19));
      binding.layoutType4.setOnClickListener(new app.click.ViewClickListener(this, 21));
      binding.tvCancel.setOnClickListener(new ClickListener2(this, 26));
      binding.tvCommit.setOnClickListener(new DialogCancelClickListener(this, 21));
      // 17 is Gravity.CENTER, which centres the window on screen.
      this.getWindow().setGravity(17);
      Display display = this.getWindow().getWindowManager().getDefaultDisplay();
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      // Width is 80% of the display width, truncated to int: on a 1080-pixel-wide display the
      // dialog is 864 pixels wide.
      attributes.width = (int) (display.getWidth() * 0.8F);
      // -2 is WRAP_CONTENT, so the height follows the content.
      attributes.height = -2;
      this.getWindow().setAttributes(attributes);
      // A tap outside the window cancels the dialog.
      this.setCanceledOnTouchOutside(true);
   }

   /**
    * Replaces any earlier listener; passing null clears it.
    */
   public void setOnSelectListener(CenterAnimDialog.AnimSelectListener listener) {
      this.listener = listener;
   }

   /**
    * Callback type held in the listener field. It declares a single method, onConfirm, which takes
    * no arguments.
    */
   public interface AnimSelectListener {
      void onConfirm();
   }
}
