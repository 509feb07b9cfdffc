/*
 * Shows a list of ExploreKind entries, each row showing the kind's title. The constructor takes
 * the context used for inflation and the list. Binding reads the title at the holder's adapter
 * position. It then attaches a new SearchExploreClickListener built from this adapter and the
 * holder to the row layout. The click callback can be stored through setOnClick.
 */
package com.milavik.qbk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.data.entities.rule.ExploreKind;

import java.util.List;

public class SearchExploreAdapter extends RecyclerView.Adapter {

    public ExploreClickListener clickListener;
    public Context context;
    public List<ExploreKind> kinds;
    @Override
    public int getItemCount() {
        return kinds.size();
    }

    public SearchExploreAdapter(Context context, List<ExploreKind> mList) {
        this.context = context;
        this.kinds = mList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchExploreViewHolder theViewHolder = (SearchExploreViewHolder) holder;
        // Reads from the holder's adapter position rather than the bind argument, so the title
        // matches the entry the holder currently represents.
        theViewHolder.titleView.setText(kinds.get(theViewHolder.getAdapterPosition()).getTitle());
        // A new listener per bind keeps taps tied to this holder after recycling.
        theViewHolder.itemLayout.setOnClickListener(new SearchExploreClickListener(this, theViewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflates item_explore_search with attachToRoot false so RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_explore_search, parent, false);
        return new SearchExploreViewHolder(view);
    }


    public void setOnClick(ExploreClickListener mClicklistern) {
        clickListener = mClicklistern;
    }

    public class SearchExploreViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout itemLayout;
        public SearchExploreViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            TextView summaryView = itemView.findViewById(R.id.tv_rank);
            itemLayout = itemView.findViewById(R.id.ll_item_layout);
        }
    }

    /**
     * Callback for a tapped row, given the clicked view, its position and the kind it shows.
     */
    public interface ExploreClickListener {
        void onItemClick(View v, int pos, ExploreKind source);
    }

}
