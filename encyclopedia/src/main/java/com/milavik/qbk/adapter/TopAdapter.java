/*
 * Shows a horizontal top menu of string labels, where the row at selectedPosition is drawn with
 * fake bold text and a visible indicator. Binding compares the holder's adapter position with
 * selectedPosition, so moving the selection only shows once the old and new rows are rebound. Each
 * bind sets a TopItemClick, built from this adapter and the holder, as the container's click
 * handler, and a TopClickListener is stored through setOnClick.
 */
package com.milavik.qbk.adapter;

import app.adapter.click.listener.TopItemClick;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;

import java.util.List;

//顶部菜单适配器
public class TopAdapter extends RecyclerView.Adapter {

    public List<String> items;
    public TopClickListener listener;
    /**
     * Defaults to 0, so the first label is selected until this is changed.
     */
    public int selectedPosition;

    public TopAdapter(Activity activity, List<String> items) {
        // Labels are used in list order, one row each.
        this.items=items;
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public TopViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Rows come from custom_top_item and are not attached by the inflater.
        return new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_top_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        TopViewHolder holder= (TopViewHolder) holder1;
        // Both branches set bold and indicator, because a recycled holder may carry the selected
        // look from another row. With selectedPosition 2, row 2 is bold with its indicator shown
        // and rows 0, 1, 3 are plain.
        if (selectedPosition==holder.getAdapterPosition()) {
            holder.titleView.getPaint().setFakeBoldText(true); //选中时加粗显示
            holder.indicator.setVisibility(View.VISIBLE);
        }else {
            holder.titleView.getPaint().setFakeBoldText(false);
            // INVISIBLE hides the indicator but keeps its space, so selected and unselected rows
            // keep the same height.
            holder.indicator.setVisibility(View.INVISIBLE);
        }
        holder.titleView.setText(items.get(position));
        // The holder is passed so the click object can read its current position.
        holder.container.setOnClickListener(new TopItemClick(this,holder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the container, label and indicator views once per inflated row.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout container;
        public TextView titleView;
        public View indicator;

        public TopViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            titleView= view.findViewById(R.id.tvTitle);
            indicator = view.findViewById(R.id.indicator);
        }
    }

    /**
     * Implemented by the owner to react to menu taps.
     */
    public interface TopClickListener{
        /**
         * Receives the clicked view and its position.
         */
        void onItemClick(View view, int position);
    }

    public void setOnClick(TopClickListener listener){
        // Overwrites any listener stored before.
        this.listener=listener;
    }


}
