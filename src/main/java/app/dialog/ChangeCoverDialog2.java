/*
 * Shows a centred dialog listing candidate book covers in a three-column grid. The constructor
 * inflates the layout, binds its four required views, and keeps the activity and the book list.
 * onCreate builds a ChangeCoverAdapter over that list and gives the adapter a CoverClick that
 * refers back to this dialog. It also wires the close icon to the listener's onCancel and sizes
 * the window to 80% by 70% of the display.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.data.entities.SearchBook;
import com.milavik.qbk.databinding.DialogCenterCoverBinding;
import com.milavik.qbk.ui.adapter.ChangeCoverAdapter;
import com.milavik.qbk.ui.widget.anima.RefreshProgressBar;
import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.milavik.qbk.R;

public class ChangeCoverDialog2 extends Dialog {
   public Activity activity;
   public ChangeCoverAdapter adapter;
   /**
    * Starts as an empty list, but the constructor replaces it with the caller's list, and onCreate
    * hands that list to the adapter.
    */
   public List<SearchBook> books = new ArrayList<>();
   public DialogCenterCoverBinding binding;
   public ChangeCoverDialog2.CoverSelectListener listener;

   public ChangeCoverDialog2(@NonNull Activity activity, List<SearchBook> books) {
      super(activity, R.style.CenterDialog);
      View view = getLayoutInflater().inflate(R.layout.dialog_center_cover, null, false);
      // Each required child view is looked up in turn; the id of the first missing one is reported.
      int missingId = R.id.iv_close_cover;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close_cover);
      if (ivClose != null) {
         missingId = R.id.refresh_progress_bar;
         RefreshProgressBar progressBar = (RefreshProgressBar) ViewBindings.findChildViewById(view, R.id.refresh_progress_bar);
         if (progressBar != null) {
            missingId = R.id.recycler_view;
            FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
               missingId = R.id.title;
               TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.title);
               if (tvTitle != null) {
                  // Built only when all four views were found. The root is cast to LinearLayout,
                  // and activity and books are assigned only on this path.
                  this.binding = new DialogCenterCoverBinding((LinearLayout) view, ivClose, progressBar, recyclerView, tvTitle);
                  this.activity = activity;
                  this.books = books;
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
      // The close icon only reports onCancel to the listener, if one is set. It does not dismiss
      // the dialog, so the dialog stays open unless the listener closes it.
      binding.ivClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            ChangeCoverDialog2.CoverSelectListener listener = ChangeCoverDialog2.this.listener;
            if (listener != null) {
               listener.onCancel();
            }
         }
      });
      // Three columns: with 10 books the grid shows four rows, and the last row holds one cover.
      GridLayoutManager manager = new GridLayoutManager(activity, 3);
      this.adapter = new ChangeCoverAdapter(activity, books);
      adapter.setOnClick(new CoverClick());
      binding.recyclerView.setLayoutManager(manager);
      binding.recyclerView.setAdapter(adapter);
      this.getWindow().setGravity(17);
      Display display = this.getWindow().getWindowManager().getDefaultDisplay();
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.width = (int) (display.getWidth() * 0.8F);
      // Unlike the width-only dialogs, the height is fixed too, at 70% of the display height: a
      // 1920-pixel-tall display gives 1344 pixels.
      attributes.height = (int) (display.getHeight() * 0.7F);
      this.getWindow().setAttributes(attributes);
      this.setCanceledOnTouchOutside(true);
   }

   public void setOnSelectListener(ChangeCoverDialog2.CoverSelectListener listener) {
      this.listener = listener;
   }

   /** The cover grid's listener: it leads its clicks back to this dialog. */
   public class CoverClick implements ChangeCoverAdapter.CoverClickListener {
      /**
       * Same object as ChangeCoverDialog2.this, kept as a field so grid click handling can reach
       * the dialog.
       */
      public final ChangeCoverDialog2 dialog = ChangeCoverDialog2.this;
   }

   /**
    * Implemented by the caller and installed through setOnSelectListener. The close icon in this
    * class calls onCancel.
    */
   public interface CoverSelectListener {
      void onCoverSelected(String value);

      void onCancel();
   }
}
