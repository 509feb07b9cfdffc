/*
 * Centered dialog offering two delete choices, shown as a pair of radio icons with labels, plus
 * close, cancel and confirm controls. The constructor inflates the layout and looks up each
 * required child view in a fixed order. It either builds the binding or throws for the first view
 * missing; only on success are selectedFirst and activity set. onCreate attaches the built root,
 * paints the choice state through updateColors, attaches click listeners built with this dialog
 * and sizes the window. DeleteGroupListener is the callback type stored by setOnSelectListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.click.ActionClickListener2;
import app.click.ClickListener;
import app.ui.action.ActionClickListener;
import app.ui.action.ActionClickListener3;

import com.milavik.qbk.databinding.DialogCenterTypeDeleteBinding;

import com.milavik.qbk.R;

public class DeleteGroupDialog extends Dialog {
    public static final int ZERO = 0;
    public Activity activity;
    public DeleteGroupListener selectListener;
    /**
     * Says which choice is marked. It is set true in the constructor, and within this class only
     * updateColors reads it, so a change shows nothing until updateColors runs again.
     */
    public boolean selectedFirst;
    public DialogCenterTypeDeleteBinding binding;

    public DeleteGroupDialog(@NonNull Activity activity) {
        super(activity, R.style.CenterDialog);
        // Inflated with no parent and not attached, so the tree stands alone until onCreate makes
        // its root the content view.
        View view = getLayoutInflater().inflate(R.layout.dialog_center_type_delete, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_cancel;
        // Each lookup is nested in the previous one's success. missingId is advanced just before
        // each lookup, so when the chain breaks it holds the id of the first view not found.
        TextView actionButton = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (actionButton != null) {
            missingId = R.id.iv_choice1;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_choice1);
            if (firstIcon != null) {
                missingId = R.id.iv_choice2;
                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_choice2);
                if (secondIcon != null) {
                    missingId = R.id.ll_close;
                    LinearLayout closeButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_close);
                    if (closeButton != null) {
                        missingId = R.id.ll_cancel_choice;
                        LinearLayout cancelButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_cancel_choice);
                        if (cancelButton != null) {
                            missingId = R.id.tv_commit;
                            TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, R.id.tv_commit);
                            if (confirmButton != null) {
                                missingId = R.id.title;
                                TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (secondLabel != null) {
                                    missingId = R.id.tv_choice1;
                                    TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_choice1);
                                    if (firstLabel != null) {
                                        missingId = R.id.tv_choice_last;
                                        TextView lastText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_choice_last);
                                        if (lastText != null) {
                                            // The root view must be a LinearLayout for this cast
                                            // to succeed; the nine children go to the binding in
                                            // its constructor's order.
                                            binding = new DialogCenterTypeDeleteBinding((LinearLayout) view, actionButton,
                                                    firstIcon, secondIcon, closeButton, cancelButton, confirmButton,
                                                    secondLabel, firstLabel, lastText);
                                            // selectedFirst starts true, and updateColors in
                                            // onCreate paints that as the initial state.
                                            selectedFirst = true;
                                            this.activity = activity;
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
        // Reached only when a lookup failed. getResourceName gives the id in package:type/entry
        // form, so the message names the exact view, ending in id/tv_commit when the confirm text
        // is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets both icons and both label colors on every call, so one icon shows checked and one label
     * the selected color whichever way selectedFirst points. With true, secondIcon gets the
     * checked drawable and firstLabel the selected color.
     */
    public final void updateColors() {
        if (selectedFirst) {
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.firstLabel.setTextColor(ContextCompat.getColor(activity, R.color.choice_selected));
            binding.secondLabel.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
        } else {
            binding.secondIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_unchecked));
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_radio_checked));
            binding.firstLabel.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
            binding.secondLabel.setTextColor(ContextCompat.getColor(activity, R.color.choice_selected));

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding always exists here, because the constructor either built it or threw.
        setContentView(binding.getRoot());
        updateColors();
        binding.cancelButton.setOnClickListener(new ClickListener(this, 24));
        binding.closeButton.setOnClickListener(new ActionClickListener(this, 27));
        binding.actionButton.setOnClickListener(new ActionClickListener3(this, 27));
        binding.actionButton.setOnClickListener(new app.ui.action.ActionClickListener2(this, 25));
        binding.confirmButton.setOnClickListener(new ActionClickListener2(this, 22));
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is 80% of the display, so 720 px gives 576 px; the height is left as the
        // window sets it.
        layoutParams.width = (int) (display.getWidth() * 0.8f);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

    }

    public void setOnSelectListener(DeleteGroupListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface DeleteGroupListener {
        /** Deletes the group: only the group when [groupOnly], else its books too. */
        void onDelete(boolean groupOnly);
    }
}
