package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.DetailJJAdapter;

/**
 * Click on a recommended JiJiu title: hands the row's position and item to the adapter's listener.
 */
public class DetailJJClickListener implements View.OnClickListener {
    private final DetailJJAdapter adapter;
    private final DetailJJAdapter.TitleHolder holder;

    public DetailJJClickListener(DetailJJAdapter adapter, DetailJJAdapter.TitleHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onItemClick(v, position, adapter.beans.get(position));
    }
}
