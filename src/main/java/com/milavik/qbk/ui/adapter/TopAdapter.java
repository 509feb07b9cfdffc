/*
 * Shows one tab per BookGroup, with exactly one tab drawn as selected. The selected tab uses fake
 * bold text in qbk_maincolor with a visible indicator; the others use tab_main_title and hide the
 * indicator. Tapping a tab reports its container, position and group to the listener, then moves
 * the selection and redraws all tabs.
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
import com.milavik.qbk.data.entities.BookGroup;

import java.util.List;

public class TopAdapter extends RecyclerView.Adapter {

    public Activity context;

    public List<BookGroup> groups;

    public TopAdapter.OnGroupSelectListener listener;

    /**
     * Defaults to 0, so the first group is selected until a tap or an outside write changes it.
     */
    public int selectedPosition;

    public TopAdapter(Activity context,List<BookGroup> groups){
        this.context=context;
        this.groups=groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final GroupTabHolder tabHolder=(TopAdapter.GroupTabHolder)holder;
        // Each branch sets all three attributes, because a recycled holder keeps whatever the last
        // row bound to it set.
        if(selectedPosition==tabHolder.getAdapterPosition()){
            tabHolder.titleView.getPaint().setFakeBoldText(true);
            tabHolder.titleView.setTextColor(ContextCompat.getColor(context,R.color.qbk_maincolor));
            tabHolder.indicatorView.setVisibility(View.VISIBLE);
        }else{
            tabHolder.titleView.getPaint().setFakeBoldText(false);
            tabHolder.titleView.setTextColor(ContextCompat.getColor(context,R.color.tab_main_title));
            // INVISIBLE keeps the indicator's space in the layout, so tabs do not change size when
            // the selection moves.
            tabHolder.indicatorView.setVisibility(View.INVISIBLE);
        }
        tabHolder.titleView.setText(groups.get(position).getGroupName());
        tabHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos=tabHolder.getAdapterPosition();
                if(pos==RecyclerView.NO_POSITION){
                    return;
                }
                // The listener gets the new pos while selectedPosition still holds the old one;
                // the redraw afterwards moves the highlight.
                if(listener!=null){
                    listener.onGroupSelected(tabHolder.container,pos,groups.get(pos));
                }
                selectedPosition=pos;
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopAdapter.GroupTabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tabitem,parent,false));
    }

    public class GroupTabHolder extends  RecyclerView.ViewHolder{

        public LinearLayout container;
        public TextView titleView;
        public View indicatorView;
        public GroupTabHolder(View v){
            super(v);
            container=(LinearLayout)v.findViewById(R.id.select_mark_container);
            titleView=(TextView) v.findViewById(R.id.select_mark_title);
            indicatorView=(View) v.findViewById(R.id.select_indicator);
        }
    }

    public void setOnClick(TopAdapter.OnGroupSelectListener listener){
        this.listener=listener;
    }

    /**
     * Receives the tapped container view, its adapter position and the BookGroup at that position.
     */
    public interface OnGroupSelectListener{
        void onGroupSelected(View view,int pos, BookGroup group);
    }

}
