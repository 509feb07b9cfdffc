/*
 * Shows a centred dialog for picking a book source from a scrollable list, with a search box above
 * it. The constructor inflates the layout, binds six required views and keeps the source list.
 * onCreate builds a vertical SourceAdapter over that list, with a SourceItemListener that leads
 * item clicks back to this dialog. It also forwards every edit of the search box to the listener's
 * onSearchText, wires the cancel and confirm buttons, and sizes the window. selectedSource is
 * public state that the item and button listeners can reach through the dialog reference they
 * hold.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.data.entities.BookSource;
import com.milavik.qbk.databinding.DialogCenterChangeSourceBinding;
import com.milavik.qbk.ui.adapter.SourceAdapter;
import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

import java.util.List;

import app.observer.ClickDispatcher;
import app.observer.ViewClickListener;

import com.milavik.qbk.R;

public class ChangeSourceDialog extends Dialog {
   public Activity activity;
   public SourceAdapter adapter;
   /**
    * Starts null and stays null until code holding the dialog assigns it.
    */
   public BookSource selectedSource = null;
   public List<BookSource> sources;
   public DialogCenterChangeSourceBinding binding;
   public ChangeSourceDialog.SourceSelectListener listener;
   public static final int defaultFlag = 0;

   /**
    * The list is kept by reference and is handed to the adapter in onCreate, so changes the caller
    * makes before then are what the adapter receives.
    */
   public ChangeSourceDialog(@NonNull Activity activity, List<BookSource> sources) {
      super(activity, R.style.CenterDialog);
      View view = getLayoutInflater().inflate(R.layout.dialog_center_change_source, null, false);
      // Each required child view is looked up in turn; the id of the first missing one is reported.
      int missingId = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
      if (tvCancel != null) {
         missingId = R.id.et_search;
         EditText etSearch = (EditText) ViewBindings.findChildViewById(view, R.id.et_search);
         if (etSearch != null) {
            missingId = R.id.ll_search;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_search);
            if (linearLayout != null) {
               missingId = R.id.tv_commit;
               TextView tvCommit = (TextView) ViewBindings.findChildViewById(view, R.id.tv_commit);
               if (tvCommit != null) {
                  missingId = R.id.rv_source;
                  FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(view,
                        R.id.rv_source);
                  if (recyclerView != null) {
                     missingId = R.id.title;
                     TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                     if (tvTitle != null) {
                        // Reached only when all six views were found. The root must be a
                        // LinearLayout for the cast to succeed, and activity and sources are
                        // assigned only on this path.
                        this.binding = new DialogCenterChangeSourceBinding((LinearLayout) view, tvCancel, etSearch,
                              linearLayout, tvCommit, recyclerView, tvTitle);
                        this.activity = activity;
                        this.sources = sources;
                        return;
                     }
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
      LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
      // 1 is LinearLayoutManager.VERTICAL, so the sources stack from top to bottom.
      manager.setOrientation(1);
      this.adapter = new SourceAdapter(activity, sources);
      // Item clicks are routed to a SourceItemListener, which holds this dialog.
      adapter.setOnClick(new SourceItemListener());
      binding.recyclerView.setLayoutManager(manager);
      binding.recyclerView.setAdapter(adapter);
      // The cancel button's behaviour lives in ClickDispatcher, which receives this dialog and an
      // int argument.
      binding.tvCancel.setOnClickListener(new ClickDispatcher(this, 20));
      // Only afterTextChanged does anything; TextWatcher requires the other two callbacks, and
      // here they are empty.
      binding.etSearch.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            ChangeSourceDialog.SourceSelectListener listener = ChangeSourceDialog.this.listener;
            if (listener != null) {
               // Sends the whole current text after every edit, not just the change. Typing "ab"
               // sends "a" and then "ab", and clearing the box sends an empty string. Nothing is
               // sent while no listener is set.
               listener.onSearchText(s.toString());
            }
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
      // The confirm button is handled by a ViewClickListener built from this dialog and an int
      // argument.
      binding.btnConfirm.setOnClickListener(new ViewClickListener(this, 17));
      this.getWindow().setGravity(17);
      Display display = this.getWindow().getWindowManager().getDefaultDisplay();
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      // The window is 80% of the display width and 70% of its height: a 1080 by 1920 display gives
      // an 864 by 1344 window.
      attributes.width = (int) (display.getWidth() * 0.8F);
      attributes.height = (int) (display.getHeight() * 0.7F);
      this.getWindow().setAttributes(attributes);
      this.setCanceledOnTouchOutside(true);
   }

   /**
    * Replaces any earlier listener; until one is set, search edits are dropped.
    */
   public void setOnSelectListener(ChangeSourceDialog.SourceSelectListener listener) {
      this.listener = listener;
   }

   /** The source list's listener: it leads its clicks back to this dialog. */
   public class SourceItemListener implements SourceAdapter.SourceItemClickListener {
      public final ChangeSourceDialog dialog = ChangeSourceDialog.this;
   }

   /**
    * onSearchText is fed by the search box's TextWatcher in this class.
    */
   public interface SourceSelectListener {
      void onSearchText(String text);

      void onSourceSelected(BookSource source);
   }
}
