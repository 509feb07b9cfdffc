/*
 * Shows a three-entry radio-style choice list in a popup sized to its content, and reports the
 * picked entry to an ImportMorePopupCallback. The constructor inflates the layout and looks up
 * nine child views by id. It bundles them into a binding and throws if any view is absent. It then
 * paints the entry matching type as checked. Taps on the first two entries go through
 * PopupFirstOptionListener and PopupSecondOptionListener with kind 1. Those listeners dismiss this
 * popup and then call onChoice with 0 or 1, reading the public callback field at tap time.
 */
package app.ui.popup;

import com.milavik.qbk.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.ui.action.ActionClickListener2;

import com.milavik.qbk.databinding.PopImportMoreBinding;

public class ImportMorePopup extends PopupWindow {
    /**
     * The type value for which the constructor checks the first entry, the same as passing 0.
     */
    public static final int DEFAULT_TYPE=0;
    public PopImportMoreBinding binding;
    public Context context;
    public int type;
    /**
     * Held by reference and read by the option listeners when a tap happens, so assigning a new
     * callback here redirects later choices.
     */
    public ImportMorePopupCallback callback;

    @SuppressLint("InflateParams")
    public ImportMorePopup(Context context, int type, @NonNull ImportMorePopupCallback callback) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.callback = callback;
        this.type = type;
        // Inflated with no parent, so the root's layout params from XML are not applied; the lint
        // warning for that is suppressed on the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_import_more, null, false);
        // missingId is set to each id just before that id is looked up, so when the chain stops it
        // names the first view not found. For example, if iv_import1 exists but iv_import2 does
        // not, the exception names iv_import2.
        int missingId = R.id.iv_import1;
        ImageView firstIcon = ViewBindings.findChildViewById(view, R.id.iv_import1);
        if (firstIcon != null) {
            missingId = R.id.iv_import2;
            ImageView secondIcon = ViewBindings.findChildViewById(view, R.id.iv_import2);
            if (secondIcon != null) {
                missingId = R.id.iv_import3;
                ImageView thirdIcon = ViewBindings.findChildViewById(view, R.id.iv_import3);
                if (thirdIcon != null) {
                    missingId = R.id.ll_import1;
                    LinearLayout firstOption = ViewBindings.findChildViewById(view, R.id.ll_import1);
                    if (firstOption != null) {
                        missingId = R.id.ll_import2;
                        LinearLayout secondOption = ViewBindings.findChildViewById(view, R.id.ll_import2);
                        if (secondOption != null) {
                            missingId = R.id.ll_import3;
                            LinearLayout thirdOption = ViewBindings.findChildViewById(view, R.id.ll_import3);
                            if (thirdOption != null) {
                                missingId = R.id.tv_import1;
                                TextView firstLabel = ViewBindings.findChildViewById(view, R.id.tv_import1);
                                if (firstLabel != null) {
                                    missingId = R.id.tv_import2;
                                    TextView secondLabel = ViewBindings.findChildViewById(view, R.id.tv_import2);
                                    if (secondLabel != null) {
                                        missingId = R.id.tv_import3;
                                        TextView thirdLabel = ViewBindings.findChildViewById(view, R.id.tv_import3);
                                        if (thirdLabel != null) {
                                            // Reached only when all nine views were found;
                                            // otherwise binding stays null and the check below
                                            // throws. The root must be a LinearLayout or this cast
                                            // throws ClassCastException.
                                            binding = new PopImportMoreBinding((LinearLayout) view, firstIcon,
                                                    secondIcon, thirdIcon, firstOption, secondOption, thirdOption,
                                                    firstLabel, secondLabel, thirdLabel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // An UNSPECIFIED measure lets the content take its natural size, and that measured width
        // replaces the WRAP_CONTENT passed to the super constructor.
        binding.rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(binding.rootLayout.getMeasuredWidth());
        setContentView(binding.rootLayout);

        // highlight the option that matches the current type
        if(type==0){
            // Each branch sets all three icons and all three label colors, not just the chosen
            // one, so exactly one entry shows the checked drawable and import_selected color. A
            // type outside 0 to 2 matches no branch and keeps the layout's own look.
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_checked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unchecked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unchecked));

            binding.firstLabel.setTextColor(ContextCompat.getColor(context, R.color.import_selected));
            binding.secondLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
            binding.thirdLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        }else if(type==1){
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unchecked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_checked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unchecked));

            binding.firstLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
            binding.secondLabel.setTextColor(ContextCompat.getColor(context, R.color.import_selected));
            binding.thirdLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        } else if (type==2) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unchecked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unchecked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_checked));

            binding.firstLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
            binding.secondLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
            binding.thirdLabel.setTextColor(ContextCompat.getColor(context, R.color.import_selected));
        }

        // kind 1 selects the ImportMorePopup path in both listeners, where they report 0 and 1
        // respectively; kind 0 would cast this popup to RackMorePopup and throw.
        binding.firstOption.setOnClickListener(new PopupFirstOptionListener(this,1));
        binding.secondOption.setOnClickListener(new PopupSecondOptionListener(this,1));
        binding.thirdOption.setOnClickListener(new ActionClickListener2(this,27));

        // Set in the constructor, before any show call, because PopupWindow applies a focusability
        // change to a window already showing only on the next show or update.
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * onChoice is invoked after the popup has already been dismissed by the option listener.
     */
    public interface ImportMorePopupCallback {
        /** The entry picked: 0, 1 or 2 from the top. */
        void onChoice(int index);
    }
}
