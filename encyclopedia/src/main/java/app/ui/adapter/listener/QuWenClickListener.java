package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.QuWenAdapter;

/**
 * Click on a QuWen question: hands the row's position and item to the adapter's listener.
 */
public class QuWenClickListener implements View.OnClickListener {
    private final QuWenAdapter adapter;
    private final QuWenAdapter.TitleHolder holder;

    public QuWenClickListener(QuWenAdapter adapter, QuWenAdapter.TitleHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onItemClick(v, position, adapter.questions.get(position));
    }
}
