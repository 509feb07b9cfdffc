/*
 * Builds a fixed-width dropdown with a title and an add-all row, holding a callback interface that
 * declares no methods. The constructor checks both child views, creates the binding, sets a width
 * of 120 through DisplayUtils.dpToPx, and wires the add-all row. A missing view aborts
 * construction with an exception that names it.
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

import com.milavik.qbk.databinding.PopSourceMoreActionBinding;

import display.DisplayUtils;

public class SourceMorePopup extends PopupWindow {
    public PopSourceMoreActionBinding binding;
    public SourceMoreCallback callback;

    /**
     * Declares no methods. AddAllSourcesClickListener casts this callback to a concrete type to
     * reach the source screen.
     */
    public interface SourceMoreCallback {
    }

    @SuppressLint("InflateParams")
    public SourceMorePopup(Context context, @NonNull SourceMoreCallback sourceMoreCallback) {
        super(-1, -2);
        this.callback = sourceMoreCallback;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_source_more, null, false);
        // id follows the lookup in progress. If tv_pop_title is missing, the message names
        // tv_pop_title.
        int id = R.id.ll_add_all;
        LinearLayout llAddAll = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_add_all);
        if (llAddAll != null) {
            id = R.id.tv_pop_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pop_title);
            if (tvTitle != null) {
                LinearLayout root = (LinearLayout) view;
                this.binding = new PopSourceMoreActionBinding(root, llAddAll, tvTitle);
                root.measure(0, 0);
                // The root is measured above, but the width comes from this fixed dpToPx value
                // rather than the measurement.
                setWidth(DisplayUtils.dpToPx(context, 120.0));
                setContentView(this.binding.root);
                // The add-all listener keeps this popup, dismisses it on tap and reads callback
                // from it.
                this.binding.llAddAll.setOnClickListener(new AddAllSourcesClickListener(this));
                setFocusable(true);
                setTouchable(true);
                return;
            }
        }
        // Only reached after a failed lookup; it reports the resource held in id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
