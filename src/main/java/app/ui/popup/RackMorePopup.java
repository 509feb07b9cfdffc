/*
 * Shows a three-option popup whose second option is visible only when count is at least 2. The
 * constructor binds the three option rows by id and throws with the first missing id. It sizes the
 * window to the measured content width. It then wires the first and second rows to
 * PopupFirstOptionListener and PopupSecondOptionListener with kind 0. Those listeners dismiss the
 * popup and call onRackFirstAction and onRackThirdAction respectively.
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

import com.milavik.qbk.databinding.PopRackMoreBinding;

import app.click.ClickListener;

public class RackMorePopup extends PopupWindow {
    public PopRackMoreBinding binding;
    public int count;
    public RackMorePopupCallback callback;
    public static final int DEFAULT_FLAG =0;

    public interface RackMorePopupCallback {
        void onRackFirstAction();
        void onRackSecondAction();
        void onRackThirdAction();
    }
    @SuppressLint("InflateParams")
    public RackMorePopup(Context context, int count, @NonNull RackMorePopupCallback callback) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callback=callback;
        this.count=count;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_rack_more, null, false);
        // missingId tracks the id being looked up; if only ll_option3 is absent, the exception
        // names ll_option3.
        int missingId = R.id.ll_option1;
        LinearLayout optionLayout1 = ViewBindings.findChildViewById(view, R.id.ll_option1);
        if (optionLayout1 != null) {
            missingId = R.id.ll_option2;
            LinearLayout optionLayout2 = ViewBindings.findChildViewById(view, R.id.ll_option2);
            if (optionLayout2 != null) {
                missingId = R.id.ll_option3;
                LinearLayout optionLayout3 = ViewBindings.findChildViewById(view, R.id.ll_option3);
                if (optionLayout3 != null) {
                    // Built only when all three rows exist; the root must be a LinearLayout or the
                    // cast throws.
                    this.binding = new PopRackMoreBinding((LinearLayout) view, optionLayout1, optionLayout2,
                            optionLayout3);
                }
            }
        }
        if (this.binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The width from an UNSPECIFIED measure replaces the WRAP_CONTENT passed to super.
        binding.rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(binding.rootLayout.getMeasuredWidth());
        setContentView(binding.rootLayout);

        // A count of 0 or 1 hides the second row with GONE so it takes no space; a count of 2 or
        // more shows it. Both branches set visibility explicitly, so the layout's default does not
        // decide it.
        if(this.count<2){
            binding.secondOptionLayout.setVisibility(View.GONE);
        }else{
            binding.secondOptionLayout.setVisibility(View.VISIBLE);
        }

        binding.thirdOptionLayout.setOnClickListener(new ClickListener(this,27));
        // kind 0 picks the RackMorePopup branch in both listeners.
        binding.firstOptionLayout.setOnClickListener(new PopupFirstOptionListener(this,0));
        binding.secondOptionLayout.setOnClickListener(new PopupSecondOptionListener(this,0));

        // Set before any show call, where a change in focusability takes effect.
        setFocusable(true);
        setTouchable(true);
    }
}
