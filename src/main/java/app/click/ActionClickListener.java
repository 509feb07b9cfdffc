/*
 * One View.OnClickListener serves many screens: the int type given at construction picks a case in
 * onClick, which casts target to the class that case expects and runs that screen's action.
 * Actions include closing dialogs or popups, starting activities or a service, posting an
 * event-bus message, logging analytics events and writing stored data. The pairing of type and
 * target class is kept only by callers, so a mismatched pair throws ClassCastException at click
 * time. Any type other than 0–21 falls to the default case, which expects an
 * ItemSourceMoreMenuPopup.
 */
package app.click;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.milavik.qbk.App;
import com.milavik.qbk.base.BaseViewModel;
import com.milavik.qbk.data.bean.SearchBean;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.data.entities.BookGroup;
import com.milavik.qbk.data.entities.BookSource;
import com.milavik.qbk.help.ReadBookConfig;
import com.milavik.qbk.service.CacheBookService;
import com.milavik.qbk.ui.adapter.BookNewSourceAdapter;
import com.milavik.qbk.ui.association.ImportHttpTtsDialog;
import com.milavik.qbk.ui.association.ImportHttpTtsViewModel;
import com.milavik.qbk.ui.association.ImportReplaceRuleDialog;
import com.milavik.qbk.ui.book.audio.AudioPlayActivity;
import com.milavik.qbk.ui.book.cache.CacheActivity;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity;
import com.milavik.qbk.ui.book.local.ImportBookActivity;
import com.milavik.qbk.ui.book.read.config.ClickActionConfigDialog;
import com.milavik.qbk.ui.book.read.config.ReadAloudDialog;
import com.milavik.qbk.ui.book.read.config.ReadStyleDialog;
import com.milavik.qbk.ui.book.searchContent.SearchContentActivity;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;
import com.milavik.qbk.ui.config.DirectLinkUploadConfig;
import com.milavik.qbk.ui.config.UpgradeActivity;
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment;
import com.milavik.qbk.ui.main.my.MyFragment;
import com.milavik.qbk.ui.main.search.SearchFragment;
import com.milavik.qbk.ui.replace.ReplaceRuleActivity;
import com.milavik.qbk.ui.welcome.WelcomeHotActivity;
import com.milavik.qbk.utils.ViewExtensionsKt;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;

import app.dialog.CenterOriDialog;
import app.dialog.CreateGroupDialog;
import app.dialog.GroupCreateCallback;
import app.dialog.GroupManageDialog2;
import app.dialog.NetReplaceDialog;
import loading.LoadingDialog2;
import app.ui.popup.ChapterMorePopup;
import app.ui.popup.ItemSourceMoreMenuPopup;
import app.ui.popup.ReplaceAddPopup;
import replace.ReplaceRuleHolder;
import model.AudioBookFlags;
import support.WelcomeUtils;
import toast.ToastUtils;
import app.ui.action2.UpgradeCancelListener;
import util.ACache;
import helper.DialogHelper;
import util.SystemModeUtils;

