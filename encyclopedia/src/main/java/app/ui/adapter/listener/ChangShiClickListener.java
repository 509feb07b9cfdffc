package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.ChangShiAdapter;

/**
 * Click on a ChangShi title row: hands the row's position and item to the adapter's listener.
 */
public class ChangShiClickListener implements View.OnClickListener {
    private final ChangShiAdapter adapter;
    private final ChangShiAdapter.TitleHolder holder;

    public ChangShiClickListener(ChangShiAdapter adapter, ChangShiAdapter.TitleHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onItemClick(v, position, adapter.beans.get(position));
    }
}
