/*
 * Shows a centered two-option dialog that marks one of two rows as checked and highlighted
 * according to the enabled flag. The constructor binds nine required views or throws, naming the
 * first missing one. onCreate installs the root and styles both rows through updateColors. It then
 * attaches listeners to the two rows and to the cancel and confirm texts, and sizes the window to
 * 80% of the display width. enabled and the SearchTypeSelectListener from setOnSelectListener are
 * public state reachable from each listener through the dialog it is given.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.databinding.DialogCenterSearchTypeBinding;

import com.milavik.qbk.R;

import app.ui.action.ActionClickListener3;
import app.ui.action.ActionClickListener2;
import app.click.ViewClickListener;

public class CenterSearchTypeDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;

    /**
     * Either fully assigned by the constructor or never assigned, since a missing view makes the
     * constructor throw.
     */
    public DialogCenterSearchTypeBinding binding;
    public Activity activity;
    /**
     * true marks the first row and false the second. updateColors reads it, and onCreate calls
     * that only once.
     */
    public boolean enabled;

    public SearchTypeSelectListener listener;

    public CenterSearchTypeDialog(@NonNull Activity activity, boolean enabled) {
        super(activity, R.style.CenterDialog);
        //绑定布局中的控件，缺少控件时抛出异常
        View view = getLayoutInflater().inflate(R.layout.dialog_center_search_type, null, false);
        // missingId tracks the lookup in progress. For example, with ll_option_first absent,
        // cancel and both icons pass and the message names ll_option_first.
        int missingId = R.id.tv_cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (cancel != null) {
            missingId = R.id.iv_option1;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_option1);
            if (firstIcon != null) {
                missingId = R.id.iv_option2;
                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_option2);
                if (secondIcon != null) {
                    missingId = R.id.ll_option_first;
                    LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_option_first);
                    if (firstRow != null) {
                        missingId = R.id.ll_option_second;
                        LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_option_second);
                        if (secondRow != null) {
                            missingId = R.id.tv_commit;
                            TextView confirm = (TextView) ViewBindings.findChildViewById(view, R.id.tv_commit);
                            if (confirm != null) {
                                missingId = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (title != null) {
                                    missingId = R.id.tv_option2;
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_option2);
                                    if (secondText != null) {
                                        missingId = R.id.tv_other;
                                        TextView otherText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_other);
                                        if (otherText != null) {
                                            // All nine lookups succeeded; the root must be a
                                            // LinearLayout for this cast to pass.
                                            binding = new DialogCenterSearchTypeBinding((LinearLayout) view, cancel,
                                                    firstIcon, secondIcon, firstRow, secondRow, confirm, title,
                                                    secondText, otherText);
                                            this.activity = activity;
                                            this.enabled = enabled;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name lets the error identify the absent
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With enabled true, the first icon and the title get drawable R.drawable.ic_radio_checked and color
     * R.color.highlight, and the second row gets the other pair. This matches CenterNightDialog with
     * nightMode false, so the flag's sense is reversed between the two dialogs.
     */
    public final void updateColors() {
        // Both branches set all four views, so repeated calls fully replace the previous styling
        // rather than stacking on it.
        if (enabled) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
            binding.title.setTextColor(ContextCompat.getColor(activity, R.color.highlight));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.secondText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
        } else {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.title.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
            binding.secondText.setTextColor(ContextCompat.getColor(activity, R.color.highlight));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.rootView);

        // Runs before the dialog is visible, so the initial row reflects enabled. Flipping enabled
        // later requires calling updateColors again, because onCreate does not repeat.
        updateColors();

        // The rows and both texts each get a listener built with this dialog and an integer code
        // that the listener class interprets.
        binding.firstRow.setOnClickListener(new ActionClickListener3(this, 26));
        binding.secondRow.setOnClickListener(new ActionClickListener2(this, 24));
        binding.cancel.setOnClickListener(new app.click.ActionClickListener2(this, 21));
        binding.confirm.setOnClickListener(new ViewClickListener(this, 23));

        //屏幕居中
        getWindow().setGravity(Gravity.CENTER);
        //获取屏幕宽高
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        // 80% of the display width, cut to int: 1080 pixels gives 864, and 1081 gives 864.8,
        // truncated to 864.
        android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
        //设置window宽高
        attributes.width = (int) (d.getWidth() * 0.8f);
        // WRAP_CONTENT lets the content decide the height.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited width and height; without this call the window keeps its previous
        // size.
        getWindow().setAttributes(attributes);

        // Outside taps cancel the dialog without a click reaching any of the wired views.
        setCanceledOnTouchOutside(true);
    }

    //设置选择监听
    public void setOnSelectListener(SearchTypeSelectListener listener) {
        // Replaces any earlier listener; null is stored as given.
        this.listener = listener;
    }

    //选择回调
    public interface SearchTypeSelectListener {
        void onToggle(View view, boolean enabled);
    }
}
