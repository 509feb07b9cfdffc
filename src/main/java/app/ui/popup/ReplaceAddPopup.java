/*
 * Builds a fixed-width dropdown with cancel, replace and add rows. The constructor checks each
 * required child view in turn, creates the binding once all three exist, sets the width and
 * content, and attaches one listener per row, built with this popup. A missing row ends
 * construction with an exception naming it.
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

import com.milavik.qbk.databinding.PopReplaceAddBinding;

import app.ui.listener2.ClickHandler;
import app.click.DispatchClickListener;
import app.click.TaggedClickListener;
import display.DisplayUtils;

public class ReplaceAddPopup extends PopupWindow {
    public static final int DEFAULT_VALUE = 0;
    public PopReplaceAddBinding binding;
    public ReplaceAddCallback callback;

    public interface ReplaceAddCallback {
        void onAddClick();

        void onCancelClick();

        void onReplaceClick();
    }

    @SuppressLint("InflateParams")
    public ReplaceAddPopup(Context context, @NonNull ReplaceAddCallback replaceAddCallback) {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; the width is overwritten with a fixed value
        // below.
        super(-1, -2);
        this.callback = replaceAddCallback;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_replace_add, null, false);
        // id always holds the view being looked up. If ll_add is absent, for instance, the final
        // message names ll_add.
        int id = R.id.ll_cancel;
        LinearLayout llCancel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_cancel);
        if (llCancel != null) {
            id = R.id.ll_replace;
            LinearLayout llReplace = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_replace);
            if (llReplace != null) {
                id = R.id.ll_add;
                LinearLayout llAdd = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_add);
                if (llAdd != null) {
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new PopReplaceAddBinding(root, llCancel, llReplace, llAdd);
                    // The root is still measured here, but the width on the next line comes from a
                    // fixed 120 passed through DisplayUtils.dpToPx, not from this measurement.
                    root.measure(0, 0);
                    setWidth(DisplayUtils.dpToPx(context, 120.0));
                    setContentView(this.binding.root);
                    // Each row gets its own listener object built with this popup and an integer;
                    // what a tap does depends on the listener class.
                    this.binding.llCancel.setOnClickListener(new ClickHandler(this, 21));
                    this.binding.llReplace.setOnClickListener(new DispatchClickListener(this, 17));
                    this.binding.llAdd.setOnClickListener(new app.click.ActionClickListener(this, 20));
                    setFocusable(true);
                    setTouchable(true);
                    return;
                }
            }
        }
        // Reached only after a failed lookup; the resource name of id makes the message readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
