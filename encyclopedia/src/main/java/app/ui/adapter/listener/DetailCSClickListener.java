package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.DetailCSAdapter;

/**
 * Click on a recommended ChangShi title: hands the row's position and item to the adapter's listener.
 */
public class DetailCSClickListener implements View.OnClickListener {
    private final DetailCSAdapter adapter;
    private final DetailCSAdapter.TitleHolder holder;

    public DetailCSClickListener(DetailCSAdapter adapter, DetailCSAdapter.TitleHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onItemClick(v, position, adapter.beans.get(position));
    }
}
