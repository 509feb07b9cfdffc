/*
 * Centered dialog that lists source type names through a SourceTypeAdapter. It has cancel and
 * confirm texts, and an orderText view that opens a CenterTypeCreateDialog to add a type. The
 * constructor checks each required view in turn and throws for the first missing one; otherwise it
 * builds the binding and stores the activity and names. onCreate builds the adapter with a
 * TypeItemListener bound to this dialog, wires the clicks and sizes the window to 80% by 70% of
 * the display. A name typed in the create dialog returns through ManageDialogCallback to
 * SourceSelectListener.onGroupSave.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import app.observer.ClickDispatcher;
import app.observer.ViewClickListener;

import com.milavik.qbk.databinding.DialogCenterSourceManageBinding;
import com.milavik.qbk.ui.adapter.SourceTypeAdapter;
import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

import java.util.List;

import com.milavik.qbk.R;

public class SourceManageDialog extends Dialog {
    public static final int ZERO = 0;
    public Activity activity;
    /**
     * Type names shown as rows; the list is handed to the adapter when onCreate runs.
     */
    public List<String> sources;
    public SourceTypeAdapter adapter;
    public SourceSelectListener selectListener;
    public DialogCenterSourceManageBinding binding;

    public SourceManageDialog(@NonNull Activity activity, List<String> sources) {
        super(activity, R.style.CenterDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_source_manage, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_cancel;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        // The lookups are nested, and missingId moves to each id before its lookup, so the message
        // names the first one missing.
        if (firstText != null) {
            missingId = R.id.tv_commit;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_commit);
            if (secondText != null) {
                missingId = R.id.recycler_view;
                FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (titleText != null) {
                        missingId = R.id.tv_last;
                        TextView lastText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_last);
                        if (lastText != null) {
                            // The root must be a LinearLayout for this cast.
                            binding = new DialogCenterSourceManageBinding((LinearLayout) view, firstText, secondText,
                                    recyclerView, titleText, lastText);
                            this.activity = activity;
                            this.sources = sources;
                            return;
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup; the resource name identifies the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // adapter stays null until onCreate, which runs when the dialog is first shown.
        adapter = new SourceTypeAdapter(activity, sources);
        adapter.setOnClick(new TypeItemListener());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.firstText.setOnClickListener(new ClickDispatcher(this, 22));
        binding.secondText.setOnClickListener(new ViewClickListener(this, 19));
        // A new type: the create dialog starts empty, and its callback hands a null old name back.
        binding.orderText.setOnClickListener(v -> {
            CenterTypeCreateDialog createDialog = new CenterTypeCreateDialog(activity, null);
            // Inside a lambda, this is still the SourceManageDialog, unlike in an anonymous class,
            // so the callback reaches this dialog's selectListener.
            createDialog.setOnSelectListener(new ManageDialogCallback(this, null));
            createDialog.show();
        });
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8f);
        layoutParams.height = (int) (display.getHeight() * 0.7f);
        // A 720 by 1600 px display gives a 576 by 1120 px window.
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Can be called before or after show, since ManageDialogCallback reads the field at click time
     * rather than capturing it.
     */
    public void setOnSelectListener(SourceSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * onSourceSelected carries the list index and source id; onGroupSave carries the group's old
     * name (null for a new group) and its new name.
     */
    /** The rows' listener: it leads their clicks back to this dialog. */
    public class TypeItemListener implements SourceTypeAdapter.OnTypeClickListener {
        /**
         * Bound to the enclosing dialog, so each row listener holds the dialog whose onCreate made
         * it.
         */
        public final SourceManageDialog dialog = SourceManageDialog.this;
    }

    public interface SourceSelectListener {
        void onSourceSelected(int index, String sourceId);
        void onGroupSave(String oldName, String newName);
    }
}
