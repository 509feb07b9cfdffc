/*
 * Centered dialog for naming a book group. Given a group, it prefills the name field and shows the
 * edit heading; given null, it shows the new-group heading. onCreate wires two text views to click
 * listeners built with this dialog, then sizes the window and lets an outside touch close it.
 * setOnSelectListener only stores selectListener.
 */
package app.dialog;

import com.milavik.qbk.R;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.click.ActionClickListener;
import app.click.TaggedClickListener;

import com.milavik.qbk.data.entities.BookGroup;
import com.milavik.qbk.databinding.DialogCenterTypeCreateBinding;

public class CreateGroupDialog extends Dialog {
    public static final int ZERO = 0;
    public Activity activity;
    public BookGroup group;
    public GroupCreateListener selectListener;
    /**
     * Inflated while fields initialise, which happens after the Dialog constructor has run, so
     * getLayoutInflater already has the dialog's themed context; onCreate only attaches the root.
     */
    public DialogCenterTypeCreateBinding binding =
            DialogCenterTypeCreateBinding.inflate(getLayoutInflater());

    public CreateGroupDialog(@NonNull Activity activity, BookGroup group) {
        super(activity, R.style.CenterDialog);
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        if (group != null) {
            binding.editText.setText(group.getGroupName());
            binding.secondText.setText("编辑书单");
        }else{
            binding.secondText.setText("新建书单");
        }
        binding.titleText.setOnClickListener(new ActionClickListener(this, 19));
        binding.firstText.setOnClickListener(new TaggedClickListener(this, 22));
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is 80% of the display, so 1080 px gives 864 px; the height keeps the window's
        // own value.
        layoutParams.width = (int) (display.getWidth() * 0.8f);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

    }

    public void setOnSelectListener(GroupCreateListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface GroupCreateListener {

    }
}
