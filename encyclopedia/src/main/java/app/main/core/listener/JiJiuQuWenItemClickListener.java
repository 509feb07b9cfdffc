package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchJJActivity;
import com.milavik.qbk.adapter.QuWenAdapter;

/**
 * Click on a hot word of the JiJiu search screen's grid: searches that word.
 */
public class JiJiuQuWenItemClickListener implements QuWenAdapter.ItemClickListener {
    private final SearchJJActivity activity;

    public JiJiuQuWenItemClickListener(SearchJJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position, String q) {
        activity.search(q);
    }
}
