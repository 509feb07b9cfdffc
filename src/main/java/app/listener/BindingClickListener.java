package app.listener;

import android.view.View;

import com.milavik.qbk.databinding.ActivityBookInfoEditBinding;
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity;

/**
 * Clicks that read a screen's binding, chosen by kind: kind 4 applies the cover address typed on
 * the book edit screen to the book and its preview.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final Object target;
    public final Object binding;
    public final int kind;

    public BindingClickListener(Object target, Object binding, int kind) {
        this.target = target;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        BookInfoEditActivity activity = (BookInfoEditActivity) target;
        String coverUrl = ((ActivityBookInfoEditBinding) binding).etCoverUrl.getText().toString().trim();
        activity.onCoverUrlChanged(coverUrl);
    }
}
