package clicks;

import android.view.View;

import app.ui.popup.BookShelfMorePopup;
import app.ui.popup.ChapterMorePopup;

/**
 * Runs one of the entries of the shelf and chapter-list more-popups, chosen by type; each closes
 * its popup before it tells the popup's callback.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public IndexedClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 25: {
                BookShelfMorePopup popup = (BookShelfMorePopup) target;
                popup.dismiss();
                popup.callback.onDeleteClick();
                break;
            }
            case 27: {
                BookShelfMorePopup popup = (BookShelfMorePopup) target;
                popup.dismiss();
                popup.callback.onEditClick();
                break;
            }
            default: {
                ChapterMorePopup popup = (ChapterMorePopup) target;
                popup.dismiss();
                popup.callback.onTopChanged(false);
                break;
            }
        }
    }
}
