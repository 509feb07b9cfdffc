/*
 * Shows a wrap-sized popup with four action rows and offers a method to place it above a selection
 * action bar. The constructor measures the content once. Both the window width and, later, the
 * vertical position in showAtActionBar depend on that measurement.
 */
package app.ui.popup;

import com.milavik.qbk.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.milavik.qbk.ui.widget.SelectActionBar;

import clicks.CaseClickListener;
import app.click.ActionClickListener2;
import app.click.ViewClickListener;
import display.DisplayUtils;

public class SelectActionPopup extends PopupWindow {
    public SelectActionCallback callback;
    public View contentView;

    public interface SelectActionCallback {
        void onSelectAllClick();

        void onCopyClick();

        void onShareClick();

        void onDeleteClick();
    }

    @SuppressLint("InflateParams")
    public SelectActionPopup(Context context, @NonNull SelectActionCallback selectActionCallback) {
        // Both -2 values are WRAP_CONTENT. The width is then set explicitly to the measured
        // content width.
        super(-2, -2);
        this.callback = selectActionCallback;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_action, null);
        // showAtActionBar reads getMeasuredHeight later, so this measurement must happen before
        // that method is called.
        this.contentView.measure(0, 0);
        setWidth(this.contentView.getMeasuredWidth());
        setContentView(this.contentView);
        this.contentView.findViewById(R.id.ll_select_all).setOnClickListener(new ActionClickListener2(this, 23));
        this.contentView.findViewById(R.id.ll_select_copy).setOnClickListener(new ViewClickListener(this, 25));
        // The ll_top row uses PopupActionClickListener with type 0, which dismisses this popup and
        // calls callback.onDeleteClick.
        this.contentView.findViewById(R.id.ll_top).setOnClickListener(new PopupActionClickListener(this, 0));
        this.contentView.findViewById(R.id.ll_bottom).setOnClickListener(new CaseClickListener(this, 25));
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * Positions the popup by absolute x and y, with gravity 0, relative to the window holding the
     * action bar. For example, with screen width 1080, height 2340, dpToPx returning 336 and 210,
     * and a measured height of 300: x = 744 and y = 1830. The popup's bottom edge then lies at
     * 2130, which is 210 px above the screen bottom.
     */
    public void showAtActionBar(Activity activity, SelectActionBar selectActionBar) {
        showAtLocation(selectActionBar, 0, DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 112.0),
                DisplayUtils.screenHeight(activity) - DisplayUtils.dpToPx(activity, 70.0) - this.contentView.getMeasuredHeight());
    }
}
