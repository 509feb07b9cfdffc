/*
 * Routes clicks from many unrelated screens through one listener class. The int type fixed at
 * construction picks a branch of the switch, and target, cast to the class that branch expects, is
 * the activity, fragment, dialog or popup it acts on. Branches toggle selections, show or dismiss
 * dialogs and popups, start activities, write shared preferences, log MobclickAgent events and
 * post on LiveEventBus keys that other code observes. No state is kept between clicks beyond what
 * each branch writes into its target, the preferences or the event bus.
 */
package app.observer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.milavik.qbk.App;
import com.milavik.qbk.R;
import com.milavik.qbk.data.bean.SearchBean;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.data.entities.BookSource;
import com.milavik.qbk.help.ReadBookConfig;
import com.milavik.qbk.ui.adapter.BookNewSourceAdapter;
import com.milavik.qbk.ui.adapter.ExploreSourceAdapter;
import com.milavik.qbk.ui.adapter.SourceMenuCallback;
import com.milavik.qbk.ui.association.ImportThemeDialog;
import com.milavik.qbk.ui.book.audio.AudioPlayActivity;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.local.ImportBookActivity;
import com.milavik.qbk.ui.book.read.ReadMenu;
import com.milavik.qbk.ui.book.read.SearchMenu;
import com.milavik.qbk.ui.book.read.config.BgTextConfigDialog;
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity;
import com.milavik.qbk.ui.book.toc.TocActivity;
import com.milavik.qbk.ui.config.CheckSourceConfig;
import com.milavik.qbk.ui.config.MoreSettingActivity;
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment;
import com.milavik.qbk.ui.main.explore.ExploreFragment;
import com.milavik.qbk.ui.style.StyleActivity;
import com.milavik.qbk.ui.welcome.WelcomeHotActivity;
import com.milavik.qbk.ui.widget.SelectActionBar;
import com.milavik.qbk.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import config.AppConfig;

import app.dialog.CenterNightDialog;
import app.dialog.ChangeSourceDialog;
import app.dialog.SourceManageDialog;
import app.ui.popup.ImportMorePopup;
import app.ui.popup.ItemSourceMorePopup;
import app.ui.popup.ListActionPopup;
import app.util.CommonUtils;

import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity;

import kotlin.reflect.KProperty;

import display.DisplayUtils;

import listeners.TypedCallback;

import picker.AlertBuilder;


import model.AudioBookFlags;

import prefs.AdClickPrefs;
import toast.ToastUtils;
import prefs.PreferenceHelper;

import importer.PopupDismissListener;

import elevation.ElevationButtonListener;
import elevation.ElevationSelectListener;


