package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchCSActivity;
import com.milavik.qbk.adapter.QuWenAdapter;

/**
 * Click on a hot word of the ChangShi search screen's grid: searches that word.
 */
public class ChangShiQuWenItemClickListener implements QuWenAdapter.ItemClickListener {
    private final SearchCSActivity activity;

    public ChangShiQuWenItemClickListener(SearchCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position, String q) {
        activity.search(q);
    }
}
