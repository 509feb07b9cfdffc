/*
 * Shows book-source groups as a two-level expandable list: one header row per group and, under an
 * expanded group, one row per source. getItemCount flattens the groups into displayNames, and
 * getItemViewType and onBindViewHolder look rows up by position in that list, so they rely on it
 * having been rebuilt first. Header taps either toggle a group's expansion or make it the selected
 * group, and both end in notifyDataSetChanged, which makes the list recount and rebuild
 * displayNames. The selected group is also copied into the SearchSourceDialog reached through the
 * listener.
 */
package com.milavik.qbk.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.data.bean.TreeSourceBean;
import com.milavik.qbk.data.entities.BookSource;

import java.util.ArrayList;
import java.util.List;

import app.dialog.SearchSourceDialog;
import display.DisplayUtils;

public class SourceGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating layouts, converting dp values and loading drawables.
     */
    public Activity context;

    /**
     * Replaced by the list passed to the constructor; the empty list only exists before that
     * assignment.
     */
    public List<TreeSourceBean> groups=new ArrayList<>();

    public List<String> displayNames=new ArrayList<>(); //分组名和展开分组下的书源名

    /**
     * Only used through a cast to SearchSourceDialog.GroupClick in the header icon click.
     */
    public GroupClickListener listener;

    public String selectedGroup=""; //记录选中的分组

    /**
     * groupName becomes selectedGroup and must not be null, because onBindViewHolder calls
     * selectedGroup.equals whenever a header's name differs from it.
     */
    public SourceGroupAdapter(Activity context,List<TreeSourceBean> groups,String groupName){
        this.context=context;
        this.groups=groups;
        this.selectedGroup=groupName;
    }

    /**
     * Rebuilds displayNames while counting. An expanded group with a non-empty source list adds 1
     * plus its size; any other group adds 1. Example: A expanded with 2 sources, B collapsed with
     * 3 and C with a null list give 3 + 1 + 1 = 5 rows and displayNames [A, s1, s2, B, C].
     */
    @Override
    public int getItemCount() {
        int fill=0;
        // Cleared first so that repeated calls do not append duplicate names.
        displayNames.clear();
        for(TreeSourceBean bean:groups){
            if(bean.getBookSourceList()!=null&&bean.getBookSourceList().size()>0){
                if(bean.isExpand()){
                    fill=fill+bean.getBookSourceList().size()+1;
                    displayNames.add(bean.getGroups());
                    for(BookSource source:bean.getBookSourceList()){
                        displayNames.add(source.getBookSourceName());
                    }
                }else{
                    fill+=1;
                    displayNames.add(bean.getGroups());
                }
            }else{
                fill+=1;
                displayNames.add(bean.getGroups());
            }
        }
        return fill;
    }

    /**
     * A row is a header (type 0) when its name equals any group name; otherwise it is a source row
     * (type 1). A source named like a group is therefore typed as a header. With [A, s1, s2, B,
     * C], positions 0, 3 and 4 are headers.
     */
    @Override
    public int getItemViewType(int position) {
        boolean isGroup=false;
        for(TreeSourceBean bean:groups){
            if(bean.getGroups().equals(displayNames.get(position))){
                isGroup=true;
                break;
            }
        }
        if(isGroup){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof GroupHeaderHolder){
            final GroupHeaderHolder header=(GroupHeaderHolder)holder;
            // The outer rows get 38 dp of extra space, on top for the first row and at the bottom
            // for the last. Every other row gets 10 dp above and below, and headers keep 27 dp on
            // each side.
            if(position==0){ //第一个
                header.itemView.setPadding(
                        DisplayUtils.dpToPx(context,27),
                        DisplayUtils.dpToPx(context,38),
                        DisplayUtils.dpToPx(context,27),
                        DisplayUtils.dpToPx(context,10));
            }else if(position==displayNames.size()-1){ //最后一个
                header.itemView.setPadding(
                        DisplayUtils.dpToPx(context,27),
                        DisplayUtils.dpToPx(context,10),
                        DisplayUtils.dpToPx(context,27),
                        DisplayUtils.dpToPx(context,38));
            }else{ //中间
                header.itemView.setPadding(
                        DisplayUtils.dpToPx(context,27),
                        DisplayUtils.dpToPx(context,10),
                        DisplayUtils.dpToPx(context,27),
                        DisplayUtils.dpToPx(context,10));
            }

            header.titleView.setText(displayNames.get(header.getAdapterPosition()));
            // Finds this header's group by name to choose its icons, and stops at the first match.
            for(TreeSourceBean bean:groups){
                if(!bean.getGroups().equals(displayNames.get(position))){
                    continue;
                }
                // Shows the selected icon when this group is selectedGroup, or when selectedGroup
                // is "全部", which marks every header.
                if(bean.getGroups().equals(selectedGroup)||selectedGroup.equals("全部")){
                    header.iconView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bottom_tab3));
                }else{
                    header.iconView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_added3));
                }
                if(bean.isExpand()){
                    header.expandIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_up));
                }else{
                    header.expandIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_down));
                }
                break;
            }
            // Listeners are set on each bind and read the position at click time, so a recycled
            // holder acts on the row it currently shows.
            header.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos=header.getAdapterPosition();
                    if(pos==RecyclerView.NO_POSITION){
                        return;
                    }
                    for(TreeSourceBean bean:groups){
                        if(!bean.getGroups().equals(displayNames.get(pos))){
                            continue;
                        }
                        // Flips select, makes this group the selectedGroup and redraws all rows.
                        bean.setSelect(!bean.isSelect());
                        selectedGroup=bean.getGroups();
                        notifyDataSetChanged();
                        if(listener!=null){
                            //同步对话框记录的分组并刷新其分组列表
                            SearchSourceDialog.GroupClick groupClick=(SearchSourceDialog.GroupClick)listener;
                            groupClick.dialog.selectedGroup=bean.getGroups();
                            SearchSourceDialog searchDialog=groupClick.dialog;
                            SourceGroupAdapter groupAdapter=searchDialog.groupAdapter;
                            if(groupAdapter!=null){
                                groupAdapter.selectedGroup=searchDialog.selectedGroup;
                                groupAdapter.notifyDataSetChanged();
                            }
                        }
                        break;

                    }
                }
            });
            header.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos=header.getAdapterPosition();
                    if(pos==RecyclerView.NO_POSITION){
                        return;
                    }
                    for(TreeSourceBean bean:groups){
                        if(bean.getGroups().equals(displayNames.get(pos))){
                            // Toggling expand changes the flattened list, so a full
                            // notifyDataSetChanged is used to make getItemCount rebuild
                            // displayNames and the row count.
                            bean.setExpand(!bean.isExpand());
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }

            });
        }else{
            SourceItemHolder itemHolder=(SourceItemHolder)holder;
            // Source rows follow the same first and last rule but use a 52 dp left and 37 dp right
            // inset, which indents them under the 27 dp headers.
            if(position==0){ //第一个
                itemHolder.itemView.setPadding(
                        DisplayUtils.dpToPx(context,52),
                        DisplayUtils.dpToPx(context,38),
                        DisplayUtils.dpToPx(context,37),
                        DisplayUtils.dpToPx(context,10));
            }else if(position==displayNames.size()-1){ //最后一个
                itemHolder.itemView.setPadding(
                        DisplayUtils.dpToPx(context,52),
                        DisplayUtils.dpToPx(context,10),
                        DisplayUtils.dpToPx(context,37),
                        DisplayUtils.dpToPx(context,38));
            }else{ //中间
                itemHolder.itemView.setPadding(
                        DisplayUtils.dpToPx(context,52),
                        DisplayUtils.dpToPx(context,10),
                        DisplayUtils.dpToPx(context,37),
                        DisplayUtils.dpToPx(context,10));
            }
            itemHolder.titleView.setText(displayNames.get(itemHolder.getAdapterPosition()));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 inflates the header layout and any other value
        // inflates the source row layout.
        if(viewType==0){
            return new GroupHeaderHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_group1,parent,false));
        }else{
            return new SourceItemHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_group2,parent,false));
        }

    }


    public class SourceItemHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public SourceItemHolder(View v){
            super(v);
            titleView=(TextView)itemView.findViewById(R.id.dingyue_label);
            LinearLayout rootLayout=(LinearLayout)itemView.findViewById(R.id.group1_root);
        }
    }

    /**
     * Holds the title, the select icon (iconView), the expand arrow and the row root that toggles
     * expansion.
     */
    public class GroupHeaderHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public ImageView expandIcon; //展开收起图标
        public ImageView iconView; //icon增加、选中
        public LinearLayout rootLayout;
        public GroupHeaderHolder(View v){
            super(v);
            titleView=(TextView)v.findViewById(R.id.dingyue_label);
            iconView=(ImageView) v.findViewById(R.id.dingyue_collect_sign);
            expandIcon=(ImageView)v.findViewById(R.id.expand_icon);
            rootLayout=(LinearLayout)v.findViewById(R.id.group1_root);
        }
    }

    public void setOnClick(GroupClickListener listener){
        this.listener=listener;
    }

    /**
     * Declares no methods; it only serves as the type for setOnClick and as the target of the cast
     * in the icon click.
     */
    public interface GroupClickListener{
    }

}
