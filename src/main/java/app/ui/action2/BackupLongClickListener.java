/*
 * Long-press handler for the backup settings screen that opens the WebDAV picker through the
 * activity's launcher and consumes the event.
 */
package app.ui.action2;

import android.view.View;

import com.milavik.qbk.ui.config.BackupConfigActivity;

import app.common.BookInfoEditHelper;

public final class BackupLongClickListener implements View.OnLongClickListener {
    public final BackupConfigActivity activity;

    public BackupLongClickListener(BackupConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        BackupConfigActivity self = activity;
        BookInfoEditHelper.launch(self.pickWebDavLauncher);
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
