/*
 * Links the JiJiu tab's adapter to the detail screen: the adapter reports the clicked row's bean,
 * and this listener starts DetailJJActivity from the hosting fragment.
 */
package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.DetailJJActivity;
import com.milavik.qbk.adapter.JiJiuAdapter;
import com.milavik.qbk.bean.JiJiuBean;
import com.milavik.qbk.fragment.JiJiuFragment;

/**
 * Click on a JiJiu row of the JiJiu tab: opens its detail screen.
 */
public class JiJiuItemClickListener implements JiJiuAdapter.ItemClickListener {
    private final JiJiuFragment fragment;

    public JiJiuItemClickListener(JiJiuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, JiJiuBean bean) {
        // The bean goes in as an Intent extra under the key "data", which only compiles because
        // JiJiuBean is Serializable or Parcelable.
        fragment.startActivity(new Intent(fragment.getActivity(), DetailJJActivity.class).putExtra("data", bean));
    }
}