/**
 * Click listener shared by many views; the type chosen at construction selects what a click does on the target.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * The object each branch casts and acts on. It must be of the class the chosen type expects,
     * or the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the switch branch. Values 1 to 20 have their own branches, and any other value falls
     * to default.
     */
    public final int type;

    /**
     * Each click runs exactly one branch. The clicked view v is read only by the reading-menu and
     * search-menu branches.
     */
    @Override
    public final void onClick(View v) {
        // Serves as the list index in branch 1. Branch 4 passes it on while it is still 0.
        int i =0;
        switch (type) {
            case 1: {
                ImportThemeDialog importThemeDialog = (ImportThemeDialog) target;
                Intrinsics.checkNotNullParameter(importThemeDialog, "this$0");
                // Read once before the loop, so rewriting items does not change the decision. If
                // isSelectAll returns false, [true, false, true] becomes all true; if it returns
                // true, every item becomes false.
                boolean selectAll = importThemeDialog.getViewModel().isSelectAll();
                // Invert the select-all state on every item
                for (Object item : importThemeDialog.getViewModel().selectStatus) {
                    int next = i + 1;
                    // i can only turn negative after wrapping past Integer.MAX_VALUE items. The
                    // Kotlin helper then throws, so the throw null after it is not reached.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each item is unboxed from Boolean, so a null entry throws
                    // NullPointerException.
                    boolean selected = (Boolean) item;
                    boolean newValue = !selectAll;
                    // Only items whose value differs are rewritten, and set only replaces at an
                    // existing index without adding or removing.
                    if (selected != newValue) {
                        importThemeDialog.getViewModel().selectStatus.set(i, newValue);
                    }
                    i = next;
                }
                // The whole list is redrawn and the selected count refreshed once, after every
                // item has changed.
                importThemeDialog.getAdapter().notifyDataSetChanged();
                importThemeDialog.upSelectCount();
                break;
            }
            case 2: {
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) target;
                Intrinsics.checkNotNullParameter(audioPlayActivity, "this$0");
                // Delegates entirely to AudioBookFlags.togglePlay with this activity; nothing is
                // read from the clicked view.
                AudioBookFlags.INSTANCE.togglePlay(audioPlayActivity);
                break;
            }
            case 3: {
                BookInfoActivity bookInfoActivity = (BookInfoActivity) target;
                Intrinsics.checkNotNullParameter(bookInfoActivity, "this$0");
                // Editing needs canEdit. Without it, a toast with the
                // open_external_storage_permission string is shown instead. With canEdit set but
                // no book value yet, the click does nothing.
                if (bookInfoActivity.getViewModel().canEdit) {
                    Book book = bookInfoActivity.getViewModel().bookData.getValue();
                    if (book != null) {
                        // Launched through editResult, so the edit screen's result returns to this
                        // activity. The book's URL goes along under the bookUrl extra.
                        bookInfoActivity.editResult.launch(new Intent(bookInfoActivity, BookInfoEditActivity.class).putExtra("bookUrl", book.getBookUrl()));
                    }
                } else {
                    ToastUtils.show(bookInfoActivity, bookInfoActivity.getString(R.string.open_external_storage_permission));
                }
                break;
            }
            case 4: {
                ImportBookActivity importBookActivity = (ImportBookActivity) target;
                Intrinsics.checkNotNullParameter(importBookActivity, "this$0");
                // The saved localBookImportSort value is handed to the new popup, or 0 when none
                // is stored.
                int sortType = PreferenceHelper.getPrefInt(importBookActivity, "localBookImportSort", 0);
                ImportMorePopup importMorePopup = new ImportMorePopup(importBookActivity, sortType, new TypedCallback(importBookActivity, 4));
                // A new popup replaces sortPopup on every click, so the isShowing check below
                // looks at this new instance.
                importBookActivity.sortPopup = importMorePopup;
                importMorePopup.setOnDismissListener(new PopupDismissListener(importBookActivity, i));
                PopupWindow popup = importBookActivity.sortPopup;
                Intrinsics.checkNotNull(popup);
                if (!popup.isShowing()) {
                    PopupWindow shownPopup = importBookActivity.sortPopup;
                    Intrinsics.checkNotNull(shownPopup);
                    // Anchored below the title bar, shifted 210 dp to the right after conversion
                    // to pixels, with no vertical offset.
                    shownPopup.showAsDropDown(importBookActivity.getViewBinding().titleBar, DisplayUtils.dpToPx(importBookActivity, 210.0), 0);
                    importBookActivity.startDelayedAnimation();
                }
                break;
            }
            case 5:
                // Both menu branches pass the clicked view on; their static onViewClick methods
                // decide what it means.
                ReadMenu.onViewClick((ReadMenu) target, v);
                break;
            case 6:
                SearchMenu.onViewClick((SearchMenu) target, v);
                break;
            case 7: {
                BgTextConfigDialog bgTextConfigDialog = (BgTextConfigDialog) target;
                Intrinsics.checkNotNullParameter(bgTextConfigDialog, "this$0");
                // Only when deleteDur returns true is upConfig posted and the dialog closed.
                // Otherwise a toast is shown and the dialog stays open.
                if (ReadBookConfig.INSTANCE.deleteDur()) {
                    LiveEventBus.get("upConfig").post(Boolean.TRUE);
                    bgTextConfigDialog.dismissAllowingStateLoss();
                } else {
                    ToastUtils.show(bgTextConfigDialog.getContext(), "数量已是最少,不能删除.");
                }
                break;
            }
            case 8: {
                ExploreSourceActivity exploreSourceActivity = (ExploreSourceActivity) target;
                Intrinsics.checkNotNullParameter(exploreSourceActivity, "this$0");
                ExploreSourceAdapter exploreSourceAdapter = exploreSourceActivity.exploreAdapter;
                // exploreAdapter must already be set, or this check throws NullPointerException
                // before any source changes.
                Intrinsics.checkNotNull(exploreSourceAdapter);
                // Each selected source has explore turned off and is updated one by one.
                // REFRESH_EXPLORE is posted once after the loop, even when nothing is selected.
                for (BookSource bookSource : exploreSourceAdapter.getSelectedSources()) {
                    bookSource.setEnabledExplore(false);
                    exploreSourceActivity.getViewModel().update(bookSource);
                }
                LiveEventBus.get("REFRESH_EXPLORE").post(Boolean.TRUE);
                break;
            }
            case 9: {
                TocActivity tocActivity = (TocActivity) target;
                Intrinsics.checkNotNullParameter(tocActivity, "this$0");
                // App.instance must be set, or the check throws NullPointerException before the
                // event is logged and tab 1 is selected.
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "TOC_BOOKMARK");
                tocActivity.selectTab(1);
                break;
            }
            case 10: {
                CheckSourceConfig checkSourceConfig = (CheckSourceConfig) target;
                Intrinsics.checkNotNullParameter(checkSourceConfig, "this$0");
                checkSourceConfig.dismiss();
                break;
            }
            case 11: {
                MoreSettingActivity moreSettingActivity = (MoreSettingActivity) target;
                Intrinsics.checkNotNullParameter(moreSettingActivity, "this$0");
                // Stores keep_light as the string "300", not an int. It then posts on the same key
                // and refreshes this screen, so observers and the screen both see the new value.
                PreferenceHelper.putPrefString(moreSettingActivity, "keep_light", "300");
                LiveEventBus.get("keep_light").post(Boolean.TRUE);
                moreSettingActivity.refreshKeepLight();
                break;
            }
            case 12: {
                BooksFragment booksFragment = (BooksFragment) target;
                Intrinsics.checkNotNullParameter(booksFragment, "this$0");
                // Switch between list and grid shelf layout
                if (AdClickPrefs.isListMode(booksFragment.getContext())) {
                    App app = App.instance;
                    Intrinsics.checkNotNull(app);
                    MobclickAgent.onEvent(app, "BOOK_SHELF_GRID");
                    // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at
                    // once and writes them to disk in the background.
                    SharedPreferences.Editor edit = booksFragment.getContext().getSharedPreferences("system_config", 0).edit();
                    edit.putBoolean("is_list", false);
                    edit.apply();
                } else {
                    App app = App.instance;
                    Intrinsics.checkNotNull(app);
                    MobclickAgent.onEvent(app, "BOOK_SHELF_LIST");
                    SharedPreferences.Editor edit = booksFragment.getContext().getSharedPreferences("system_config", 0).edit();
                    edit.putBoolean("is_list", true);
                    edit.apply();
                }
                // The mode is checked again after the write, so the icon follows the stored value:
                // list mode shows ic_menu_gridf, otherwise ic_menu_grid.
                if (AdClickPrefs.isListMode(booksFragment.getContext())) {
                    booksFragment.getBinding().firstImageView.setImageDrawable(ContextCompat.getDrawable(booksFragment.requireContext(), R.drawable.ic_menu_gridf));
                } else {
                    booksFragment.getBinding().firstImageView.setImageDrawable(ContextCompat.getDrawable(booksFragment.requireContext(), R.drawable.ic_menu_grid));
                }
                LiveEventBus.get("CLICK_MODE_CHANGE").post(Boolean.TRUE);
                // After the layout-change event, the current shelf search text and groupId are
                // posted again on SHAI_XUAN as a SearchBean.
                SearchBean searchBean = new SearchBean(booksFragment.getBinding().etBookrack.getText().toString(), booksFragment.groupId);
                LiveEventBus.get("SHAI_XUAN").post(searchBean);
                break;
            }
            case 13: {
                ExploreFragment exploreFragment = (ExploreFragment) target;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // Clears the search box and reloads explore data with an empty key. The keyboard
                // is hidden only if some view in the activity has focus.
                exploreFragment.getBinding().etSearch.setText("");
                exploreFragment.upExploreData("");
                View currentFocus = exploreFragment.requireActivity().getCurrentFocus();
                if (currentFocus != null) {
                    ViewExtensionsKt.hideSoftInput(currentFocus);
                    break;
                }
                break;
            }
            case 14: {
                StyleActivity styleActivity = (StyleActivity) target;
                Intrinsics.checkNotNullParameter(styleActivity, "this$0");
                // The number picker is limited to 0 to 32 and starts at the stored bar elevation.
                // The extra select_image button and the final selection each go to their own
                // elevation listener built on this activity.
                AlertBuilder alertBuilder = new AlertBuilder(styleActivity);
                String string = styleActivity.getString(R.string.bar_elevation);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.bar_elevation)");
                alertBuilder.builder.setTitle(string);
                alertBuilder.setMaxValue(32);
                alertBuilder.setMinValue(0);
                alertBuilder.setValue(AppConfig.INSTANCE.getBarElevation());
                alertBuilder.addButton(R.string.select_image, new ElevationButtonListener(styleActivity));
                alertBuilder.show(new ElevationSelectListener(styleActivity));
                break;
            }
            case 15: {
                WelcomeHotActivity welcomeHotActivity = (WelcomeHotActivity) target;
                Intrinsics.checkNotNullParameter(welcomeHotActivity, "this$0");
                // The analytics event is logged before the try block, so it is sent even if
                // opening the link fails.
                MobclickAgent.onEvent(App.instance, "CLICK_OWN_GUIDE");
                try {
                    // Both branches open the same stored guide URL with an ACTION_VIEW intent. The
                    // scheme text is swapped first only when isTargetAppInstalled returns false.
                    if (CommonUtils.isTargetAppInstalled(welcomeHotActivity)) {
                        Uri uri = Uri.parse(AdClickPrefs.getOwnGuideJumpUrl(welcomeHotActivity));
                        welcomeHotActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } else {
                        // Rewrite the link's scheme before opening it
                        String url = AdClickPrefs.getOwnGuideJumpUrl(welcomeHotActivity);
                        Intrinsics.checkNotNullExpressionValue(url, "getOWNGuideJumpUrl(this@WelcomeHotActivity)");
                        // StringsKt.replace swaps every occurrence, and the match is
                        // case-sensitive because ignoreCase is false.
                        Uri uri = Uri.parse(kotlin.text.StringsKt.replace(url, "snssdk1128", "snssdk2329", false));
                        welcomeHotActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 16: {
                SelectActionBar selectActionBar = (SelectActionBar) target;
                Intrinsics.checkNotNullParameter(selectActionBar, "this$0");
                // With no listener set, the click is ignored.
                SelectActionBar.OnActionBarListener listener = selectActionBar.listener;
                if (listener != null) {
                    listener.onMainActionClick();
                    break;
                }
                break;
            }
            // Branches 17 to 19 only close their dialog.
            case 17: {
                ((ChangeSourceDialog) target).dismiss();
                break;
            }
            case 18: {
                ((CenterNightDialog) target).dismiss();
                break;
            }
            case 19: {
                ((SourceManageDialog) target).dismiss();
                break;
            }
            case 20: {
                ListActionPopup listActionPopup = (ListActionPopup) target;
                // The popup is dismissed before the callback runs, so onBottomClick is reached
                // with the popup already closed.
                listActionPopup.dismiss();
                listActionPopup.callback.onBottomClick();
                break;
            }
            default: {
                // Every type outside 1 to 20, such as 0 or 21, lands here and needs an
                // ItemSourceMorePopup target.
                ItemSourceMorePopup itemSourceMorePopup = (ItemSourceMorePopup) target;
                itemSourceMorePopup.dismiss();
                // The popup's callback must be a SourceMenuCallback. When its adapter's
                // clickListener is set, onTop receives the callback's source after the popup has
                // closed.
                SourceMenuCallback sourceMenuCallback = (SourceMenuCallback) itemSourceMorePopup.callback;
                BookNewSourceAdapter.SourceActionListener menuClickListener = sourceMenuCallback.adapter.clickListener;
                if (menuClickListener != null) {
                    menuClickListener.onTop(sourceMenuCallback.source);
                }
                break;
            }
        }
    }

    /**
     * Arguments come target first, then type. The pair cannot change after construction.
     */
    public ViewClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
