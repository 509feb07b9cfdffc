package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.CommandJJAdapter;

/**
 * Click on the more button of a collected JiJiu row: hands the row's position and item to the adapter's listener.
 */
public class CommandJJMoreClickListener implements View.OnClickListener {
    private final CommandJJAdapter adapter;
    private final CommandJJAdapter.DetailHolder holder;

    public CommandJJMoreClickListener(CommandJJAdapter adapter, CommandJJAdapter.DetailHolder holder) {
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
