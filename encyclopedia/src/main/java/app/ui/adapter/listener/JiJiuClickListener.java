package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.JiJiuAdapter;

/**
 * Click on a JiJiu row: hands the row's position and item to the adapter's listener.
 */
public class JiJiuClickListener implements View.OnClickListener {
    private final JiJiuAdapter adapter;
    private final JiJiuAdapter.DetailHolder holder;

    public JiJiuClickListener(JiJiuAdapter adapter, JiJiuAdapter.DetailHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onItemClick(v, position, adapter.beans.get(position));
    }
}
