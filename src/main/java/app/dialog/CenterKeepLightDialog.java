/*
 * Shows a centered pick-one dialog with four rows, each with a radio icon, plus cancel and confirm
 * texts. The constructor inflates the layout and binds all eleven child views, and throws at the
 * first one that is missing. onCreate then installs the root and marks the row matching the angle
 * string through updateIcons. It also attaches a click listener to every row and to both texts,
 * and sizes the window to 80% of the display width. The public angle field and the listener stored
 * by setOnSelectListener live on the dialog that each click listener is constructed with.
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

import com.milavik.qbk.databinding.DialogCenterKeepLightBinding;

import app.click.ClickListener;

import com.milavik.qbk.R;

import app.ui.action.ActionClickListener;
import app.ui.action.ActionClickListener2;
import app.ui.action.ActionClickListener3;
import app.click.ViewClickListener;

/**
 * Fields are public and the constructor does all the binding, so a constructed instance always
 * holds a complete binding; otherwise the constructor throws and no instance is returned.
 */
public class CenterKeepLightDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;

    /**
     * Non-null once construction returns; onCreate and updateIcons dereference it without checks.
     */
    public DialogCenterKeepLightBinding binding;
    /**
     * Context for the ContextCompat drawable lookups; assigned only on the constructor's success
     * path.
     */
    public Activity activity;
    /**
     * Matched textually with equals in updateIcons, so a numerically equal form such as "60.0" or
     * " 60" marks no row.
     */
    public String angle;

    /**
     * Null until setOnSelectListener is called.
     */
    public KeepLightSelectListener listener;

    /**
     * Binds eagerly so that a layout lacking a required ID fails at construction, before show() is
     * ever called.
     */
    public CenterKeepLightDialog(@NonNull Activity activity, String angle) {
        super(activity, R.style.CenterDialog);
        //绑定布局中的控件，缺少控件时抛出异常
        View view = getLayoutInflater().inflate(R.layout.dialog_center_keep_light, null, false);
        // missingId is reassigned before each lookup, so the first failing check leaves its own ID
        // here. For example, with iv_third absent, cancel, iv_first and iv_second pass and the
        // error names iv_third.
        int missingId = R.id.tv_cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (cancel != null) {
            missingId = R.id.iv_first;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_first);
            if (firstIcon != null) {
                missingId = R.id.iv_second;
                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_second);
                if (secondIcon != null) {
                    missingId = R.id.iv_third;
                    ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_third);
                    if (thirdIcon != null) {
                        missingId = R.id.iv_fourth;
                        ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_fourth);
                        if (fourthIcon != null) {
                            missingId = R.id.ll_first;
                            LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_first);
                            if (firstRow != null) {
                                missingId = R.id.ll_second;
                                LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_second);
                                if (secondRow != null) {
                                    missingId = R.id.ll_third;
                                    LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(view,
                                            R.id.ll_third);
                                    if (thirdRow != null) {
                                        missingId = R.id.ll_fourth;
                                        LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.ll_fourth);
                                        if (fourthRow != null) {
                                            missingId = R.id.tv_commit;
                                            TextView confirm = (TextView) ViewBindings.findChildViewById(view, R.id.tv_commit);
                                            if (confirm != null) {
                                                missingId = R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.title);
                                                if (title != null) {
                                                    // All eleven lookups succeeded. The root is cast to
                                                    // LinearLayout, so a layout with any other root type
                                                    // fails here with ClassCastException instead of the
                                                    // missing-view error.
                                                    binding = new DialogCenterKeepLightBinding((LinearLayout) view, cancel,
                                                            firstIcon, secondIcon, thirdIcon, fourthIcon, firstRow,
                                                            secondRow, thirdRow, fourthRow, confirm, title);
                                                    this.activity = activity;
                                                    this.angle = angle;
                                                    // Returning here skips the throw below, which is
                                                    // reached only when a lookup returned null.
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
            }
        }
        // getResourceName yields the package:type/entry form, so the message names the exact ID
        // the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Marks exactly one icon with drawable R.drawable.ic_radio_checked and the other three with R.drawable.ic_radio_unchecked: "60"
     * marks the first row, "120" the second, "180" the third and "-1" the fourth. Any other value
     * changes no icon, so the layout's own drawables stay. A null angle throws here.
     */
    public final void updateIcons() {
        // Each branch rewrites all four icons, not just the newly selected one, so calling again
        // after angle changes clears the previous mark.
        if (angle.equals("60")) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.fourthIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
        } else if (angle.equals("120")) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.fourthIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
        } else if (angle.equals("180")) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
            binding.fourthIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
        } else if (angle.equals("-1")) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.fourthIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dialog calls onCreate once, on the first show() or create(), so everything below runs a
        // single time per instance.
        super.onCreate(savedInstanceState);
        // Attaches the root inflated in the constructor as the dialog content; the bound views
        // appear only through this call.
        setContentView(binding.rootView);

        // Runs before the dialog is first drawn, so the initial frame already shows the mark for
        // angle. Because onCreate does not repeat, a later change to angle needs its own
        // updateIcons call.
        updateIcons();

        // Each row and text gets a listener built with this dialog and an integer code; the code
        // is passed through unchanged and its meaning belongs to the listener class.
        binding.firstRow.setOnClickListener(new ClickListener(this, 22));
        binding.secondRow.setOnClickListener(new ActionClickListener(this, 25));
        binding.thirdRow.setOnClickListener(new ActionClickListener3(this, 25));
        binding.fourthRow.setOnClickListener(new ActionClickListener2(this, 23));
        binding.cancel.setOnClickListener(new app.click.ActionClickListener2(this, 20));
        binding.confirm.setOnClickListener(new ViewClickListener(this, 22));

        //屏幕居中
        getWindow().setGravity(Gravity.CENTER);
        //获取屏幕宽高
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        // Edits to this parameters object reach the window only through setAttributes. The width
        // becomes 80% of the display width, truncated by the int cast: 1080 pixels gives 864, and
        // 1081 gives 864.8, cut to 864.
        android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
        //设置window宽高
        attributes.width = (int) (d.getWidth() * 0.8f);
        // The height follows the content, so the four rows decide it instead of the dialog filling
        // the screen.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes the edited width and height to the window; without this call the changes are not
        // applied.
        getWindow().setAttributes(attributes);

        // A tap outside cancels the dialog without a click reaching any of the views wired above.
        setCanceledOnTouchOutside(true);
    }

    //设置选择监听
    public void setOnSelectListener(KeepLightSelectListener listener) {
        // Replaces any earlier listener; null is stored as given.
        this.listener = listener;
    }

    //选择回调
    public interface KeepLightSelectListener {

    }
}
