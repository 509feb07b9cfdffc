/*
 * Adapter whose rows are inflated from item_replace_group. The holder looks up a title, an enable
 * switch, delete and top icons and the row layout, keeping only the title as a field. A listener
 * can be stored through setOnClick; its interface declares no methods.
 */
package com.milavik.qbk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.widget.SwitchButton;

public class ReplaceGroupAdapter extends RecyclerView.Adapter {

    /**
     * Set only through setOnClick.
     */
    public ReplaceGroupItemListener clickListener;
    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReplaceGroupViewHolder replaceGroupViewHolder = (ReplaceGroupViewHolder) holder;
        TextView nameView = replaceGroupViewHolder.nameView;
        replaceGroupViewHolder.getAdapterPosition();
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false so RecyclerView performs the
        // attachment.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replace_group, parent, false);
        return new ReplaceGroupViewHolder(view);
    }

    public void setOnClick(ReplaceGroupItemListener mClicklistern) {
        clickListener = mClicklistern;
    }

    /**
     * Holds the title view of one row so binding can set the group name without a fresh lookup.
     */
    public class ReplaceGroupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ReplaceGroupViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_title);
            SwitchButton enableSwitch = itemView.findViewById(R.id.sb_switch);
            ImageView deleteIcon = itemView.findViewById(R.id.iv_delete);
            ImageView topIcon = itemView.findViewById(R.id.iv_top);
            LinearLayout linearLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public interface ReplaceGroupItemListener {
    }

}
