/*
 * Renders ChangShiBean entries as command rows, each showing a title, a content preview and a more
 * view from a shared layout. onBindViewHolder passes only the holder to bindHolder, which finds
 * the bean through the holder's adapter position. bindHolder then wires a
 * CommandCSRootClickListener to the row and a CommandCSMoreClickListener to the more view, both
 * given this adapter and the holder. An ItemClickListener set through setOnClick declares one
 * callback for each of those two targets.
 */
package com.milavik.qbk.adapter;

import app.ui.adapter.listener.CommandCSMoreClickListener;
import app.ui.adapter.listener.CommandCSRootClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.bean.ChangShiBean;

import java.util.List;

public class CommandCSAdapter extends RecyclerView.Adapter{
    /**
     * Context used by createHolder to inflate rows.
     */
    public Activity activity;
    public List<ChangShiBean>beans;
    public ItemClickListener listener;

    public CommandCSAdapter(Activity activity, List<ChangShiBean> beans) {
        this.activity = activity;
        this.beans = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailHolder detailHolder = (DetailHolder) holder;
        // Binding ignores the position argument and relies on getAdapterPosition inside
        // bindHolder.
        bindHolder(detailHolder);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
    public void bindHolder(@NonNull DetailHolder holder){
        holder.titleView.setText(beans.get(holder.getAdapterPosition()).getTitle());
        // Strips every occurrence of the fixed two-character sequence from the content; getContent
        // must not return null here, or replaceAll throws.
        holder.contentView.setText(beans.get(holder.getAdapterPosition()).getContent().replaceAll("　　",""));
        // Both listeners are created again on each bind, so a recycled row drops those of its
        // previous item.
        holder.root.setOnClickListener(new CommandCSRootClickListener(CommandCSAdapter.this,holder));
        holder.moreView.setOnClickListener(new CommandCSMoreClickListener(CommandCSAdapter.this,holder));
    }

    @NonNull
    public DetailHolder createHolder(@NonNull ViewGroup parent){
        // Uses the activity rather than parent.getContext(); the row is returned unattached for
        // RecyclerView to add.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_rv_command, parent, false);
        return new DetailHolder(v);
    }
    public class DetailHolder extends RecyclerView.ViewHolder{
        public LinearLayout root;
        public TextView titleView,contentView,moreView;
        public DetailHolder(View v){
            super(v);
            root = v.findViewById(R.id.ll_item_command_root);
            titleView = v.findViewById(R.id.tv_item_command_title);
            contentView = v.findViewById(R.id.tv_item_command_content);
            moreView = v.findViewById(R.id.tv_item_command_more);

        }
    }

    public interface ItemClickListener{
        void onItemClick(View view, int position, ChangShiBean bean);

        /**
         * Receives the clicked more view of a row, its position and the bean shown there.
         */
        void onMoreClick(View view, int position, ChangShiBean bean);
    }
    public void setOnClick(ItemClickListener listener){
        this.listener = listener;
    }
}
