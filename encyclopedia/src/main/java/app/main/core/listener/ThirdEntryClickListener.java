package app.main.core.listener;

import android.view.View;
import android.widget.Toast;

import app.main.core.db.DaoManager;

import com.milavik.qbk.fragment.WoDeFragment;

/**
 * The "clear search history" row of the WoDe tab: deletes the history of all three search screens.
 */
public class ThirdEntryClickListener implements View.OnClickListener {
    private final WoDeFragment fragment;

    public ThirdEntryClickListener(WoDeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DaoManager.getSession().getSearchBaikeHistoryBeanDao().deleteAll();
        DaoManager.getSession().getSearchChangShiHistoryBeanDao().deleteAll();
        DaoManager.getSession().getSearchJiJiuHistoryBeanDao().deleteAll();
        Toast.makeText(fragment.getContext(), "搜索记录已清除", Toast.LENGTH_SHORT).show();
    }
}
