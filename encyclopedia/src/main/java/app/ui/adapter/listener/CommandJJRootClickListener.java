package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.CommandJJAdapter;

/**
 * Click on a collected JiJiu row: hands the row's position and item to the adapter's listener.
 */
public class CommandJJRootClickListener implements View.OnClickListener {
    private final CommandJJAdapter adapter;
    private final CommandJJAdapter.DetailHolder holder;

    public CommandJJRootClickListener(CommandJJAdapter adapter, CommandJJAdapter.DetailHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.listener.onItemClick(v, position, adapter.beans.get(position));
    }
}
