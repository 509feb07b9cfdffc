/*
 * Routes a view click to one of many screen-specific actions, picked by the int type fixed at
 * construction and applied to the target object. onClick switches on type, casts target to the
 * class that branch expects, and runs one short action. The actions include confirm dialogs,
 * launching activities, toggling view state, starting or stopping coroutine work, and writing a
 * preference. Both fields are final, so one instance always performs the same action on the same
 * object. A type/target pair that doesn't match makes the cast throw ClassCastException only at
 * click time, and any type outside 0 to 27 falls to the default branch, which expects a
 * BookShelfMorePopup.
 */
package app.ui.action;

import com.milavik.qbk.R;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.milavik.qbk.service.BaseReadAloudService;
import model.AudioBookFlags;
import reader.BookInfoFlags;

import app.common.BookInfoEditHelper;
import app.dialog.CenterAnimDialog;
import app.dialog.CenterKeepLightDialog;
import app.dialog.CenterSearchTypeDialog;
import app.dialog.DeleteGroupDialog;
import app.ui.popup.BookShelfMorePopup;
import app.util.CommonUtils;

import com.milavik.qbk.App;
import com.milavik.qbk.base.BaseViewModel;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.data.entities.BookSource;
import com.milavik.qbk.ui.about.ReadRecordActivity;
import com.milavik.qbk.ui.adapter.BookNewSourceAdapter;
import com.milavik.qbk.ui.association.ImportTxtTocRuleDialog;
import com.milavik.qbk.ui.association.ImportTxtTocRuleViewModel;
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity;
import com.milavik.qbk.ui.book.audio.AudioPlayActivity;
import com.milavik.qbk.ui.book.bookmark.AllBookmarkActivity;
import com.milavik.qbk.ui.book.changesource.ChangeChapterSourceDialog;
import com.milavik.qbk.ui.book.group.GroupEditDialog;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity;
import com.milavik.qbk.ui.book.read.ReadBookActivity;
import com.milavik.qbk.ui.book.read.ReadBookViewModel;
import com.milavik.qbk.ui.book.read.config.ClickActionConfigDialog;
import com.milavik.qbk.ui.book.read.config.SpeakEngineDialog;
import com.milavik.qbk.ui.book.search.ResultActivity;
import com.milavik.qbk.ui.book.search.SearchActivity;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity;
import com.milavik.qbk.ui.book.toc.TocActivity;
import com.milavik.qbk.ui.config.BackupConfigActivity;
import com.milavik.qbk.ui.config.SettingActivity;
import com.milavik.qbk.ui.main.MainActivity;
import com.milavik.qbk.ui.main.my.MyFragment;
import com.milavik.qbk.ui.replace.ReplaceRuleActivity;
import com.milavik.qbk.ui.replace.edit.ReplaceEditActivity;
import com.milavik.qbk.ui.style.StyleActivity;
import com.milavik.qbk.ui.welcome.WelcomeActivity;
import com.milavik.qbk.ui.widget.DetailSeekBar;
import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.umeng.analytics.MobclickAgent;

import app.ui.action2.ThreadsNumPickCallback;

import java.util.Objects;

import app.click.ImportFinishedCallback;
import app.click.ImportSelectedTask;
import app.click.ImportSuccessTask;

import config.ActivityStack;
import config.AppConfig;

import kotlin.text.StringsKt;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import toast.ToastUtils;
import prefs.AdClickPrefs;
import prefs.PreferenceHelper;

import app.read.ads.StartSearchTask;

import readconfig.ClickActionSelectCallback;

import kotlin.jvm.functions.Function1;

import loading.LoadingDialog2;

import picker.AlertBuilder;

import alert.ActivityUtils;

import group.GroupEditAlertInit;
import group.GroupEditConfirmAction;

import edit.BookInfoEditTask;

