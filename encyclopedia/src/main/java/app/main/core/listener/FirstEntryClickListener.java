/*
 * Shows a one-button "about" dialog for the WoDe tab's first row. The dialog is built anew on the
 * fragment's context each time the row is tapped.
 */
package app.main.core.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.milavik.qbk.fragment.WoDeFragment;

/**
 * The "about" row of the WoDe tab: says what the program holds.
 */
public class FirstEntryClickListener implements View.OnClickListener {
    private final WoDeFragment fragment;

    public FirstEntryClickListener(WoDeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requireContext() throws if the fragment is detached. The null button listener means the
        // button only closes the dialog.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle("关于")
                .setMessage("百科、生活常识和急救知识，可按关键词搜索，也可收藏条目，在“我的”里查看。")
                .setPositiveButton("知道了", null)
                .show();
    }
}
