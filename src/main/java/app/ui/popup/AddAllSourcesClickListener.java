/*
 * Handles the tap on the add-all row of the source popup. It closes the popup, reaches the
 * source-management screen through the popup's callback, and passes each source that the screen's
 * adapter reports as selected to that screen's view model.
 */
package app.ui.popup;

import android.view.View;

import com.milavik.qbk.data.entities.BookSource;
import com.milavik.qbk.ui.adapter.BookNewSourceAdapter;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;
import com.milavik.qbk.ui.book.source.manage.BookSourceViewModel;

import java.util.ArrayList;

public class AddAllSourcesClickListener implements View.OnClickListener {
    public final SourceMorePopup popup;

    public AddAllSourcesClickListener(SourceMorePopup sourceMorePopup) {
        this.popup = sourceMorePopup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        // Both casts assume the popup's callback is a SourceMoreOrTextMenuCallback whose screen is
        // a BookSourceActivity; any other type throws ClassCastException.
        BookSourceActivity bookSourceActivity = (BookSourceActivity) ((androidx.camera.view.SourceMoreOrTextMenuCallback) popup.callback).screen;
        BookNewSourceAdapter bookNewSourceAdapter = bookSourceActivity.adapter;
        // With an empty selection the loop adds nothing. Otherwise each source goes to addSources
        // separately, as a one-element array.
        for (BookSource bookSource : (ArrayList<BookSource>) (ArrayList) bookNewSourceAdapter.getSelectedSources()) {
            BookSourceViewModel bookSourceViewModel = bookSourceActivity.getViewModel();
            BookSource[] sources = new BookSource[1];
            sources[0] = bookSource;
            bookSourceViewModel.addSources(sources);
        }
    }
}
