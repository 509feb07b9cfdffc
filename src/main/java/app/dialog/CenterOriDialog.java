/*
 * Shows a centered pick-one dialog with four orientation rows, each with a radio icon, plus cancel
 * and confirm texts. The constructor binds eleven required views from the layout or throws, naming
 * the first missing ID. onCreate installs the root and marks the row for the position string via
 * updateIcons. It also attaches a listener to each row and both texts, and sizes the window to 80%
 * of the display width. The public position field and the OriSelectListener set through
 * setOnSelectListener sit on the dialog that every click listener receives.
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

import com.milavik.qbk.databinding.DialogCenterOriBinding;

import app.click.ClickListener;

import com.milavik.qbk.R;

import app.ui.listener2.ClickHandler;
import app.click.DispatchClickListener;
import app.click.TaggedClickListener;

public class CenterOriDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;

    /**
     * Either fully built by the constructor or never assigned, because the constructor throws
     * otherwise.
     */
    public DialogCenterOriBinding binding;
    /**
     * Context for the ContextCompat lookups; set only when the constructor succeeds.
     */
    public Activity activity;
    /**
     * Kept as a string rather than an int and matched textually in updateIcons, so a numerically
     * equal form such as "01" marks no row.
     */
    public String position;

    /**
     * Null until setOnSelectListener stores one.
     */
    public OriSelectListener listener;

    /**
     * Inflates with no parent and binds every required view before storing the arguments, so a bad
     * layout throws before any field is assigned.
     */
    public CenterOriDialog(@NonNull Activity activity, String position) {
        super(activity, R.style.CenterDialog);
        //绑定布局中的控件，缺少控件时抛出异常
        View view = getLayoutInflater().inflate(R.layout.dialog_center_ori, null, false);
        // missingId holds the ID about to be checked. For example, with ll_second absent, the six
        // lookups before it pass and the message names ll_second.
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
                                                    // All eleven views exist. They are passed
                                                    // positionally, so swapping two arguments of the
                                                    // same view type would still compile but bind the
                                                    // wrong view.
                                                    binding = new DialogCenterOriBinding((LinearLayout) view, cancel,
                                                            firstIcon, secondIcon, thirdIcon, fourthIcon, firstRow,
                                                            secondRow, thirdRow, fourthRow, confirm, title);
                                                    this.activity = activity;
                                                    this.position = position;
                                                    // Normal exit; the throw below is reached only by
                                                    // falling out of a failed null check.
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
        // Converts the int ID to its package:type/entry name, so the exception message says which
        // view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Marks one icon with drawable R.drawable.ic_radio_checked and the rest with R.drawable.ic_radio_unchecked: "0" marks the first
     * row, "1" the second, "2" the third and "3" the fourth. Any other string, including "4" or
     * "", leaves the layout's drawables unchanged. A null position throws here.
     */
    public final void updateIcons() {
        // Every branch writes all four icons, so calling again after position changes moves the
        // mark instead of adding one. For example, "2" after "0" unchecks the first icon and
        // checks the third.
        if (position.equals("0")) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.fourthIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
        } else if (position.equals("1")) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.fourthIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
        } else if (position.equals("2")) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
            binding.fourthIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
        } else if (position.equals("3")) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.thirdIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.fourthIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the root inflated in the constructor as the dialog content; the bound views
        // become visible only through this call.
        setContentView(binding.rootView);

        // Sets the initial mark before the dialog first appears. onCreate runs once per instance,
        // so a later change to position needs its own updateIcons call.
        updateIcons();

        // Each row, cancel and confirm gets a listener built with this dialog and an integer code.
        // Cancel and confirm share the ClickListener class and differ only in that code.
        binding.firstRow.setOnClickListener(new ClickHandler(this, 19));
        binding.secondRow.setOnClickListener(new DispatchClickListener(this, 15));
        binding.thirdRow.setOnClickListener(new app.click.ActionClickListener(this, 18));
        binding.fourthRow.setOnClickListener(new TaggedClickListener(this, 21));
        binding.cancel.setOnClickListener(new ClickListener(this, 23));
        binding.confirm.setOnClickListener(new ClickListener(this, 26));

        //屏幕居中
        getWindow().setGravity(Gravity.CENTER);
        //获取屏幕宽高
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        // Width is 80% of the display width, truncated: a 1440-pixel display gives 1152, and a
        // 1081-pixel one gives 864.
        android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
        //设置window宽高
        attributes.width = (int) (d.getWidth() * 0.8f);
        // WRAP_CONTENT lets the four rows decide the height instead of the dialog filling the
        // screen.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Writes the changed attributes back; the window ignores edits to the object until this
        // call.
        getWindow().setAttributes(attributes);

        // Tapping outside cancels the dialog, and no click reaches any view wired above.
        setCanceledOnTouchOutside(true);
    }

    //设置选择监听
    public void setOnSelectListener(OriSelectListener listener) {
        // Overwrites any earlier listener; null is stored as given.
        this.listener = listener;
    }

    //选择回调
    public interface OriSelectListener {
        /** The orientation picked ("0" to "3"), once it is stored. */
        void onSelect(String position);

    }
}
