package app.adapter.click.listener;

import android.view.View;

import com.milavik.qbk.adapter.ResultChangShiAdapter;

/**
 * Click on a ChangShi search result: hands the row's position and item to the adapter's listener.
 */
public class ResultChangShiItemClick implements View.OnClickListener {
    private final ResultChangShiAdapter adapter;
    private final ResultChangShiAdapter.ChangShiViewHolder holder;

    public ResultChangShiItemClick(ResultChangShiAdapter adapter, ResultChangShiAdapter.ChangShiViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.listener.onItemClick(v, position, adapter.items.get(position));
    }
}
