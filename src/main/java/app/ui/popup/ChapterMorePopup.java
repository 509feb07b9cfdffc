/*
 * Builds a dropdown of chapter-list rows (bottom, top and two reverse rows), of which only one
 * reverse row is shown, depending on whether the book is local. The constructor checks each
 * required child view in order and creates the binding only once all four exist. It then sizes the
 * window to the measured content, switches the reverse rows and attaches one listener per row,
 * each built with this popup. A missing child view aborts construction with an exception that
 * names it.
 */
package app.ui.popup;

import com.milavik.qbk.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.databinding.PopChapterMoreBinding;

import app.click.DispatchClickListener;
import clicks.IndexedClickListener;
import app.click.TaggedClickListener;

public class ChapterMorePopup extends PopupWindow {
    public PopChapterMoreBinding binding;
    public ChapterMoreCallback callback;
    /**
     * Stored from the constructor argument. Here it is read only once, to choose which reverse row
     * is visible.
     */
    public boolean localBook;

    public interface ChapterMoreCallback {
        void onReverseChanged(boolean checked);

        void onTopChanged(boolean checked);
    }

    @SuppressLint("InflateParams")
    public ChapterMorePopup(Context context, boolean localBook, @NonNull ChapterMoreCallback chapterMoreCallback) {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The width is overwritten below with the
        // content's measured width.
        super(-1, -2);
        this.callback = chapterMoreCallback;
        this.localBook = localBook;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chapter_more, null, false);
        // id tracks the view being looked up at each step. If ll_reverse is missing, for example,
        // the message built at the end names ll_reverse.
        int id = R.id.ll_bottom;
        LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bottom);
        if (llBottom != null) {
            id = R.id.ll_local_reverse;
            LinearLayout llLocalReverse = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_local_reverse);
            if (llLocalReverse != null) {
                id = R.id.ll_reverse;
                LinearLayout llReverse = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_reverse);
                if (llReverse != null) {
                    id = R.id.ll_top;
                    LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_top);
                    if (llTop != null) {
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new PopChapterMoreBinding(root, llBottom, llLocalReverse, llReverse, llTop);
                        // Unspecified measure specs give the root's natural size. Because this
                        // happens before the visibility switch below, both reverse rows are still
                        // in the layout when the width is measured.
                        root.measure(0, 0);
                        setWidth(this.binding.root.getMeasuredWidth());
                        setContentView(this.binding.root);
                        // 8 is View.GONE and 0 is View.VISIBLE. A local book shows
                        // ll_local_reverse and removes ll_reverse from the layout; any other book
                        // gets the opposite. Both rows still receive listeners, but a gone row
                        // can't be tapped.
                        if (this.localBook) {
                            this.binding.llReverse.setVisibility(8);
                            this.binding.llLocalReverse.setVisibility(0);
                        } else {
                            this.binding.llReverse.setVisibility(0);
                            this.binding.llLocalReverse.setVisibility(8);
                        }
                        // Each row has its own listener instance, built from this popup and an
                        // integer that the listener class interprets.
                        this.binding.llReverse.setOnClickListener(new DispatchClickListener(this, 18));
                        this.binding.llLocalReverse.setOnClickListener(new app.click.ActionClickListener(this, 21));
                        this.binding.llTop.setOnClickListener(new TaggedClickListener(this, 24));
                        this.binding.llBottom.setOnClickListener(new IndexedClickListener(this, 26));
                        setFocusable(true);
                        setTouchable(true);
                        return;
                    }
                }
            }
        }
        // Only reached if a lookup above returned null; the exception names the resource held in
        // id at that moment.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
