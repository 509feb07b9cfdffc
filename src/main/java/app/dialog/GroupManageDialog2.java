/*
 * Centered dialog for managing book groups. It has a GroupAdapter list, cancel and confirm texts,
 * and a thirdText view that opens a CreateGroupDialog for a new group. The constructor checks each
 * required view in turn and throws for the first missing one; otherwise it builds the binding and
 * stores the activity and groups. onCreate builds the adapter, gives it a GroupItemListener bound
 * to this dialog, wires the other clicks and sizes the window to 80% by 70% of the display.
 * updateGroups swaps the list either before or after that. GroupManageListener declares move,
 * delete and rename callbacks.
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

import app.click.DialogCancelClickListener;
import app.observer.ClickDispatcher;

import com.milavik.qbk.data.entities.BookGroup;
import com.milavik.qbk.databinding.DialogCenterTypeManageBinding;
import com.milavik.qbk.ui.adapter.GroupAdapter;
import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

import java.util.List;

import com.milavik.qbk.R;

public class GroupManageDialog2 extends Dialog {
    public static final int ZERO = 0;
    public Activity activity;
    public List<BookGroup> groups;
    public GroupAdapter adapter;
    public GroupManageListener selectListener;
    public DialogCenterTypeManageBinding binding;

    public GroupManageDialog2(@NonNull Activity activity, List<BookGroup> groups) {
        super(activity, R.style.CenterDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_type_manage, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_cancel;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        // Lookups are nested, and missingId is advanced before each one, so it holds the first
        // absent view's id when the chain breaks.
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
                            binding = new DialogCenterTypeManageBinding((LinearLayout) view, firstText, secondText,
                                    recyclerView, titleText, lastText);
                            this.activity = activity;
                            this.groups = groups;
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Before onCreate the adapter is null, so only the field changes and onCreate later builds the
     * adapter from it. Afterwards the new list is set straight on the adapter, and
     * notifyDataSetChanged rebinds every row with no per-item diff.
     */
    public void updateGroups(List<BookGroup> newGroups) {
        this.groups = newGroups;
        if (adapter != null) {
            adapter.groups = newGroups;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null group makes CreateGroupDialog leave the name field untouched and show its
                // new-group heading.
                CreateGroupDialog groupDialog = new CreateGroupDialog(activity, null);
                // GroupManageDialog2.this names the outer dialog; inside this anonymous class,
                // plain this would be the click listener.
                groupDialog.setOnSelectListener(new GroupCreateCallback(GroupManageDialog2.this));
                groupDialog.show();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new GroupAdapter(activity, groups);
        adapter.setOnClick(new GroupItemListener());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.firstText.setOnClickListener(new DialogCancelClickListener(this, 24));
        binding.secondText.setOnClickListener(new ClickDispatcher(this, 23));
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8f);
        // The height is 70% of the display, so 2400 px gives 1680 px, with the width at 80%.
        layoutParams.height = (int) (display.getHeight() * 0.7f);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

    }

    public void setOnSelectListener(GroupManageListener selectListener) {
        this.selectListener = selectListener;
    }

    /** The rows' listener: it leads their clicks back to this dialog. */
    public class GroupItemListener implements GroupAdapter.GroupClickListener {
        /**
         * Bound at construction to the enclosing dialog instance, which every instance of this
         * inner class has.
         */
        public final GroupManageDialog2 dialog = GroupManageDialog2.this;
    }

    public interface GroupManageListener {
        void onGroupMove(int type, BookGroup group);

        void onGroupDelete(BookGroup group);

        void onGroupRename(BookGroup group, String newName);
    }
}
