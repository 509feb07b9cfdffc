package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.CollectJJActivity;
import com.milavik.qbk.fragment.WoDeFragment;

/**
 * The JiJiu favourites row of the WoDe tab: opens the list of collected JiJiu entries.
 */
public class SixthEntryClickListener implements View.OnClickListener {
    private final WoDeFragment fragment;

    public SixthEntryClickListener(WoDeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), CollectJJActivity.class));
    }
}