import java.util.List;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Case selector read on every click; because it is final, one listener instance always
     * performs the same action.
     */
    public final int type; //类型
    /**
     * Never null-checked; a null target casts without error and then throws NullPointerException
     * on the first member access.
     */
    public final Object target; //目标对象 可能是 Dialog

    /**
     * No validation happens here; a wrong target class is only detected when the view is clicked.
     */
    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // type selects which click action runs on target
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ImportHttpTtsDialog dialog = (ImportHttpTtsDialog) target;
                LoadingDialog2 loadingDialog2 = new LoadingDialog2(dialog.requireContext());
                // The loading dialog is shown before the import task is queued, so it is visible
                // for the whole import.
                loadingDialog2.show();
                ImportHttpTtsViewModel viewModel = dialog.getViewModel();
                // The loading dialog goes to the callback so the import's end, also a failed one,
                // closes the dialog it opened.
                ImportFinishedCallback callback = new ImportFinishedCallback(loadingDialog2, dialog);
                viewModel.execute(new ImportHttpTtsTask(viewModel, null))
                        .onFinally(null, new ImportSuccessTask(callback, null));
            }
            break;
            case 1: {
                AudioPlayActivity play = (AudioPlayActivity) target;
                // The current audio book is read from a static flag; with no current book the
                // click does nothing.
                Book currentBook = AudioBookFlags.currentBook;
                if (currentBook != null) {
                    play.launcher.launch(currentBook.getBookUrl());
                }
            }
            break;
            case 2: {
                CacheActivity activity = (CacheActivity) target;
                Intent intent = new Intent(activity, CacheBookService.class);
                // The service receives this "stop" action through startService, so the click needs
                // no binding to the running service.
                intent.setAction("stop");
                activity.startService(intent);
            }
            break;
            case 3: {
                BookInfoActivity bookInfo = (BookInfoActivity) target;
                // The bottom source panel is hidden only once book data has loaded; before that
                // the click has no effect.
                if (bookInfo.getViewModel().bookData.getValue() != null) {
                    ViewExtensionsKt.gone(bookInfo.getViewBinding().ltSource.flBottomSource);
                }
            }
            break;
            case 4: {
                ((BookInfoEditActivity) target).finish();
            }
            break;
            case 5: {
                ((NativeResponse) target).permissionClick();
            }
            break;
            case 6: {
                ((ClickActionConfigDialog) target).dismissAllowingStateLoss();
            }
            break;
            case 7: {
                ReadAloudDialog aloudDialog = (ReadAloudDialog) target;
                FragmentActivity context = aloudDialog.getActivity();
                ReadAloudDialog.ReadAloudCallback readAloudCallback = null;
                // The callback is the hosting activity when it implements the interface;
                // getActivity returns null once the dialog is detached, the instanceof test then
                // fails, and nothing runs.
                if (context instanceof ReadAloudDialog.ReadAloudCallback) {
                    readAloudCallback = (ReadAloudDialog.ReadAloudCallback) context;
                }
                if (readAloudCallback != null) {
                    readAloudCallback.onAction();
                }
            }
            break;
            case 8: {
                ReadStyleDialog styleDialog = (ReadStyleDialog) target;
                App app = App.instance;
                Objects.requireNonNull(app);
                MobclickAgent.onEvent(app, "CUSTOMIZE_SETTINGS_BACKGROUND");
                ReadBookConfig bookConfig = ReadBookConfig.INSTANCE;
                // A new default Config is appended to the shared config list before the dialog is
                // refreshed.
                bookConfig.getConfigList().add(new ReadBookConfig.Config());
                // toMutableList hands the dialog a new list, so the dialog holds a copy and not
                // the shared list itself.
                ReadStyleDialog.applyConfigList(styleDialog, kotlin.collections.CollectionsKt.toMutableList(bookConfig.getConfigList()));
            }
            break;
            case 9: {
                ((SearchContentActivity) target).getViewBinding().searchInput.setText("");
            }
            break;
            case 10: {
                BookSourceActivity sourceActivity = (BookSourceActivity) target;
                BookNewSourceAdapter bookNewSourceAdapter = sourceActivity.adapter;
                // Throws NullPointerException if the adapter has not been created yet, before any
                // source is changed.
                Objects.requireNonNull(bookNewSourceAdapter);
                // Each selected source is enabled and written back with its own update call.
                for (BookSource bookSource : bookNewSourceAdapter.getSelectedSources()) {
                    bookSource.setEnabled(true);
                    sourceActivity.getBookSourceDao().update(bookSource);
                }
            }
            break;
            case 11: {
                ((DirectLinkUploadConfig) target).dismiss();
            }
            break;
            case 12: {
                UpgradeActivity upgradeActivity = (UpgradeActivity) target;
                // On Harmony systems with pure mode state 0, a confirm dialog asks the user to
                // switch pure mode off in system settings before installing; otherwise the
                // download starts at once.
                if (SystemModeUtils.isHarmonySystem()) {
                    if (SystemModeUtils.getPureModeState(upgradeActivity) == 0) {
                        upgradeActivity.showConfirmDialog(
                                "由于您是鸿蒙系统，需关闭纯净模式后才能安装新版本。请前往设置路径“设置>>系统和更新>>纯净模式”中关闭。",
                                "取消", "前往", false,
                                new UpgradeCancelListener(upgradeActivity));
                    } else {
                        upgradeActivity.handleDownloadTask(Beta.startDownload());
                    }
                } else {
                    // Non-Harmony systems take the same download path as Harmony with pure mode
                    // off.
                    upgradeActivity.handleDownloadTask(Beta.startDownload());
                }
            }
            break;
            case 13: {
                BooksFragment booksFragment = (BooksFragment) target;
                // The input is cleared first, so the SearchBean below reads the cleared text,
                // normally an empty keyword.
                booksFragment.getBinding().etBookrack.setText("");
                SearchBean searchBean = new SearchBean(
                        booksFragment.getBinding().etBookrack.getText().toString(),
                        booksFragment.groupId);
                // Subscribers on the "SHAI_XUAN" channel receive the empty keyword together with
                // this fragment's current groupId.
                LiveEventBus.get("SHAI_XUAN").post(searchBean);
            }
            break;
            case 14: {
                MyFragment fragment = (MyFragment) target;
                App app = App.instance;
                Objects.requireNonNull(app);
                MobclickAgent.onEvent(app, "MY_SHUYUAN_MANAGEMENT_CLICK");
                // requireContext throws if the fragment is not attached, after the analytics event
                // has already been logged.
                fragment.startActivity(new Intent(fragment.requireContext(), BookSourceActivity.class));
            }
            break;
            case 15: {
                SearchFragment searchFragment = (SearchFragment) target;
                App app = App.instance;
                Objects.requireNonNull(app);
                MobclickAgent.onEvent(app, "LOCAL_IMPORT_SEARCH");
                searchFragment.startActivity(new Intent(searchFragment.requireContext(), ImportBookActivity.class));
            }
            break;
            case 16: {
                WelcomeHotActivity activity = (WelcomeHotActivity) target;
                // The ad timeout is cancelled only when an ad request time was recorded and
                // neither suppressDismiss nor adClicked is set; a zero request time skips it.
                if (activity.adRequestTime != 0L && !activity.suppressDismiss && !activity.adClicked) {
                    WelcomeUtils.cancelAdTimeout(activity);
                }
                // Both flags are reset on every path, so a later pass through this case starts
                // from false values.
                activity.suppressDismiss = false;
                activity.adClicked = false;
                // Moves on to the main screen with a zero delay argument.
                activity.goMainAfter(0L);
            }
            break;
            case 17: {
                NetReplaceDialog replaceDialog = (NetReplaceDialog) target;
                NetReplaceDialog.NetReplaceListener replaceListener = replaceDialog.listener;
                if (replaceListener != null) {
                    String obj = replaceDialog.binding.editText.getText().toString();
                    // The listener must be a ReplaceRuleHolder; any other implementation throws
                    // ClassCastException here.
                    ReplaceRuleHolder ruleHolder = (ReplaceRuleHolder) replaceListener;
                    ACache aCache = ruleHolder.cache;
                    ReplaceRuleActivity replaceRuleActivity = ruleHolder.activity;
                    if (obj != null) {
                        List<String> replaceList = replaceDialog.replaceList;
                        // New text goes to the front of the history only if absent; for example
                        // ["a","b"] with "c" becomes ["c","a","b"] and is stored as "c,a,b", while
                        // re-entering "a" leaves both the list and the cache unchanged.
                        if (!replaceList.contains(obj)) {
                            replaceList.add(0, obj);
                            // The limit of -1 means joinToString never truncates, so the whole
                            // history is written under the activity's cacheKey.
                            aCache.put(replaceRuleActivity.cacheKey, kotlin.collections.CollectionsKt.joinToString(replaceList, ",", "", "", -1, "...", null));
                        }
                        // The import dialog opens with the entered text even when it was already
                        // in the history.
                        DialogHelper.show(replaceRuleActivity, new ImportReplaceRuleDialog(obj, false));
                    }
                }
                // The dialog closes on every path, including when no listener is set.
                replaceDialog.dismiss();
            }
            break;
            case 18: {
                CenterOriDialog customDialog = (CenterOriDialog) target;
                // The position is set before updateIcons so the icons are redrawn for position
                // "2".
                customDialog.position = "2";
                customDialog.updateIcons();
            }
            break;
            case 19: {
                CreateGroupDialog groupDialog = (CreateGroupDialog) target;
                // TextUtils.isEmpty only rejects zero-length text, so a name of only spaces passes
                // this check; an empty name shows the toast and leaves the dialog open.
                if (TextUtils.isEmpty(groupDialog.binding.editText.getText().toString())) {
                    ToastUtils.show(groupDialog.activity, "分组名称不能为空");
                } else {
                    CreateGroupDialog.GroupCreateListener groupCreateListener = groupDialog.selectListener;
                    if (groupCreateListener != null) {
                        BookGroup group = groupDialog.group;
                        String groupName = groupDialog.binding.editText.getText().toString();
                        // The create listener must be a GroupCreateCallback; the rename is
                        // forwarded to its manage dialog's listener with the existing group and
                        // the new name.
                        GroupManageDialog2.GroupManageListener createCallback =
                                ((GroupCreateCallback) groupCreateListener).manageDialog.selectListener;
                        if (createCallback != null) {
                            createCallback.onGroupRename(group, groupName);
                        }
                    }
                    // The dialog closes after a non-empty name even when either listener is null
                    // and nothing was renamed.
                    groupDialog.dismiss();
                }
            }
            break;
            case 20: {
                ReplaceAddPopup replaceAddPopup = (ReplaceAddPopup) target;
                // The popup is dismissed before its callback runs, so the callback acts with the
                // popup already closed.
                replaceAddPopup.dismiss();
                replaceAddPopup.callback.onAddClick();
            }
            break;
            case 21: {
                ChapterMorePopup chapterMorePopup = (ChapterMorePopup) target;
                chapterMorePopup.dismiss();
                // The reverse callback always receives false from this case.
                chapterMorePopup.callback.onReverseChanged(false);
            }
            break;
            default: {
                // Every type not matched above arrives here, so an unexpected type with another
                // target class fails on this cast.
                ItemSourceMoreMenuPopup moreMenuPopup = (ItemSourceMoreMenuPopup) target;
                moreMenuPopup.dismiss();
                moreMenuPopup.callback.onOpenSource();
            }
            break;
        }
    }
}
