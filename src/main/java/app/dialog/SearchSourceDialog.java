/*
 * Centered dialog for picking the group of book sources to search. It shows a tree list of groups
 * with their sources, and a header row whose arrow toggles between an all-groups state and an
 * expanded state. The constructor checks each required view in turn and throws for the first
 * missing one; otherwise it builds the binding and stores the group names, the sources per group
 * and the selected group. onCreate turns each name into a TreeSourceBean and expands when the
 * selected group is among the names. It then normalises selectedGroup through refreshExpandState
 * and only after that builds the SourceGroupAdapter. expanded and selectedGroup are the shared
 * state, and the header click pushes the new selection into the adapter.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import app.click.DispatchClickListener;
import app.ui.listener2.ClickHandler;

import com.milavik.qbk.data.bean.TreeSourceBean;
import com.milavik.qbk.data.entities.BookSource;
import com.milavik.qbk.databinding.DialogCenterSearchSourceBinding;
import com.milavik.qbk.ui.adapter.SourceGroupAdapter;
import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import com.milavik.qbk.R;

public class SearchSourceDialog extends Dialog {
    public static final int ZERO = 0;
    public Activity activity;
    /**
     * A LinkedHashSet iterates in insertion order, so the rows appear in the order the caller
     * added the names.
     */
    public LinkedHashSet<String> groupNames;
    /**
     * Maps a group name to its sources; a name with no entry gives its bean a null list.
     */
    public HashMap<String, List<BookSource>> sourcesByGroup;
    public boolean expanded;
    public List<TreeSourceBean> treeSources = new ArrayList<>();
    public SourceGroupAdapter groupAdapter;
    public String selectedGroup;
    public SearchSourceSelectListener selectListener;
    public DialogCenterSearchSourceBinding binding;

    public SearchSourceDialog(@NonNull Activity activity, LinkedHashSet<String> groupNames, HashMap<String, List<BookSource>> sources, String selectedGroup) {
        super(activity, R.style.CenterDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_search_source, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_cancel;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        // The lookups are nested, and missingId is advanced first each time, so it names the first
        // view found missing.
        if (firstText != null) {
            missingId = R.id.iv_icon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
            if (iconImage != null) {
                missingId = R.id.ll_content;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
                if (contentLayout != null) {
                    missingId = R.id.tv_commit;
                    TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_commit);
                    if (labelText != null) {
                        missingId = R.id.recycler_view;
                        FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(view,
                                R.id.recycler_view);
                        if (recyclerView != null) {
                            missingId = R.id.title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (titleText != null) {
                                // The root must be a LinearLayout for this cast.
                                binding = new DialogCenterSearchSourceBinding((LinearLayout) view, firstText, iconImage,
                                        contentLayout, labelText, recyclerView, titleText);
                                // Starts collapsed. onCreate sets it true when a group name equals
                                // selectedGroup, and header clicks flip it.
                                expanded = false;
                                this.activity = activity;
                                this.groupNames = groupNames;
                                this.sourcesByGroup = sources;
                                this.selectedGroup = selectedGroup;
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Collapsed forces selectedGroup to 全部 (all). Expanded keeps a named group but turns 全部 into
     * an empty string. Starting from 全部, collapsed keeps 全部; one header click expands and clears
     * it to ""; a second click collapses back to 全部.
     */
    public final void refreshExpandState() {
        if (!expanded) {
            binding.iconImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_collapsed));
            selectedGroup = "全部";

        } else {
            binding.iconImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_expanded));
            // A null starting selectedGroup never reaches this call. It never equals a name in
            // onCreate, so the dialog starts collapsed and the first branch replaces it with 全部.
            if (selectedGroup.equals("全部")) {
                selectedGroup = "";
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        for (String item : groupNames) {
            TreeSourceBean treeSourceBean = new TreeSourceBean();
            treeSourceBean.setExpand(false);
            treeSourceBean.setBookSourceList(sourcesByGroup.get(item));
            treeSourceBean.setGroups(item);
            treeSources.add(treeSourceBean);
            // expanded is only ever set true in this loop, so one match is enough; otherwise the
            // default false stands.
            if (item.equals(selectedGroup)) {
                expanded = true;
            }
        }
        // Runs before the adapter is built, so the adapter receives the normalised selectedGroup,
        // such as 全部 when no name matched.
        refreshExpandState();
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;

                refreshExpandState();
                // The listener is attached before groupAdapter is created below, hence the null
                // check.
                if(groupAdapter!=null){
                    // Copies the normalised selection into the adapter and rebinds every row with
                    // it.
                    groupAdapter.selectedGroup = selectedGroup;
                    groupAdapter.notifyDataSetChanged();
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        groupAdapter = new SourceGroupAdapter(activity, treeSources, selectedGroup);
        groupAdapter.setOnClick(new GroupClick());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(groupAdapter);
        binding.firstText.setOnClickListener(new ClickHandler(this, 20));
        binding.labelText.setOnClickListener(new DispatchClickListener(this, 16));
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8f);
        // The window is 80% of the display width and 70% of its height, so 1080 by 2340 px gives
        // 864 by 1638 px.
        layoutParams.height = (int) (display.getHeight() * 0.7f);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

    }

    public void setOnSelectListener(SearchSourceSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /** The group list's listener: it leads its clicks back to this dialog. */
    public class GroupClick implements SourceGroupAdapter.GroupClickListener {
        /**
         * Bound to the enclosing dialog instance, giving the listener access to its selection
         * state.
         */
        public final SearchSourceDialog dialog = SearchSourceDialog.this;
    }

    public interface SearchSourceSelectListener {
        void onItemSelected(View view, String name);

    }
}
