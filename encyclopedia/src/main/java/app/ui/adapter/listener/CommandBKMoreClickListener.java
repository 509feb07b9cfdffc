package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.CommandBKAdapter;

/**
 * Click on the more button of a collected BaiKe row: hands the row's position and item to the adapter's listener.
 */
public class CommandBKMoreClickListener implements View.OnClickListener {
    private final CommandBKAdapter adapter;
    private final CommandBKAdapter.DetailHolder holder;

    public CommandBKMoreClickListener(CommandBKAdapter adapter, CommandBKAdapter.DetailHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.listener.onMoreClick(v, position, adapter.beans.get(position));
    }
}
