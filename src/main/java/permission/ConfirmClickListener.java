package permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.milavik.qbk.ui.book.info.BookInfoActivity;

/** The OK of the dialog asking for the write-settings permission (kind 1): opens the system page that grants it. */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final BookInfoActivity activity;
    public final int kind;

    public ConfirmClickListener(BookInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
    }
}
