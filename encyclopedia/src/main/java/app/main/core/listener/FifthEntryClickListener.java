package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.CollectCSActivity;
import com.milavik.qbk.fragment.WoDeFragment;

/**
 * The ChangShi favourites row of the WoDe tab: opens the list of collected ChangShi entries.
 */
public class FifthEntryClickListener implements View.OnClickListener {
    private final WoDeFragment fragment;

    public FifthEntryClickListener(WoDeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), CollectCSActivity.class));
    }
}
