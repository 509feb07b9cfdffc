package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.CollectBKActivity;
import com.milavik.qbk.fragment.WoDeFragment;

/**
 * The BaiKe favourites row of the WoDe tab: opens the list of collected BaiKe entries.
 */
public class FourthEntryClickListener implements View.OnClickListener {
    private final WoDeFragment fragment;

    public FourthEntryClickListener(WoDeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), CollectBKActivity.class));
    }
}
