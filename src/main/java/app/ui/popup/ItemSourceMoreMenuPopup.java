/*
 * Shows a three-row menu popup built from the generated ItemSourceMoreBinding. The window is sized
 * to the content's measured width, with wrapped height. Each row gets its own click listener,
 * given this popup and a numeric code. The ItemSourceMoreMenuCallback is kept in a public field.
 * The popup is focusable and touchable once constructed.
 */
package app.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.milavik.qbk.databinding.ItemSourceMoreBinding;

import app.click.ActionClickListener;
import app.click.DispatchClickListener;
import app.click.TaggedClickListener;

public class ItemSourceMoreMenuPopup extends PopupWindow {

    public static final int DEFAULT_FLAG = 0;
    public ItemSourceMoreBinding binding;
    public ItemSourceMoreMenuCallback callback;

    public interface ItemSourceMoreMenuCallback {
        void onOpenSource();
        void onEditSource();
        void onDeleteSource();
    }

    @SuppressLint("InflateParams")
    public ItemSourceMoreMenuPopup(Context context, @NonNull ItemSourceMoreMenuCallback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callback=callback;
        // The generated inflate(LayoutInflater) inflates without a parent and performs the
        // required-view lookups that the other popups here write out by hand.
        this.binding = ItemSourceMoreBinding.inflate(LayoutInflater.from(context));
        // An UNSPECIFIED measure yields the natural content width, which replaces the MATCH_PARENT
        // passed to super.
        binding.rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = binding.rootLayout.getMeasuredWidth();
        setWidth(w);

        setContentView(this.binding.rootLayout);

        // Each listener is set on a different row, so the order of these three calls does not
        // matter.
        binding.thirdLayout.setOnClickListener(new DispatchClickListener(this,19));
        binding.firstLayout.setOnClickListener(new ActionClickListener(this,22));
        binding.secondLayout.setOnClickListener(new TaggedClickListener(this,25));

        setFocusable(true);
        setTouchable(true);
    }
}
