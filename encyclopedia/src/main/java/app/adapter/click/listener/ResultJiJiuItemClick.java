package app.adapter.click.listener;

import android.view.View;

import com.milavik.qbk.adapter.ResultJiJiuAdapter;

/**
 * Click on a JiJiu search result: hands the row's position and item to the adapter's listener.
 */
public class ResultJiJiuItemClick implements View.OnClickListener {
    private final ResultJiJiuAdapter adapter;
    private final ResultJiJiuAdapter.JiJiuViewHolder holder;

    public ResultJiJiuItemClick(ResultJiJiuAdapter adapter, ResultJiJiuAdapter.JiJiuViewHolder holder) {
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
