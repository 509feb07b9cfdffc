package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.DetailJJActivity;
import com.milavik.qbk.adapter.DetailJJAdapter;
import com.milavik.qbk.bean.JiJiuBean;

/**
 * Click on a recommended entry of the JiJiu detail screen: opens its own detail screen.
 */
public class ItemClickListener implements DetailJJAdapter.ItemClickListener {
    private final DetailJJActivity activity;

    public ItemClickListener(DetailJJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, JiJiuBean bean) {
        activity.startActivity(new Intent(activity, DetailJJActivity.class).putExtra("data", bean));
    }
}
