/*
 * Handles clicks for many screens, dialogs and popups through one listener, with the type code
 * fixed at construction choosing the action and the class the target is cast to. Most branches
 * call straight into the target (dismiss, go back, start a search) or swap which bar is visible.
 * Others open a dialog or popup whose outcome is handled by a separate callback object, and the
 * backup branch runs its work through a coroutine. Codes 0 to 26 each have a branch and any other
 * value is treated as the read-more popup, so the target must be of the class its code expects.
 */
package app.click;

import com.milavik.qbk.R;

import com.milavik.qbk.App;
import com.milavik.qbk.data.AppDatabaseKt;
import com.milavik.qbk.data.entities.ReplaceRule;
import com.milavik.qbk.databinding.DialogCheckSourceConfigBinding;
import com.milavik.qbk.ui.adapter.ReplaceNewRuleAdapter;
import com.milavik.qbk.ui.association.ImportBookSourceDialog;
import com.milavik.qbk.ui.association.ImportReplaceRuleDialog;
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.local.ImportBookActivity;
import com.milavik.qbk.ui.book.read.ReadMenu;
import com.milavik.qbk.ui.book.read.SearchMenu;
import com.milavik.qbk.ui.book.read.config.ClickActionConfigDialog;
import com.milavik.qbk.ui.book.read.config.TocRegexDialog;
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
import com.milavik.qbk.ui.widget.SelectActionBar;
import com.milavik.qbk.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;

import app.common.BookInfoEditHelper;
import config.AppConfig;
import coroutine.Coroutine;
import app.dialog.CenterAnimDialog;
import app.dialog.CenterKeepLightDialog;
import app.dialog.CenterNightDialog;
import app.dialog.CenterSearchTypeDialog;
import app.dialog.GroupInputDialog;
import app.dialog.SearchSourceDialog;
import app.listener.DialogSelectListener;
import app.read.ads.SearchMenuHideAction;
import readconfig.ClickActionSelectCallback;
import app.ui.action2.BackupClickResult;
import app.ui.action2.BackupClickTask;
import app.ui.action2.SettingConfirmAction;
import app.ui.popup.InfoMorePopup;
import app.ui.popup.ReadMorePopup;
import app.ui.popup.SelectActionPopup;
import prefs.PreferenceHelper;
import toast.ToastUtils;
import ui.book.arrange.ArrangeDialogCallback;

