/*
 * Builds a more-actions popup for one book. Eight action rows, two switches and two labels are
 * looked up by id and bundled into a binding, and the first missing id is reported in the
 * exception. After sizing the window to the content's measured width, it colors the bookmark label
 * if a bookmark matches the book's name, author and the given chapter index. It sets both switches
 * from the book's flags and picks the shelf label from inBookshelf. Listeners are attached last,
 * so this initial setup reaches no callback; the two switch listeners forward later toggles to
 * ReadMorePopupCallback.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.data.entities.Bookmark;
import com.milavik.qbk.databinding.PopReadMoreBinding;
import com.milavik.qbk.widget.SwitchButton;

import java.util.Iterator;
import java.util.List;

import app.click.ActionClickListener2;
import app.click.DialogCancelClickListener;
import app.click.ViewClickListener;
import app.observer.ClickDispatcher;

public class ReadMorePopup extends PopupWindow {
    public static final int DEFAULT_FLAG = 0;
    public PopReadMoreBinding binding;
    public ReadMorePopupCallback callback;

    /**
     * Stored as passed, not copied.
     */
    public List<Bookmark> bookmarks;

    /**
     * The book whose name, author, replace-rule flag and re-segment flag set the popup's initial
     * state.
     */
    public Book book;

    /**
     * bookmarks and oldBook must be non-null, since the constructor iterates the list and reads
     * oldBook's fields; null for either throws NullPointerException. index is a chapter index,
     * compared with each bookmark's chapter index.
     */
    @SuppressLint("InflateParams")
    public ReadMorePopup(Context context, int index, boolean inBookshelf, List<Bookmark> bookmarks, Book oldBook, @NonNull ReadMorePopupCallback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callback = callback;
        this.bookmarks = bookmarks;
        this.book = oldBook;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_read_more, null, false);
        // missingId always holds the id being looked up; if every row exists but re_segment_switch
        // does not, the exception names re_segment_switch.
        int missingId = R.id.ll_add_or_remove;
        LinearLayout itemLayout1 = ViewBindings.findChildViewById(view, R.id.ll_add_or_remove);
        if (itemLayout1 != null) {
            missingId = R.id.ll_bookmark;
            LinearLayout itemLayout2 = ViewBindings.findChildViewById(view, R.id.ll_bookmark);
            if (itemLayout2 != null) {
                missingId = R.id.ll_clear_cache;
                LinearLayout itemLayout3 = ViewBindings.findChildViewById(view, R.id.ll_clear_cache);
                if (itemLayout3 != null) {
                    missingId = R.id.ll_delete;
                    LinearLayout itemLayout4 = ViewBindings.findChildViewById(view, R.id.ll_delete);
                    if (itemLayout4 != null) {
                        missingId = R.id.ll_details;
                        LinearLayout itemLayout5 = ViewBindings.findChildViewById(view, R.id.ll_details);
                        if (itemLayout5 != null) {
                            missingId = R.id.ll_preview;
                            LinearLayout itemLayout6 = ViewBindings.findChildViewById(view, R.id.ll_preview);
                            if (itemLayout6 != null) {
                                missingId = R.id.ll_save;
                                LinearLayout itemLayout7 = ViewBindings.findChildViewById(view, R.id.ll_save);
                                if (itemLayout7 != null) {
                                    missingId = R.id.ll_share_book;
                                    LinearLayout itemLayout8 = ViewBindings.findChildViewById(view, R.id.ll_share_book);
                                    if (itemLayout8 != null) {
                                        missingId = R.id.re_segment_switch;
                                        SwitchButton firstSwitch = ViewBindings.findChildViewById(view, R.id.re_segment_switch);
                                        if (firstSwitch != null) {
                                            missingId = R.id.replace_rule_switch;
                                            SwitchButton secondSwitch = ViewBindings.findChildViewById(view,
                                                    R.id.replace_rule_switch);
                                            if (secondSwitch != null) {
                                                missingId = R.id.tv_add_or_remove;
                                                TextView firstText = ViewBindings.findChildViewById(view, R.id.tv_add_or_remove);
                                                if (firstText != null) {
                                                    missingId = R.id.tv_bookmark;
                                                    TextView secondText = ViewBindings.findChildViewById(view,
                                                            R.id.tv_bookmark);
                                                    if (secondText != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // root must be a LinearLayout or this cast throws.
                                                        this.binding = new PopReadMoreBinding((LinearLayout) view,
                                                                itemLayout1, itemLayout2, itemLayout3, itemLayout4,
                                                                itemLayout5, itemLayout6, itemLayout7, itemLayout8,
                                                                firstSwitch, secondSwitch, firstText, secondText);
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
        }
        if (this.binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The width from an UNSPECIFIED measure replaces the MATCH_PARENT passed to super; height
        // stays WRAP_CONTENT.
        this.binding.rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = this.binding.rootLayout.getMeasuredWidth();
        setWidth(w);
        setContentView(this.binding.rootLayout);
        // highlight the bookmark entry when the current chapter is bookmarked
        boolean isBookMark = false;
        // Linear scan that stops at the first bookmark with equal book name, equal author and a
        // chapter index equal to index. For example, with bookmarks at chapters 3 and 7 of this
        // book and index 7, the second one matches. An empty list leaves isBookMark false and the
        // label in primary_text.
        Iterator it = bookmarks.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Bookmark bookmark = (Bookmark) it.next();
            if (bookmark.getBookName().equals(oldBook.getName()) && bookmark.getBookAuthor().equals(oldBook.getAuthor()) && bookmark.getChapterIndex() == index) {
                isBookMark = true;
                break;
            }
        }
        if (isBookMark) {
            this.binding.bookmarkText.setTextColor(ContextCompat.getColor(context, R.color.highlight));
        } else {
            this.binding.bookmarkText.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        }
        // Each switch is set with its effect turned off, and the effect is re-enabled afterwards.
        // The check listeners are attached further down, so these setChecked calls are not
        // forwarded to the callback.
        this.binding.replaceRuleSwitch.setEnableEffect(false);
        this.binding.replaceRuleSwitch.setChecked(oldBook.getUseReplaceRule());
        this.binding.replaceRuleSwitch.setEnableEffect(true);
        this.binding.reSegmentSwitch.setEnableEffect(false);
        this.binding.reSegmentSwitch.setChecked(oldBook.getReSegment());
        this.binding.reSegmentSwitch.setEnableEffect(true);
        // The label follows inBookshelf: remove-from-shelf text when the book is on the shelf,
        // add-to-shelf text otherwise.
        if (inBookshelf) {
            this.binding.addOrRemoveText.setText("移出书架");
        } else {
            this.binding.addOrRemoveText.setText("加入书架");
        }
        // Fully qualified because the simple name ActionClickListener2 is imported from app.click;
        // this is a different class in app.ui.action.
        this.binding.deleteLayout.setOnClickListener(new app.ui.action.ActionClickListener2(this, 28));
        this.binding.detailsLayout.setOnClickListener(new ActionClickListener2(this, 25));
        // Both switch listeners read callback from this popup when they fire, not when they are
        // created.
        this.binding.replaceRuleSwitch.setOnCheckedChangeListener(new ReplaceRuleSwitchListener(this));
        this.binding.reSegmentSwitch.setOnCheckedChangeListener(new ReSegmentSwitchListener(this));
        this.binding.shareLayout.setOnClickListener(new ViewClickListener(this, 27));
        this.binding.saveLayout.setOnClickListener(new DialogCancelClickListener(this, 28));
        this.binding.clearCacheLayout.setOnClickListener(new DialogCancelClickListener(this, 27));
        this.binding.previewLayout.setOnClickListener(new ClickDispatcher(this, 26));
        // Set before any show call, where a change in focusability takes effect.
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * onUseReplaceRuleChanged and onReSegmentChanged receive the new switch state from
     * ReplaceRuleSwitchListener and ReSegmentSwitchListener.
     */
    public interface ReadMorePopupCallback {
        void onDetailsClicked();

        void onPreviewClicked();

        void onShareBook(Book book);

        void onClearCacheClicked();

        void onSaveBook(Book book);

        void onUseReplaceRuleChanged(boolean enabled);

        void onReSegmentChanged(boolean enabled);

        void onDeleteBook();
    }
}
