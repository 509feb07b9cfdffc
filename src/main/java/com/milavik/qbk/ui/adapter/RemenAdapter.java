/*
 * Shows a ranked list of CustomBookBean titles, each row with a rank number and a title. The
 * constructor takes the context and the list. Binding sets padding by column, writes the rank as
 * position plus one and colours it. A colour of its own goes to each of the first three positions,
 * and one shared colour goes to all later ones. Row taps go to a new RemenSearchClickListener
 * built from this adapter and the holder. An item-click listener can be stored through setOnClick.
 */
package com.milavik.qbk.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.data.bean.CustomBookBean;

import java.util.List;

import display.DisplayUtils;

public class RemenAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CustomBookBean> mList;
    public RemenItemClickListener clickListener;
    @Override
    public int getItemCount() {
        return mList.size();
    }

    public RemenAdapter(Context context, List<CustomBookBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RemenViewHolder remenViewHolder = (RemenViewHolder) holder;
        // Left padding is always 30 dp. The right padding is 8 dp when the position is a multiple
        // of 3 and 21 dp otherwise. Example: positions 0, 3 and 6 get 8 dp, while 1, 2, 4 and 5
        // get 21 dp.
        if (position % 3 == 0) {
            remenViewHolder.itemView.setPadding(DisplayUtils.dpToPx(context, 30), 0, DisplayUtils.dpToPx(context, 8), 0);
        } else {
            remenViewHolder.itemView.setPadding(DisplayUtils.dpToPx(context, 30), 0, DisplayUtils.dpToPx(context, 21), 0);
        }
        remenViewHolder.titleView.setText(mList.get(remenViewHolder.getAdapterPosition()).getTitle());
        // Ranks start at 1, so the first row shows "1". Concatenating with "" turns the int into
        // text, because TextView.setText with an int would treat it as a string resource id.
        remenViewHolder.rankView.setText("" + (remenViewHolder.getAdapterPosition() + 1));
        // Each of positions 0, 1 and 2 gets its own colour. The default branch gives every later
        // position the same colour, and it must be set too so recycled rows drop an earlier
        // top-three colour.
        switch (position) {
            case 0:
                remenViewHolder.rankView.setTextColor(Color.parseColor("#FF3673"));
                break;
            case 1:
                remenViewHolder.rankView.setTextColor(Color.parseColor("#FF572A"));
                break;
            case 2:
                remenViewHolder.rankView.setTextColor(Color.parseColor("#FFAA00"));
                break;
            default:
                remenViewHolder.rankView.setTextColor(Color.parseColor("#BBBBBB"));
                break;
        }
        remenViewHolder.itemLayout.setOnClickListener(new RemenSearchClickListener(this, remenViewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_remen, parent, false);
        return new RemenViewHolder(view);
    }

    public void setOnClick(RemenItemClickListener mClicklistern) {
        clickListener = mClicklistern;
    }

    /**
     * Keeps the title, rank and row layout found in item_remen for direct access while binding.
     */
    public class RemenViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, rankView;
        public LinearLayout itemLayout;

        public RemenViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            rankView = itemView.findViewById(R.id.tv_rank);
            itemLayout = itemView.findViewById(R.id.ll_item_layout);
        }
    }

    /**
     * Callback for a tapped row, receiving the book that row shows.
     */
    public interface RemenItemClickListener {
        void onItemClick(CustomBookBean book);
    }

}
