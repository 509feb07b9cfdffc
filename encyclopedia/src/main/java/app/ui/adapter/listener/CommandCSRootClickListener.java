package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.CommandCSAdapter;

/**
 * Click on a collected ChangShi row: hands the row's position and item to the adapter's listener.
 */
public class CommandCSRootClickListener implements View.OnClickListener {
    private final CommandCSAdapter adapter;
    private final CommandCSAdapter.DetailHolder holder;

    public CommandCSRootClickListener(CommandCSAdapter adapter, CommandCSAdapter.DetailHolder holder) {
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
