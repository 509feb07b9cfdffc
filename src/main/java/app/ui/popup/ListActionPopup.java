/*
 * Shows a three-row list action popup. The layout is inflated and its rows are found by id
 * directly, without a binding class. The content is measured to set the window width, and each row
 * gets its own click listener built with this popup.
 */
package app.ui.popup;

import com.milavik.qbk.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import app.observer.ClickDispatcher;
import app.observer.ViewClickListener;
import app.ui.listener2.ClickHandler;

public class ListActionPopup extends PopupWindow {
    public static final int DEFAULT_VALUE = 0;
    public ListActionCallback callback;
    public View contentView;

    public interface ListActionCallback {
        void onBottomClick();

        void onDeleteClick();

        void onTopClick();
    }

    @SuppressLint("InflateParams")
    public ListActionPopup(Context context, @NonNull ListActionCallback listActionCallback) {
        super(-1, -2);
        this.callback = listActionCallback;
        // The layout is inflated with no parent, so it is measured below without parent
        // constraints.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.pop_list_action, null);
        this.contentView.measure(0, 0);
        // measure(0, 0) uses unspecified specs, so this is the content's natural width, replacing
        // the MATCH_PARENT width passed to super.
        setWidth(this.contentView.getMeasuredWidth());
        setContentView(this.contentView);
        // Unlike the binding-based popups, a missing row id here turns up as a
        // NullPointerException from setOnClickListener on a null view.
        this.contentView.findViewById(R.id.ll_list_action1).setOnClickListener(new ClickDispatcher(this, 24));
        this.contentView.findViewById(R.id.ll_list_action2).setOnClickListener(new ViewClickListener(this, 20));
        this.contentView.findViewById(R.id.ll_list_action3).setOnClickListener(new ClickHandler(this, 22));
        setFocusable(true);
        setTouchable(true);
    }
}
