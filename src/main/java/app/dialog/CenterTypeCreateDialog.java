/*
 * Shows a centered dialog for naming a new list or editing an existing one. A non-null title
 * prefills the text field and picks the edit heading, while null leaves the field empty with the
 * create heading. Two texts get click listeners built with this dialog, and the window is sized to
 * 80% of the display width.
 */
package app.dialog;

import com.milavik.qbk.R;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.milavik.qbk.databinding.DialogCenterTypeCreateBinding;

import app.click.DialogCancelClickListener;
import app.click.ClickListener2;

public class CenterTypeCreateDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;

    /**
     * Field initializers run after super() returns, so the Dialog is already set up when
     * getLayoutInflater is called here.
     */
    public DialogCenterTypeCreateBinding binding = DialogCenterTypeCreateBinding.inflate(getLayoutInflater());
    public Activity activity;
    public String title;

    public CreateSelectListener listener;

    public CenterTypeCreateDialog(@NonNull Activity activity, String title) {
        super(activity, R.style.CenterDialog);
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.rootLayout);

        // Only null counts as new; an empty string still takes the edit branch and puts "" in the
        // field.
        if (title != null) {
            binding.editText.setText(title);
            binding.secondText.setText("编辑书单");
        } else {
            binding.secondText.setText("新建书单");
        }
        binding.titleText.setOnClickListener(new ClickListener2(this, 28));
        binding.firstText.setOnClickListener(new DialogCancelClickListener(this, 23));

        //屏幕居中
        getWindow().setGravity(Gravity.CENTER);
        //获取屏幕宽高
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
        //设置window宽度
        attributes.width = (int) (d.getWidth() * 0.8f);
        // Only the width is changed; the height stays at the window's existing value.
        getWindow().setAttributes(attributes);

        setCanceledOnTouchOutside(true);
    }

    //设置选择监听
    public void setOnSelectListener(CreateSelectListener listener) {
        this.listener = listener;
    }

    //选择回调
    public interface CreateSelectListener {
        /** The name typed; title is the name the dialog was opened with (null for a new one). */
        void onCreate(String title, String name);
    }
}
