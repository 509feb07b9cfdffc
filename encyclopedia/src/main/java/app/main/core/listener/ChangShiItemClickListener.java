/*
 * Opens DetailCSActivity for a ChangShi row tapped in the ChangShi tab. The row's bean goes under
 * the "data" extra, the same key the search results and recommendations use.
 */
package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.DetailCSActivity;
import com.milavik.qbk.adapter.ChangShiAdapter;
import com.milavik.qbk.bean.ChangShiBean;
import com.milavik.qbk.fragment.ChangShiFragment;

/**
 * Click on a ChangShi title of the ChangShi tab: opens its detail screen.
 */
public class ChangShiItemClickListener implements ChangShiAdapter.ItemClickListener {
    private final ChangShiFragment fragment;

    public ChangShiItemClickListener(ChangShiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, ChangShiBean bean) {
        // The position argument is unused; only the bean the adapter passes decides which entry
        // opens.
        fragment.startActivity(new Intent(fragment.getActivity(), DetailCSActivity.class).putExtra("data", bean));
    }
}