/* Click listener shared by several screens; type selects which action runs on target. */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: values 0 to 27 have their own case, and every other
     * value runs the default branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime class must match that branch's cast, e.g.
     * type 4 needs an AllBookmarkActivity and type 23 a DetailSeekBar.
     */
    public final Object target;

    /**
     * Takes target before type, the reverse of the field order; nothing is checked here, so a
     * wrong pairing only fails when the view is clicked.
     */
    public ActionClickListener3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared only by case 12 when the trimmed search text is non-empty;
        // every other branch ignores it.
        boolean queryEmpty = true;
        switch (this.type) {
            case 0:
                ReadRecordActivity readRecordActivity = (ReadRecordActivity) this.target;
                // An empty adapter gets a toast and no dialog, so the clear-all confirmation only
                // appears when there are records to clear.
                if (readRecordActivity.getAdapter().getItems().isEmpty()) {
                    ToastUtils.show(readRecordActivity, "暂无浏览记录");
                    return;
                } else {
                    // Nothing is cleared on this click; ClearReadRecordsAction is handed to the
                    // dialog and does the clearing when the user confirms.
                    readRecordActivity.showAlertDialog(false, "确认清空所有历史？", "确定", "取消", new ClearReadRecordsAction(readRecordActivity));
                    return;
                }
            case 1:
                ImportTxtTocRuleDialog importTxtTocRuleDialog = (ImportTxtTocRuleDialog) this.target;
                // The loading dialog is shown before the import starts and is passed into
                // ImportFinishedCallback, which is wrapped in the task given to onFinally, tying
                // the dialog to the end of the import job.
                LoadingDialog2 loadingDialog = new LoadingDialog2(importTxtTocRuleDialog.requireContext());
                loadingDialog.show();
                ImportTxtTocRuleViewModel importViewModel = importTxtTocRuleDialog.getViewModel();
                ImportFinishedCallback finishedCallback = new ImportFinishedCallback(loadingDialog, importTxtTocRuleDialog);
                importViewModel.execute(new ImportSelectedTask(importViewModel, null)).onFinally(null, new ImportSuccessTask(finishedCallback, null));
                return;
            case 2:
                ArrangeBookActivity arrangeBookActivity = (ArrangeBookActivity) this.target;
                // Compares the selected count with the item count. When all are selected it
                // deselects all and sets the label to 全选; otherwise it selects all and sets 全不选,
                // so the label names the next action. Example: 5 items with 5 selected clears the
                // selection, while 5 items with 3 selected selects all 5.
                if (arrangeBookActivity.getAdapter().getSelectedBooks().length == arrangeBookActivity.getAdapter().getItemCount()) {
                    arrangeBookActivity.getAdapter().selectAll(false);
                    arrangeBookActivity.getBinding().tvSelectAll.setText("全选");
                    return;
                }
                arrangeBookActivity.getAdapter().selectAll(true);
                arrangeBookActivity.getBinding().tvSelectAll.setText("全不选");
                return;
            case 3:
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) this.target;
                ActivityStack activityStack = ActivityStack.INSTANCE;
                Class<BookInfoActivity> cls = BookInfoActivity.class;
                // An existing BookInfoActivity is finished first so that launching the book info
                // screen does not leave a second copy on the stack.
                if (activityStack.isExist(cls)) {
                    activityStack.finishActivity(cls);
                }
                // Launches with the shared AudioBookFlags.book; the result comes back through the
                // launcher owned by the activity.
                audioPlayActivity.bookInfoLauncher.launch(AudioBookFlags.book);
                return;
            case 4:
                ((AllBookmarkActivity) this.target).finish();
                return;
            case 5:
                ChangeChapterSourceDialog changeChapterSourceDialog = (ChangeChapterSourceDialog) this.target;
                // Clears both the title and the subtitle of the toolbar and leaves the rest of the
                // dialog untouched.
                changeChapterSourceDialog.getBinding().toolbar.setTitle("");
                changeChapterSourceDialog.getBinding().toolbar.setSubtitle("");
                return;
            case 6:
                GroupEditDialog groupEditDialog = (GroupEditDialog) this.target;
                // Nothing is deleted here: the confirm action is wrapped into the alert's init, so
                // it can only run from the alert shown with the group_edit title and the
                // sure_del_group message.
                GroupEditConfirmAction confirmAction = new GroupEditConfirmAction(groupEditDialog);
                Integer titleRes = R.string.group_edit;
                Integer messageRes = R.string.sure_del_group;
                GroupEditAlertInit alertInit = new GroupEditAlertInit(confirmAction);
                ActivityUtils.alert(groupEditDialog.requireActivity(), titleRes, messageRes, alertInit);
                return;
            case 7:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) this.target;
                Intent intent = new Intent(bookInfoActivity, ResultActivity.class);
                intent.addFlags(268435456);
                // bookData may hold no value yet, in which case the author extra is put as null
                // instead of the click failing.
                Book value = bookInfoActivity.getViewModel().bookData.getValue();
                String author = null;
                if (value != null) {
                    author = value.getAuthor();
                }
                intent.putExtra("key", author);
                bookInfoActivity.startActivity(intent);
                return;
            case 8:
                BookInfoEditActivity bookInfoEditActivity = (BookInfoEditActivity) this.target;
                // coverAdapter is used as a Dialog and must be non-null; requireNonNull throws
                // NullPointerException rather than silently skipping the show.
                Dialog dialog = bookInfoEditActivity.coverAdapter;
                Objects.requireNonNull(dialog);
                dialog.show();
                // The dialog is shown before BookInfoEditTask is queued, and launchWhenStarted
                // holds the task until the activity's lifecycle is at least started.
                LifecycleOwnerKt.getLifecycleScope(bookInfoEditActivity).launchWhenStarted(new BookInfoEditTask(bookInfoEditActivity));
                return;
            case 9:
                ReadBookActivity readBookActivity = (ReadBookActivity) this.target;
                ReadBookViewModel readBookViewModel = readBookActivity.getViewModel();
                // Works as a toggle. With no search tasks, a search starts through
                // StartSearchTask. Otherwise the tasks are cleared, the searchPool dispatcher is
                // closed if present, and searchStateData is posted false.
                if (readBookViewModel.searchTasks.isEmpty()) {
                    readBookViewModel.execute(new StartSearchTask(readBookViewModel, null));
                    return;
                }
                readBookViewModel.searchTasks.clear();
                ExecutorCoroutineDispatcher searchPool = readBookViewModel.searchPool;
                if (searchPool != null) {
                    searchPool.close();
                }
                readBookViewModel.searchStateData.postValue(Boolean.FALSE);
                return;
            case 10:
                ClickActionConfigDialog clickActionConfigDialog = (ClickActionConfigDialog) this.target;
                // The clicked view travels with the dialog into the selection callback, so the
                // callback knows which view triggered the choice.
                clickActionConfigDialog.selectAction(new ClickActionSelectCallback(clickActionConfigDialog, view));
                return;
            case 11:
                SpeakEngineDialog speakEngineDialog = (SpeakEngineDialog) this.target;
                // Drops the TTS engine stored on the shared book, if a book is set, before the
                // dialog's engine is saved app-wide under appTtsEngine.
                Book readBook = BookInfoFlags.book;
                if (readBook != null) {
                    readBook.setTtsEngine(null);
                }
                String ttsEngine = speakEngineDialog.ttsEngine;
                App app = App.instance;
                Objects.requireNonNull(app);
                PreferenceHelper.putPrefString(app, "appTtsEngine", ttsEngine);
                // The callback is notified and the read-aloud service restarted before dismissal;
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                speakEngineDialog.getCallback().onEngineChanged();
                BaseReadAloudService.Companion.restart(speakEngineDialog.requireContext());
                speakEngineDialog.dismissAllowingStateLoss();
                return;
            case 12:
                SearchActivity searchActivity = (SearchActivity) this.target;
                // trim runs here for the empty check and again below for the search text.
                if (StringsKt.trim((CharSequence) searchActivity.getBinding().etSearch.getText().toString()).toString().length() != 0) {
                    queryEmpty = false;
                }
                // Example: input "  dune " trims to "dune" and opens results for that text; input
                // "   " trims to empty and shows the toast instead.
                if (!queryEmpty) {
                    searchActivity.openResult(StringsKt.trim((CharSequence) searchActivity.getBinding().etSearch.getText().toString()).toString());
                    return;
                }
                ToastUtils.show(searchActivity, "请输入要搜索的书籍或作者");
                return;
            case 13:
                BookSourceActivity bookSourceActivity = (BookSourceActivity) this.target;
                BookNewSourceAdapter sourceAdapter = bookSourceActivity.adapter;
                // The adapter must already be set, or requireNonNull throws before any source is
                // touched.
                Objects.requireNonNull(sourceAdapter);
                // Each selected source is disabled and saved one at a time through the view model;
                // with nothing selected the loop does nothing.
                for (BookSource bookSource : sourceAdapter.getSelectedSources()) {
                    bookSource.setEnabled(false);
                    bookSourceActivity.getViewModel().update(bookSource);
                }
                return;
            case 14:
                ExploreSourceActivity exploreSourceActivity = (ExploreSourceActivity) this.target;
                // After the clear, the text read back is empty, so the list is refreshed for
                // currentGroup with an empty query.
                exploreSourceActivity.getBinding().etSearch.setText("");
                exploreSourceActivity.upBookSource(exploreSourceActivity.getBinding().etSearch.getText().toString(), exploreSourceActivity.currentGroup);
                return;
            case 15:
                ((TocActivity) this.target).finish();
                return;
            case 16:
                // Passes the activity's directory picker launcher to the helper, which does the
                // launching.
                BookInfoEditHelper.launch(((BackupConfigActivity) this.target).pickDirLauncher);
                return;
            case 17:
                SettingActivity settingActivity = (SettingActivity) this.target;
                App app2 = App.instance;
                Objects.requireNonNull(app2);
                MobclickAgent.onEvent(app2, "CURRENT_THREADS_NUMBER");
                AlertBuilder alertBuilder = new AlertBuilder(settingActivity);
                // R.string.threads_num_title
                String string = settingActivity.getString(R.string.threads_num_title);
                alertBuilder.builder.setTitle(string);
                // The picker is limited to 1 to 80 threads and opens on the current AppConfig
                // thread count; the chosen value goes to ThreadsNumPickCallback.
                alertBuilder.setMaxValue(80);
                alertBuilder.setMinValue(1);
                alertBuilder.setValue(AppConfig.INSTANCE.getThreadCount());
                alertBuilder.show(new ThreadsNumPickCallback(settingActivity));
                return;
            case 18:
                MainActivity mainActivity = (MainActivity) this.target;
                // Highlights tab 2 and moves the pager to page 2 in the same click, so the tab bar
                // and the visible page stay in step.
                mainActivity.highlightTab(2);
                mainActivity.mainBinding().contentMain.viewPagerMain.setCurrentItem(2);
                return;
            case 19:
                MyFragment myFragment = (MyFragment) this.target;
                App app3 = App.instance;
                Objects.requireNonNull(app3);
                // The analytics event is recorded before StyleActivity is opened, on every click.
                MobclickAgent.onEvent(app3, "MY_STYLE_CLICK");
                myFragment.startActivity(new Intent(myFragment.requireContext(), StyleActivity.class));
                return;
            case 20:
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) this.target;
                Intent intent2 = new Intent(replaceRuleActivity, ReplaceEditActivity.class);
                // Passes id -1, null pattern and scope, and isRegex true; the editor's result
                // returns through editLauncher.
                intent2.putExtra("id", -1L);
                intent2.putExtra("pattern", (String) null);
                intent2.putExtra("isRegex", true);
                intent2.putExtra("scope", (String) null);
                replaceRuleActivity.editLauncher.launch(intent2);
                return;
            case 21:
                ReplaceEditActivity replaceEditActivity = (ReplaceEditActivity) this.target;
                // XOR with true flips previewMode, so each click alternates between the two modes
                // and redraws the view from the current rule.
                replaceEditActivity.previewMode ^= true;
                replaceEditActivity.upReplaceView(replaceEditActivity.getReplaceRule());
                return;
            case 22:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                MobclickAgent.onEvent(App.instance, "CLICK_OWN_GUIDE");
                // Any exception from reading the URL or starting the VIEW intent is caught and
                // only printed, so a failed jump leaves the screen as it was.
                try {
                    if (CommonUtils.isTargetAppInstalled(welcomeActivity)) {
                        welcomeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AdClickPrefs.getOwnGuideJumpUrl(welcomeActivity))));
                    } else {
                        // Switch the link to the snssdk2329 scheme when the check fails
                        welcomeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringsKt.replace(AdClickPrefs.getOwnGuideJumpUrl(welcomeActivity), "snssdk1128", "snssdk2329", false))));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            case 23:
                DetailSeekBar detailSeekBar = (DetailSeekBar) this.target;
                IndicatorSeekBar indicatorSeekBar = detailSeekBar.binding.seekBar;
                // Steps progress down by one, e.g. 10 becomes 9; onChanged then receives the value
                // read back from the bar rather than the computed one.
                indicatorSeekBar.setProgress(indicatorSeekBar.getProgress() - 1);
                Function1 onChanged = detailSeekBar.onChanged;
                if (onChanged != null) {
                    onChanged.invoke(Integer.valueOf(detailSeekBar.binding.seekBar.getProgress()));
                    return;
                }
                return;
            case 24:
                CenterAnimDialog centerAnimDialog = (CenterAnimDialog) this.target;
                // Sets the animation choice to 1, then refreshes the images so the display follows
                // the new value.
                centerAnimDialog.animType = 1;
                centerAnimDialog.updateImages();
                return;
            case 25:
                CenterKeepLightDialog centerKeepLightDialog = (CenterKeepLightDialog) this.target;
                // The angle is stored as the string "180" before updateIcons redraws the icons
                // from it.
                centerKeepLightDialog.angle = "180";
                centerKeepLightDialog.updateIcons();
                return;
            case 26:
                CenterSearchTypeDialog centerSearchTypeDialog = (CenterSearchTypeDialog) this.target;
                // Sets enabled before updateColors so the recoloring reads the new state.
                centerSearchTypeDialog.enabled = true;
                centerSearchTypeDialog.updateColors();
                return;
            case 27:
                DeleteGroupDialog deleteGroupDialog = (DeleteGroupDialog) this.target;
                DeleteGroupDialog.DeleteGroupListener deleteGroupListener = deleteGroupDialog.selectListener;
                // The listener runs before dismiss, and dismiss runs even with no listener.
                if (deleteGroupListener != null) {
                    // Passes selectedFirst, the dialog's current choice, to onDelete.
                    deleteGroupListener.onDelete(deleteGroupDialog.selectedFirst);
                }
                deleteGroupDialog.dismiss();
                return;
            default:
                // Any type not matched above lands here; the popup is dismissed before
                // onRefreshClick is called on its callback.
                BookShelfMorePopup bookShelfMorePopup = (BookShelfMorePopup) this.target;
                bookShelfMorePopup.dismiss();
                bookShelfMorePopup.callback.onRefreshClick();
                return;
        }
    }
}
