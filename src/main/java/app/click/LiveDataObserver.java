/*
 * Routes LiveData updates to one of three screens, choosing the behaviour from the type code fixed
 * at construction. The target is cast to the screen class for that code and the emitted value to
 * its payload: a message string for the book-source import dialog, or a Book for the reader and
 * the table of contents. Codes 0 and 1 pick the first two screens, and any other code falls
 * through to the table-of-contents branch, so the target and emitted value must match the code
 * given.
 */
package app.click;

import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.ui.association.ImportBookSourceDialog;
import com.milavik.qbk.ui.book.read.ReadBookActivity;
import com.milavik.qbk.ui.book.toc.TocActivity;
import com.milavik.qbk.utils.ViewExtensionsKt;

import app.observer.ClickDispatcher;

public final class LiveDataObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged; 0 and 1 are matched exactly and every other value takes the
     * default branch.
     */
    public final int type;
    /**
     * Screen the update is applied to; its runtime class must match the branch chosen by type.
     */
    public final Object target;

    public LiveDataObserver(Object target,int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type){
            case 0:
                ImportBookSourceDialog importBookSourceDialog = (ImportBookSourceDialog)this.target;
                String str = (String) obj;
                // Hides the loading indicator and shows the emitted string in the message view
                // instead.
                importBookSourceDialog.getBinding().loadingView.hide();
                android.widget.TextView textView = importBookSourceDialog.getBinding().tvMessage;
                textView.setText(str);
                ViewExtensionsKt.visible(textView);
                break;
            case 1:
                ReadBookActivity readBookActivity = (ReadBookActivity)this.target;
                Book book = (Book) obj;
                // Audio starts only when the launching intent asked for it, and the extra is
                // removed right after, so a later emission of the Book reads false and does not
                // start audio again.
                if (readBookActivity.getIntent().getBooleanExtra("isAudio", false)) {
                    readBookActivity.startAudio();
                    readBookActivity.getIntent().removeExtra("isAudio");
                }
                readBookActivity.getViewBinding().txtTitle.setText(book.getName());
                readBookActivity.getViewBinding().txtSource.setText(book.getAuthor());
                break;
            default:
                TocActivity tocActivity = (TocActivity)this.target;
                Book book2 = (Book) obj;
                // A book whose type equals 1 gets no bookmark tab; the flag is also stored on the
                // activity for its other code to read.
                boolean hideBookmark = book2.getType() == 1;
                tocActivity.hideBookmark = hideBookmark;
                if (hideBookmark) {
                    ViewExtensionsKt.gone(tocActivity.getViewBinding().llBookmark);
                } else {
                    ViewExtensionsKt.visible(tocActivity.getViewBinding().llBookmark);
                }
                // The pager adapter, page listener and tab click handlers are installed only once
                // the Book arrives, then the first page (index 0) is shown.
                tocActivity.getViewBinding().viewPager.setAdapter(tocActivity.new TocPagerAdapter());
                tocActivity.getViewBinding().viewPager.addOnPageChangeListener(tocActivity.new PageListener());
                tocActivity.getViewBinding().llCatalog.setOnClickListener(new ClickDispatcher(tocActivity,14));
                tocActivity.getViewBinding().llBookmark.setOnClickListener(new app.observer.ViewClickListener(tocActivity,9));
                tocActivity.showPage(0);
                break;
        }
    }
}
