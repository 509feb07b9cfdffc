package app.adapter.click.listener;

import android.view.View;

import com.milavik.qbk.adapter.TopAdapter;

/**
 * Click on a category of the top bar: hands its position to the adapter's listener.
 */
public class TopItemClick implements View.OnClickListener {
    private final TopAdapter adapter;
    private final TopAdapter.TopViewHolder holder;

    public TopItemClick(TopAdapter adapter, TopAdapter.TopViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, holder.getAdapterPosition());
    }
}
