/*
 * Builds a popup of six option rows and an on/off switch, binding the views by hand and failing
 * with the name of the first missing view. The window width is the content's measured width, which
 * overrides the MATCH_PARENT given to the super constructor; height wraps the content. The switch
 * starts at isOpenSource. Only after that initial state is set does it get an
 * InfoMoreSwitchListener, which forwards later changes to InfoMorePopupCallback.onEnabledChanged.
 * The first four rows get click listeners, each built with this popup and a numeric code.
 */
package app.ui.popup;

import com.milavik.qbk.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.click.ActionClickListener2;
import app.click.DialogCancelClickListener;
import app.click.ViewClickListener;

import com.milavik.qbk.databinding.PopInfoMoreBinding;
import com.milavik.qbk.widget.SwitchButton;

public class InfoMorePopup extends PopupWindow {

    public static final int DEFAULT_FLAG =0;

    public PopInfoMoreBinding binding;
    public InfoMorePopupCallback callback;

    @SuppressLint("InflateParams")
    public InfoMorePopup(Context context, boolean isOpenSource, @NonNull InfoMorePopupCallback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callback = callback;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_info_more, null, false);
        // missingId always holds the id being looked up, so the exception names the first absent
        // view; if ll_info1 and ll_info2 exist but ll_info3 does not, it names ll_info3.
        int missingId = R.id.ll_info1;
        LinearLayout optionLayout1 = ViewBindings.findChildViewById(view, R.id.ll_info1);
        if (optionLayout1 != null) {
            missingId = R.id.ll_info2;
            LinearLayout optionLayout2 = ViewBindings.findChildViewById(view, R.id.ll_info2);
            if (optionLayout2 != null) {
                missingId = R.id.ll_info3;
                LinearLayout optionLayout3 = ViewBindings.findChildViewById(view, R.id.ll_info3);
                if (optionLayout3 != null) {
                    missingId = R.id.ll_preview;
                    LinearLayout optionLayout4 = ViewBindings.findChildViewById(view, R.id.ll_preview);
                    if (optionLayout4 != null) {
                        missingId = R.id.ll_info5;
                        LinearLayout optionLayout5 = ViewBindings.findChildViewById(view, R.id.ll_info5);
                        if (optionLayout5 != null) {
                            missingId = R.id.ll_share;
                            LinearLayout optionLayout6 = ViewBindings.findChildViewById(view, R.id.ll_share);
                            if (optionLayout6 != null) {
                                missingId = R.id.sb_switch;
                                SwitchButton switchView = ViewBindings.findChildViewById(view, R.id.sb_switch);
                                if (switchView != null) {
                                    // Reached only when all seven lookups succeeded; the root must
                                    // be a LinearLayout or this cast throws.
                                    this.binding = new PopInfoMoreBinding((LinearLayout) view, optionLayout1,
                                            optionLayout2, optionLayout3, optionLayout4, optionLayout5,
                                            optionLayout6, switchView);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (this.binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // The measured width replaces the MATCH_PARENT width from the super constructor, so the
        // window is as wide as its content.
        this.binding.rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = this.binding.rootLayout.getMeasuredWidth();
        setWidth(w);

        setContentView(this.binding.rootLayout);

        // The initial state is applied with the effect turned off and then turned back on for user
        // toggles. The check listener is attached further down, so this setChecked is not
        // forwarded to the callback.
        binding.switchButton.setEnableEffect(false);
        binding.switchButton.setChecked(isOpenSource);
        binding.switchButton.setEnableEffect(true);

        binding.firstOptionLayout.setOnClickListener(new ActionClickListener2(this, 24));
        binding.secondOptionLayout.setOnClickListener(new ViewClickListener(this, 26));
        binding.thirdOptionLayout.setOnClickListener(new PopupActionClickListener(this,1));
        binding.fourthOptionLayout.setOnClickListener(new DialogCancelClickListener(this, 26));

        binding.switchButton.setOnCheckedChangeListener(new InfoMoreSwitchListener(this));
        // Called before any show call, where a change in focusability takes effect.
        setFocusable(true);
        setTouchable(true);

    }


/**
 * onEnabledChanged receives the switch's new state through InfoMoreSwitchListener.
 */
public interface InfoMorePopupCallback {
    void onCopyClicked();

    void onEditClicked();

    void onDeleteClicked();

    void onEnabledChanged(boolean enabled);

    void onMoveToTop();
}


}
