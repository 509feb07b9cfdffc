/*
 * Binds the views of the dialog_center_type_create layout under a LinearLayout root: three text
 * views and an edit field. inflate creates the layout with no parent and then looks each child up
 * in a fixed order. Only when all four are found does it pass them to the constructor; otherwise
 * it throws, naming the id that was missing.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

public final class DialogCenterTypeCreateBinding implements ViewBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView titleText;

    public DialogCenterTypeCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull EditText editText, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.editText = editText;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    // Inflates the layout detached and looks up every child view by resource ID; throws naming the first one that is missing.
    @NonNull
    public static DialogCenterTypeCreateBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_center_type_create, null, false);
        // id is set before each lookup, so falling out of the nested checks leaves it on the
        // missing view. For example, a layout without R.id.title passes the first three checks,
        // and the error names title.
        int id = R.id.tv_cancel;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
        if (titleText != null) {
            id = R.id.et_input;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_input);
            if (editText != null) {
                id = R.id.tv_commit;
                TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_commit);
                if (firstText != null) {
                    id = R.id.title;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (secondText != null) {
                        // tv_cancel is stored as titleText, tv_commit as firstText and title as
                        // secondText. The root is cast to LinearLayout, so another root type
                        // throws ClassCastException.
                        return new DialogCenterTypeCreateBinding((LinearLayout) rootView, titleText, editText, firstText, secondText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