public final class ViewClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 26 reach the default branch.
     */
    public final int type;
    /**
     * Object the click acts on; its class depends on type, for example a dialog, an activity, a
     * view binding or a popup.
     */
    public final Object target;

    public ViewClickListener(Object target,int type){
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View it) {
        switch(type){
            case 0:{
                ImportBookSourceDialog importBookSourceDialog = (ImportBookSourceDialog)target;
                boolean allSelected = importBookSourceDialog.getViewModel().isAllSelected();
                // The for-each loop gives no position, so index is kept by hand for the set call.
                // With states [true, false] and isAllSelected() false, the target is true and only
                // index 1 is written.
                int index = 0;
                // Flip every entry to the opposite of the current select-all state
                for (Object obj : importBookSourceDialog.getViewModel().selectStates) {
                    int nextIndex = index + 1;
                    boolean newState = !allSelected;
                    if (((Boolean) obj).booleanValue() != newState) {
                        importBookSourceDialog.getViewModel().selectStates.set(index, newState);
                    }
                    index = nextIndex;
                }
                // The adapter is refreshed after the list changes so every row redraws its
                // checkbox, then the select-all label is brought up to date.
                importBookSourceDialog.getAdapter().notifyDataSetChanged();
                importBookSourceDialog.updateSelectText();
                break;
            }
            case 1:{
                ((ImportReplaceRuleDialog)target).dismissAllowingStateLoss();
                break;
            }
            case 2:{
                ArrangeBookActivity arrangeBookActivity = (ArrangeBookActivity)target;
                // Only asks for confirmation here; what happens on confirm is left to the
                // ArrangeDialogCallback.
                arrangeBookActivity.showConfirmDialog("书籍将从书架中移除，是否继续？", "移除", "取消", false, new ArrangeDialogCallback(arrangeBookActivity));
                break;
            }
            case 3:{
                BookInfoActivity bookInfoActivity = (BookInfoActivity)target;
                // The search row is made invisible rather than gone, so it keeps its layout space;
                // its text is cleared so the next search starts empty.
                ViewExtensionsKt.invisible(bookInfoActivity.getViewBinding().ltSource.llSearchBook);
                ViewExtensionsKt.visible(bookInfoActivity.getViewBinding().ltSource.llTop);
                bookInfoActivity.getViewBinding().ltSource.etSearch.setText("");
                break;
            }
            case 4:{
                ((ImportBookActivity)target).onBackClick();
                break;
            }
            case 5:{
                // Passes the clicked view along so ReadMenu can tell which of its views was
                // tapped.
                ReadMenu.onViewClick((ReadMenu)target, it);
                break;
            }
            case 6:{
                SearchMenu searchMenu = (SearchMenu)target;
                // The follow-up work is handed to runMenuOut rather than run here.
                searchMenu.runMenuOut(new SearchMenuHideAction(searchMenu));
                break;
            }
            case 7:{
                ClickActionConfigDialog clickActionConfigDialog = (ClickActionConfigDialog)target;
                // The clicked view goes into the callback so the chosen action is tied to the area
                // that was tapped.
                clickActionConfigDialog.selectAction(new ClickActionSelectCallback(clickActionConfigDialog, it));
                break;
            }
            case 8:{
                ((TocRegexDialog)target).dismissAllowingStateLoss();
                break;
            }
            case 9:{
                ((ResultActivity)target).startSearch();
                break;
            }
            case 10:{
                SearchActivity searchActivity = (SearchActivity)target;
                // The dialog is seeded with the group saved under "searchGroup", or null when none
                // was saved; the chosen group comes back through a DialogSelectListener with code
                // 2.
                SearchSourceDialog searchSourceDialog = new SearchSourceDialog(searchActivity, searchActivity.groupNames, searchActivity.groupSources, PreferenceHelper.getPrefString(searchActivity, "searchGroup", null));
                searchSourceDialog.setOnSelectListener(new DialogSelectListener(searchActivity, searchSourceDialog, 2));
                searchSourceDialog.show();
                break;
            }
            case 11:{
                BookSourceActivity bookSourceActivity = (BookSourceActivity)target;
                ViewExtensionsKt.gone(bookSourceActivity.getViewBinding().llSearchBook);
                ViewExtensionsKt.visible(bookSourceActivity.getViewBinding().llTop);
                break;
            }
            case 12:{
                ExploreSourceActivity exploreSourceActivity = (ExploreSourceActivity)target;
                App app = App.instance;
                // Intrinsics.checkNotNull throws a NullPointerException if the application
                // instance is not yet set, so no analytics event is sent with a null context.
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "SEARCH_SHUYUAN_CLICK");
                // Reloads the source list filtered by the current search text and the group
                // already selected.
                exploreSourceActivity.upBookSource(exploreSourceActivity.getViewBinding().etSearch.getText().toString(), exploreSourceActivity.currentGroup);
                break;
            }
            case 13:{
                TocActivity tocActivity = (TocActivity)target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "TOC_SEARCH");
                // Toggle between the search bar and the top bar
                boolean searchVisible = tocActivity.getViewBinding().llSearchBook.getVisibility() == 0;
                if (searchVisible) {
                    ViewExtensionsKt.gone(tocActivity.getViewBinding().llSearchBook);
                    ViewExtensionsKt.visible(tocActivity.getViewBinding().llTop);
                } else {
                    ViewExtensionsKt.visible(tocActivity.getViewBinding().llSearchBook);
                    ViewExtensionsKt.gone(tocActivity.getViewBinding().llTop);
                }
                break;
            }
            case 14:{
                BackupConfigActivity backupConfigActivity = (BackupConfigActivity)target;
                // The backup work runs as a coroutine task, and BackupClickResult is called only
                // when that task succeeds.
                Coroutine.Companion.async(new BackupClickTask(backupConfigActivity)).onSuccess(null, new BackupClickResult(backupConfigActivity));
                break;
            }
            case 15:{
                DialogCheckSourceConfigBinding dialogCheckSourceConfigBinding = (DialogCheckSourceConfigBinding)target;
                // Keep at least one of the two options checked
                if (!dialogCheckSourceConfigBinding.fifthCheckBox.isChecked() && !dialogCheckSourceConfigBinding.thirdCheckBox.isChecked()) {
                    // With both boxes cleared, the third is checked again, so the last checked
                    // option cannot be unchecked.
                    dialogCheckSourceConfigBinding.thirdCheckBox.setChecked(true);
                }
                break;
            }
            case 16:{
                SettingActivity settingActivity = (SettingActivity)target;
                // Asks for confirmation first; the setting change itself is done by
                // SettingConfirmAction.
                settingActivity.showAlertDialog(false, settingActivity.getString(R.string.setting_confirm), "确定", "取消", new SettingConfirmAction(settingActivity));
                break;
            }
            case 17:{
                MainActivity mainActivity = (MainActivity)target;
                // With nothing selected only a toast is shown, so neither the analytics event nor
                // the confirmation dialog occurs.
                if (mainActivity.selectedCount == 0) {
                    ToastUtils.show(mainActivity, "请先选择要删除的书籍");
                } else {
                    App app = App.instance;
                    Intrinsics.checkNotNull(app);
                    MobclickAgent.onEvent(app, "DELETE_BOOKSHELF");
                    mainActivity.showAlertDialog(false, "确定删除所选书籍？", "确定", "取消", new BookInfoEditHelper());
                }
                break;
            }
            case 18:{
                MyFragment myFragment = (MyFragment)target;
                // The night-mode dialog opens with the mode currently stored in AppConfig, and its
                // choice is handled by a NightModeSelectListener with code 7.
                CenterNightDialog centerNightDialog = new CenterNightDialog(myFragment.requireActivity(), AppConfig.INSTANCE.getNightMode());
                centerNightDialog.setOnSelectListener(new androidx.activity.result.NightModeSelectListener(centerNightDialog, 7));
                centerNightDialog.show();
                break;
            }
            case 19:{
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity)target;
                ReplaceNewRuleAdapter adapter = replaceRuleActivity.adapter;
                // The adapter field must already be set; checkNotNull throws otherwise, before any
                // rule changes.
                Intrinsics.checkNotNull(adapter);
                // Each selected rule is disabled and written to the database one by one, on the
                // thread that delivered the click.
                for (ReplaceRule next : adapter.getSelectedRules()) {
                    next.setEnabled(false);
                    AppDatabaseKt.getAppDb().getReplaceRuleDao().update(next);
                }
                // -1 is Activity.RESULT_OK, telling the caller the rules changed; the adapter is
                // then refreshed to show the disabled state.
                replaceRuleActivity.setResult(-1);
                adapter.notifyDataSetChanged();
                break;
            }
            case 20:{
                SelectActionBar selectActionBar = (SelectActionBar)target;
                // The listener receives the opposite of the current state and the icon is switched
                // to match; with no listener only the icon changes, and allSelected itself is not
                // updated here.
                if (selectActionBar.allSelected) {
                    SelectActionBar.OnActionBarListener listener = selectActionBar.listener;
                    if (listener != null) {
                        listener.onChoiceAllChanged(false);
                    }
                    selectActionBar.binding.cbSelectedAll.setImageDrawable(selectActionBar.getResources().getDrawable(R.drawable.ic_select_all_unchecked));
                } else {
                    SelectActionBar.OnActionBarListener listener = selectActionBar.listener;
                    if (listener != null) {
                        listener.onChoiceAllChanged(true);
                    }
                    selectActionBar.binding.cbSelectedAll.setImageDrawable(selectActionBar.getResources().getDrawable(R.drawable.ic_select_all_checked));
                }
                break;
            }
            case 21:{
                CenterAnimDialog centerAnimDialog = (CenterAnimDialog)target;
                centerAnimDialog.animType = 4;
                // Stores the new animation type before updateImages so the images are redrawn for
                // that selection.
                centerAnimDialog.updateImages();
                break;
            }
            case 22:{
                ((CenterKeepLightDialog)target).dismiss();
                break;
            }
            case 23:{
                ((CenterSearchTypeDialog)target).dismiss();
                break;
            }
            case 24:{
                GroupInputDialog groupInputDialog = (GroupInputDialog)target;
                GroupInputDialog.GroupInputListener listener = groupInputDialog.selectListener;
                if (listener != null) {
                    // The adapter's checkedMask is passed to the listener if one is set, and the
                    // dialog is dismissed in either case.
                    listener.onGroupIdSelected(groupInputDialog.adapter.checkedMask);
                }
                groupInputDialog.dismiss();
                break;
            }
            case 25:{
                SelectActionPopup selectActionPopup = (SelectActionPopup)target;
                // Each popup is dismissed before its callback runs, so the callback works with the
                // popup already closed.
                selectActionPopup.dismiss();
                selectActionPopup.callback.onCopyClick();
                break;
            }
            case 26:{
                InfoMorePopup infoMorePopup = (InfoMorePopup)target;
                infoMorePopup.dismiss();
                infoMorePopup.callback.onEditClicked();
                break;
            }
            default:{
                ReadMorePopup readMorePopup = (ReadMorePopup)target;
                readMorePopup.dismiss();
                // The book held by the popup is handed to the share callback.
                readMorePopup.callback.onShareBook(readMorePopup.book);
                break;
            }
        }
    }
}
