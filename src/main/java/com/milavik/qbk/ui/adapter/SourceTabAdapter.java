/*
 * Shows a single-select list of text tabs built from a list of strings. selectedPosition gives one
 * tab a grey background and every other tab white. A tap reports the tab to the listener, moves
 * selectedPosition and redraws every row, so the old tab loses its highlight.
 */
package com.milavik.qbk.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;

import java.util.List;

public class SourceTabAdapter extends RecyclerView.Adapter{

    public Activity context;

    public List<String> tabs;

    public SourceTabAdapter.OnTabClickListener listener;

    /**
     * Starts at 0, so the first tab is highlighted before any tap; a value outside the list
     * highlights no tab.
     */
    public int selectedPosition=0; //选中位置

    public SourceTabAdapter(Activity context,List<String> tabs){
        this.context=context;
        this.tabs=tabs;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
        final SourceTabAdapter.TabHolder tabHolder=(SourceTabAdapter.TabHolder)holder;
        // Compared with the holder's adapter position, while the title below is taken from the pos
        // argument.
        if(selectedPosition==tabHolder.getAdapterPosition()){
            tabHolder.container.setBackgroundColor(ContextCompat.getColor(context,R.color.material_grey_50));
        }else{
            tabHolder.container.setBackgroundColor(ContextCompat.getColor(context,R.color.material_white));
        }
        tabHolder.titleView.setText(tabs.get(pos));
        tabHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position=tabHolder.getAdapterPosition();
                if(position==RecyclerView.NO_POSITION){
                    return;
                }
                // The listener runs before selectedPosition changes, so inside onTabClick it still
                // holds the previously selected tab.
                if(listener!=null){
                    listener.onTabClick(tabHolder.container,position,tabs.get(position));
                }
                selectedPosition=position;
                // A full redraw is needed because both the old and the new tab change background.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored activity.
        return new SourceTabAdapter.TabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tabitem_left,parent,false));
    }


    public class TabHolder extends  RecyclerView.ViewHolder{
        public LinearLayout container;
        public TextView titleView;
        public TabHolder(View v){
            super(v);
            container=(LinearLayout)v.findViewById(R.id.select_mark_container);
            titleView=(TextView) v.findViewById(R.id.select_mark_title);
        }
    }

    public void setOnClick(SourceTabAdapter.OnTabClickListener listener){
        this.listener=listener;
    }

    public interface OnTabClickListener{
        void onTabClick(View view, int pos, String tag);
    }

}
