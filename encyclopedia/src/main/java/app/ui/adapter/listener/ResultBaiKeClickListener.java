package app.ui.adapter.listener;

import android.view.View;

import com.milavik.qbk.adapter.ResultBaiKeAdapter;

/**
 * Click on a BaiKe search result: hands the row's position and item to the adapter's listener.
 */
public class ResultBaiKeClickListener implements View.OnClickListener {
    private final ResultBaiKeAdapter adapter;
    private final ResultBaiKeAdapter.DetailHolder holder;

    public ResultBaiKeClickListener(ResultBaiKeAdapter adapter, ResultBaiKeAdapter.DetailHolder holder) {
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
