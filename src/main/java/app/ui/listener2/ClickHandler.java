/*
 * Routes a view click to one of many unrelated screen actions, chosen by the kind fixed at
 * construction, with target holding the object that action works on. Each case casts target to the
 * type its kind expects, so a mismatched pair fails with ClassCastException only when the click
 * happens. Kinds 0 through 22 have their own case, and every other value goes to the default case,
 * which expects an ItemSourceMorePopup. Most cases first check target through Intrinsics, which
 * throws before any side effect if it is null.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import model.AudioBookFlags;
import reader.BookInfoFlags;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.milavik.qbk.App;
import com.milavik.qbk.R;
import com.milavik.qbk.ui.adapter.BookNewSourceAdapter;
import com.milavik.qbk.ui.adapter.SourceMenuCallback;
import com.milavik.qbk.ui.book.audio.AudioPlayActivity;
import com.milavik.qbk.ui.book.explore.ExploreShowActivity;
import com.milavik.qbk.ui.book.read.ReadBookActivity;
import com.milavik.qbk.ui.book.read.ReadMenu;
import com.milavik.qbk.ui.book.read.SearchMenu;
import com.milavik.qbk.ui.book.read.config.BgTextConfigDialog;
import com.milavik.qbk.ui.book.read.config.ReadAloudDialog;
import com.milavik.qbk.ui.book.read.config.ReadSettingDialog;
import com.milavik.qbk.ui.book.search.ResultActivity;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;
import com.milavik.qbk.ui.config.MoreSettingActivity;
import com.milavik.qbk.ui.config.SettingActivity;
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment;
import com.milavik.qbk.ui.main.rss.RssFragment;
import com.milavik.qbk.ui.rss.subscription.RuleSubActivity;
import com.milavik.qbk.ui.style.StyleActivity;
import com.milavik.qbk.ui.welcome.WelcomeHotActivity;
import com.milavik.qbk.ui.widget.recycler.LoadMoreView;
import com.milavik.qbk.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import app.ui.listener.BookSourceDismissListener;
import booksource.manage.BookSourceImportCallback;
import booksource.manage.BooksDismissListener;

import kotlin.reflect.KProperty;

import app.ads.GroupListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.common.BookInfoEditHelper;

import prefs.PreferenceHelper;
import utils.PreferenceUtils;

import app.callback.KeepLightCallback;

import app.dialog.CenterKeepLightDialog;
import app.dialog.CenterOriDialog;
import app.dialog.DaoruDialog;
import app.dialog.SearchSourceDialog;

import app.ui.popup.BookShelfMorePopup;
import app.ui.popup.ItemSourceMorePopup;
import app.ui.popup.ListActionPopup;
import app.ui.popup.ReplaceAddPopup;

import picker.AlertBuilder;

import display.DisplayUtils;

import styling.FontScaleDismissListener;
import styling.FontScaleListener;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the action run by onClick; negative values and values above 22 fall to the default
     * case.
     */
    public final int kind;
    /**
     * Receiver of the selected action; its runtime type must match what the case for kind casts it
     * to.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AudioPlayActivity activity = (AudioPlayActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AudioBookFlags.INSTANCE.togglePlay(activity);
                break;
            }
            case 1: {
                ExploreShowActivity activity = (ExploreShowActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The isLoading guard turns repeat clicks during a load into no-ops; the footer's
                // text is hidden and its spinner shown before loadMoreData is called, and the
                // activity flag is set afterward.
                if (!activity.isLoading) {
                    LoadMoreView view = activity.getLoadMoreView();
                    view.isLoading = true;
                    TextView textView = view.binding.tvText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvText");
                    ViewExtensionsKt.gone(textView);
                    view.binding.loadingView.show();
                    activity.loadMoreData();
                    activity.isLoading = true;
                    break;
                }
                break;
            }
            case 2: {
                ReadBookActivity activity = (ReadBookActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Collapses the source search row and restores the top bar, then clears the search
                // text so the next opening starts empty.
                LinearLayout searchView = activity.getViewBinding().sourceLayout.llSearchBook;
                Intrinsics.checkNotNullExpressionValue(searchView, "binding.ltSource.llSearchBook");
                ViewExtensionsKt.gone(searchView);
                LinearLayout titleBar = activity.getViewBinding().sourceLayout.llTop;
                Intrinsics.checkNotNullExpressionValue(titleBar, "binding.ltSource.llTop");
                ViewExtensionsKt.visible(titleBar);
                activity.getViewBinding().sourceLayout.etSearch.setText("");
                break;
            }
            case 3: {
                NativeResponse response = (NativeResponse) this.target;
                Intrinsics.checkNotNullParameter(response, "$nrAd");
                response.unionLogoClick();
                break;
            }
            case 4: {
                ReadMenu.onViewClick((ReadMenu) this.target, v);
                break;
            }
            case 5: {
                SearchMenu menu = (SearchMenu) this.target;
                Intrinsics.checkNotNullParameter(menu, "this$0");
                menu.exitSearchMenu(null);
                break;
            }
            case 6: {
                BgTextConfigDialog dialog = (BgTextConfigDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                BookInfoEditHelper.launch(dialog.imageLauncher);
                break;
            }
            case 7: {
                ReadAloudDialog dialog = (ReadAloudDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                // Records an analytics event, steps back one chapter, then refreshes the dialog's
                // play state to match.
                MobclickAgent.onEvent(app, "LAST_CHAPTER_INFO_LISTEN");
                BookInfoFlags.INSTANCE.moveToPrevChapter(true, false);
                dialog.updatePlayState();
                break;
            }
            case 8: {
                ReadSettingDialog dialog = (ReadSettingDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The keep-screen-on picker starts from the stored "keep_light" value, or "-1"
                // when none is saved; KeepLightCallback is given both the picker and the settings
                // dialog.
                CenterKeepLightDialog keepLightDialog = new CenterKeepLightDialog(dialog.requireActivity(), PreferenceUtils.getPrefString(dialog, "keep_light", "-1"));
                keepLightDialog.setOnSelectListener(new KeepLightCallback(keepLightDialog, dialog));
                keepLightDialog.show();
                break;
            }
            case 9: {
                ResultActivity activity = (ResultActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Runs a search with an empty query and switches off the progress bar's automatic
                // loading.
                activity.getViewModel().search("");
                activity.getViewBinding().progressBar.setAutoLoading(false);
                break;
            }
            case 10: {
                BookSourceActivity activity = (BookSourceActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "SOURCE_MORE");
                // A new popup is built on each click and stored in morePopup, replacing any
                // earlier one, so the isShowing check below tests the newly built popup.
                activity.morePopup = new ListActionPopup(activity, new BookSourceImportCallback(activity));
                PopupWindow popup = activity.morePopup;
                popup.setOnDismissListener(new BookSourceDismissListener(activity.adapter));
                Intrinsics.checkNotNull(activity.morePopup);
                if (!popup.isShowing()) {
                    PopupWindow popupWindow = activity.morePopup;
                    Intrinsics.checkNotNull(popupWindow);
                    // The offset pushes the popup toward the right edge: if dpToPx turns 108 dp
                    // into 324 px, a 1080-pixel-wide screen gives an x offset of 756 px from the
                    // title bar's left edge.
                    int xOffset = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 108.0);
                    int yOffset = DisplayUtils.dpToPx(activity, 0.0);
                    popupWindow.showAsDropDown(activity.getViewBinding().titleBar, xOffset, yOffset);
                    activity.startDelayedAnimation();
                }
                break;
            }
            case 11: {
                MoreSettingActivity activity = (MoreSettingActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Stores "600" as the keep-screen-on setting, posts true on the "keep_light" bus
                // channel for any observers, then refreshes this screen's display of the setting.
                PreferenceHelper.putPrefString(activity, "keep_light", "600");
                LiveEventBus.get("keep_light").post(Boolean.TRUE);
                activity.refreshKeepLight();
                break;
            }
            case 12: {
                SettingActivity activity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 13: {
                BooksFragment fragment = (BooksFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View costom = fragment.getBinding().llBookTool;
                // The more popup opens only while the book tool bar is not visible; otherwise the
                // click does nothing.
                if (costom.getVisibility() != View.VISIBLE) {
                    // As with the source screen, each click builds a fresh popup and stores it in
                    // pageLoader before the isShowing check.
                    fragment.pageLoader = new BookShelfMorePopup(fragment.getActivity(), new GroupListener(fragment));
                    PopupWindow popup = fragment.pageLoader;
                    popup.setOnDismissListener(new BooksDismissListener(fragment, 1));
                    Intrinsics.checkNotNull(fragment.pageLoader);
                    if (!popup.isShowing()) {
                        PopupWindow popupWindow = fragment.pageLoader;
                        Intrinsics.checkNotNull(popupWindow);
                        // A fixed 222 dp x offset from the anchor image's left edge, with no
                        // vertical shift.
                        int xOffset = DisplayUtils.dpToPx(fragment.getContext(), 222.0);
                        int yOffset = DisplayUtils.dpToPx(fragment.getContext(), 0.0);
                        popupWindow.showAsDropDown(fragment.getBinding().secondImageView, xOffset, yOffset);
                        fragment.onMorePopupShown();
                    }
                }
                break;
            }
            case 14: {
                RssFragment fragment = (RssFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), RuleSubActivity.class));
                break;
            }
            case 15: {
                StyleActivity activity = (StyleActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlertBuilder builder = new AlertBuilder(activity);
                String message = activity.getString(R.string.font_scale);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.font_scale)");
                builder.builder.setTitle(message);
                // The picker offers 8 through 16 and starts at 10; the custom button listener and
                // the dismiss listener both receive the activity.
                builder.setMaxValue(16);
                builder.setMinValue(8);
                builder.setValue(10);
                builder.setCustomButton(R.string.font_scale_default, new FontScaleListener(activity));
                builder.show(new FontScaleDismissListener(activity));
                break;
            }
            case 16: {
                WelcomeHotActivity activity = (WelcomeHotActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Posting to the root layout runs skipSplash later from the view's message queue
                // instead of inside this click callback.
                activity.getViewBinding().rootLayout.post(activity::skipSplash);
                break;
            }
            case 17: {
                Function1 tmp0 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // target is a one-argument function; the clicked view is passed to it and its
                // result is ignored.
                tmp0.invoke(v);
                break;
            }
            case 18: {
                DaoruDialog dialog = (DaoruDialog) this.target;
                // Without a listener the entered text is never read, but the dialog is dismissed
                // in both cases.
                if (dialog.listener != null) {
                    String text = dialog.binding.etInput.getText().toString();
                    dialog.listener.onImportAll(dialog.bookId, text);
                }
                dialog.dismiss();
                break;
            }
            case 19: {
                CenterOriDialog dialog = (CenterOriDialog) this.target;
                // Stores the selection as the string "0", then redraws the icons to reflect it.
                dialog.position = "0";
                dialog.updateIcons();
                break;
            }
            case 20: {
                SearchSourceDialog dialog = (SearchSourceDialog) this.target;
                SearchSourceDialog.SearchSourceSelectListener listener = dialog.selectListener;
                if (listener != null) {
                    // Nothing happens when no listener is set; otherwise it gets the clicked view
                    // and the dialog's selected group.
                    listener.onItemSelected(v, dialog.selectedGroup);
                }
                break;
            }
            case 21: {
                ReplaceAddPopup popup = (ReplaceAddPopup) this.target;
                // The popup is dismissed before its callback runs, so the callback always sees it
                // closed.
                popup.dismiss();
                popup.callback.onCancelClick();
                break;
            }
            case 22: {
                ListActionPopup popup = (ListActionPopup) this.target;
                popup.dismiss();
                popup.callback.onDeleteClick();
                break;
            }
            default: {
                // Reached for every kind not matched above; dismisses the popup, then asks the
                // adapter's click listener, if one is set, to delete the callback's source.
                ItemSourceMorePopup popup = (ItemSourceMorePopup) this.target;
                popup.dismiss();
                final SourceMenuCallback callback = (SourceMenuCallback) popup.callback;
                BookNewSourceAdapter.SourceActionListener listener = callback.adapter.clickListener;
                if (listener != null) {
                    listener.onDelete(callback.source);
                    break;
                }
                break;
            }
        }
    }
}
