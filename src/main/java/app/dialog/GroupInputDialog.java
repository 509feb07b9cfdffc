/*
 * Centered dialog that lists book groups for choosing one, with cancel and confirm texts and a
 * notice shown only when there are no groups. The constructor inflates the layout and checks each
 * required view in turn. It throws for the first missing one; otherwise it builds the binding and
 * stores the activity, the group list and the id. onCreate builds the GroupInputAdapter from those
 * stored values, wires the two texts to click listeners built with this dialog, and sizes the
 * window to 80% by 70% of the display. GroupInputListener reports a chosen id as a long.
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

import app.click.ClickListener2;
import app.click.ViewClickListener;

import com.milavik.qbk.data.entities.BookGroup;
import com.milavik.qbk.databinding.DialogCenterTypeInputBinding;
import com.milavik.qbk.ui.adapter.GroupInputAdapter;
import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

import java.util.List;

import com.milavik.qbk.R;

public class GroupInputDialog extends Dialog {
    public static final int ZERO = 0;
    public Activity activity;
    public List<BookGroup> groups;
    public GroupInputAdapter adapter;
    public GroupInputListener selectListener;
    /**
     * Comes from the constructor's bookSourceId and is handed unchanged to the adapter when
     * onCreate builds it.
     */
    public long groupId;
    public DialogCenterTypeInputBinding binding;

    public GroupInputDialog(@NonNull Activity activity, List<BookGroup> groups, long bookSourceId) {
        super(activity, R.style.CenterDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_type_input, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_cancel;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        // missingId is moved forward before each nested lookup, so on failure it names the first
        // view not found.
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
                        missingId = R.id.tv_input_last;
                        TextView lastText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_input_last);
                        if (lastText != null) {
                            // The inflated root must be a LinearLayout for this cast.
                            binding = new DialogCenterTypeInputBinding((LinearLayout) view, firstText, secondText,
                                    recyclerView, titleText, lastText);
                            this.activity = activity;
                            this.groups = groups;
                            this.groupId = bookSourceId;
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message carries the missing view's full resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // adapter stays null until onCreate runs, which is when the dialog is first shown.
        adapter = new GroupInputAdapter(activity, groups, groupId);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.firstText.setOnClickListener(new ViewClickListener(this, 24));
        binding.secondText.setOnClickListener(new ClickListener2(this, 29));
        // groups must not be null here; an empty list shows the thirdText notice, and any row
        // hides it.
        if (groups.isEmpty()) {
            binding.thirdText.setVisibility(View.VISIBLE);
        } else {
            binding.thirdText.setVisibility(View.GONE);
        }
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8f);
        // Both sides scale with the display, so 1080 by 1920 px gives a window of 864 by 1344 px.
        layoutParams.height = (int) (display.getHeight() * 0.7f);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

    }

    public void setOnSelectListener(GroupInputListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface GroupInputListener {
        void onGroupIdSelected(long sourceId);
    }
}
