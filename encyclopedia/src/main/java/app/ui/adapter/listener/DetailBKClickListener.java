package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.DetailBKAdapter;

/**
 * Click on a BaiKe entry row: hands the row's position and item to the adapter's listener.
 */
public class DetailBKClickListener implements View.OnClickListener {
    private final DetailBKAdapter adapter;
    private final DetailBKAdapter.DetailHolder holder;

    public DetailBKClickListener(DetailBKAdapter adapter, DetailBKAdapter.DetailHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onItemClick(v, position, adapter.beans.get(position));
    }
}
