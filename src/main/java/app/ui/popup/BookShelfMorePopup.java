/*
 * Builds a dropdown of five shelf rows (refresh, export, delete, edit, top) from an inflated
 * layout and keeps the caller's callback in a public field. The constructor looks up each required
 * child view in turn and creates the binding only when all five exist. It then sizes the window to
 * the measured content and attaches to each row its own listener, built with this popup. If any
 * child view is missing, construction stops with an exception that names it.
 */
package app.ui.popup;

import com.milavik.qbk.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.databinding.PopBookShelfMoreBinding;

import app.click.TaggedClickListener;
import clicks.IndexedClickListener;
import app.ui.action.ActionClickListener2;
import app.ui.action.ActionClickListener3;

public class BookShelfMorePopup extends PopupWindow {
    public PopBookShelfMoreBinding binding;
    /**
     * Set once in the constructor from a non-null argument. The row listeners receive this popup,
     * so they can read the callback here.
     */
    public BookShelfMoreCallback callback;

    public interface BookShelfMoreCallback {
        void onDeleteClick();

        void onEditClick();

        void onExportClick();

        void onRefreshClick();

        void onTopClick();
    }

    @SuppressLint("InflateParams")
    public BookShelfMorePopup(Context context, @NonNull BookShelfMoreCallback bookShelfMoreCallback) {
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT. The width is replaced
        // further down by the content's measured width.
        super(-1, -2);
        this.callback = bookShelfMoreCallback;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_book_shelf_more, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the one that failed. For example, if tv_export is absent, id is still tv_export when the
        // nested checks fall through.
        int id = R.id.tv_refresh;
        TextView tvRefresh = (TextView) ViewBindings.findChildViewById(view, R.id.tv_refresh);
        if (tvRefresh != null) {
            id = R.id.tv_export;
            TextView tvExport = (TextView) ViewBindings.findChildViewById(view, R.id.tv_export);
            if (tvExport != null) {
                id = R.id.tv_delete;
                TextView tvDelete = (TextView) ViewBindings.findChildViewById(view, R.id.tv_delete);
                if (tvDelete != null) {
                    id = R.id.tv_edit;
                    TextView tvEdit = (TextView) ViewBindings.findChildViewById(view, R.id.tv_edit);
                    if (tvEdit != null) {
                        id = R.id.tv_top;
                        TextView tvTop = (TextView) ViewBindings.findChildViewById(view, R.id.tv_top);
                        if (tvTop != null) {
                            // The cast requires the layout's root view to be a LinearLayout.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new PopBookShelfMoreBinding(root, tvRefresh, tvExport, tvDelete, tvEdit, tvTop);
                            // Measuring with 0, 0 (unspecified specs) lets the root report its
                            // natural size. getMeasuredWidth reads that size on the next line,
                            // before the window is shown.
                            root.measure(0, 0);
                            setWidth(this.binding.root.getMeasuredWidth());
                            setContentView(this.binding.root);
                            // Each row gets a separate listener object, built with this popup and
                            // an integer. What a tap does is decided inside those listener
                            // classes.
                            this.binding.tvTop.setOnClickListener(new TaggedClickListener(this, 23));
                            this.binding.tvDelete.setOnClickListener(new IndexedClickListener(this, 25));
                            this.binding.tvEdit.setOnClickListener(new IndexedClickListener(this, 27));
                            this.binding.tvRefresh.setOnClickListener(new ActionClickListener3(this, 28));
                            this.binding.tvExport.setOnClickListener(new ActionClickListener2(this, 26));
                            // A focusable popup takes key focus while it is shown, so key events
                            // such as back go to it rather than to the window underneath.
                            setFocusable(true);
                            setTouchable(true);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName turns the
        // tracked id into a readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
