/*
 * Inflates the same ItemSourceMoreBinding layout as the menu variant. It sizes the window to the
 * content's measured width under a wrapped height, and attaches one click listener per row, each
 * given this popup and a numeric code. The callback type it stores declares no methods.
 */
package app.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import app.observer.ClickDispatcher;
import app.observer.ViewClickListener;
import app.ui.listener2.ClickHandler;

import com.milavik.qbk.databinding.ItemSourceMoreBinding;

public class ItemSourceMorePopup extends PopupWindow {

    public static final int DEFAULT_FLAG = 0;
    public ItemSourceMoreBinding binding;
    public ItemSourceMorePopupCallback callback;


    @SuppressLint("InflateParams")
    public ItemSourceMorePopup(Context context, @NonNull ItemSourceMorePopupCallback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callback=callback;
        this.binding = ItemSourceMoreBinding.inflate(LayoutInflater.from(context));
        // The width from an UNSPECIFIED measure replaces the MATCH_PARENT passed to the super
        // constructor.
        binding.rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = binding.rootLayout.getMeasuredWidth();
        setWidth(w);

        setContentView(this.binding.rootLayout);

        binding.thirdLayout.setOnClickListener(new ClickDispatcher(this,25));
        binding.firstLayout.setOnClickListener(new ViewClickListener(this,21));
        binding.secondLayout.setOnClickListener(new ClickHandler(this,23));

        setFocusable(true);
        setTouchable(true);
    }

    public interface ItemSourceMorePopupCallback {
    }
}
