/*
 * Routes view clicks to one of many screen-specific handlers, picked by the integer action code
 * fixed at construction. The target is stored as a plain Object and cast to whatever type its
 * action code implies, so callers must pair each code with the right kind of target. A mismatch
 * throws ClassCastException only when the click arrives. Handlers mostly dismiss a dialog or
 * popup, forward to a callback, toggle views, start background loading, or write a preference and
 * broadcast the change over LiveEventBus.
 */
package app.observer;

import com.milavik.qbk.R;
import android.app.Dialog;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.milavik.qbk.App;
import com.milavik.qbk.base.BaseViewModel;
import com.milavik.qbk.data.entities.BookSource;
import com.milavik.qbk.databinding.DialogCheckSourceConfigBinding;
import com.milavik.qbk.help.config.ThemeConfig;
import com.milavik.qbk.ui.adapter.BookNewSourceAdapter;
import com.milavik.qbk.ui.adapter.ExploreSourceAdapter;
import com.milavik.qbk.ui.adapter.SourceMenuCallback;
import com.milavik.qbk.ui.association.ImportThemeDialog;
import com.milavik.qbk.ui.association.ImportThemeViewModel;
import com.milavik.qbk.ui.book.audio.AudioPlayActivity;
import com.milavik.qbk.ui.book.changesource.ChangeBookSourceDialog;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.local.ImportBookActivity;
import com.milavik.qbk.ui.book.read.FullBaseReadBookActivity;
import com.milavik.qbk.ui.book.read.ReadBookActivity;
import com.milavik.qbk.ui.book.read.ReadMenu;
import com.milavik.qbk.ui.book.read.SearchMenu;
import com.milavik.qbk.ui.book.read.config.ReadSettingDialog;
import com.milavik.qbk.ui.book.read.config.TextFontWeightConverter;
import com.milavik.qbk.ui.book.search.ResultActivity;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity;
import com.milavik.qbk.ui.book.toc.TocActivity;
import com.milavik.qbk.ui.config.MoreSettingActivity;
import com.milavik.qbk.ui.main.explore.ExploreFragment;
import com.milavik.qbk.ui.welcome.WelcomeHotActivity;
import com.milavik.qbk.ui.widget.SelectActionBar;
import com.milavik.qbk.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import app.click.ImportThemeBlock;
import app.click.ImportFinishedCallback;
import app.click.ImportSuccessTask;

import me.jessyan.autosize.AutoSize;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import helper.BookSourceInfo;
import prefs.PreferenceHelper;

import app.dialog.CenterNightDialog;
import app.dialog.CenterOriDialog;
import app.dialog.ChangeSourceDialog;
import app.dialog.GroupManageDialog2;
import app.dialog.SearchSourceDialog;
import app.dialog.SourceManageDialog;

import app.ui.popup.ItemSourceMorePopup;
import app.ui.popup.ListActionPopup;
import app.ui.popup.ReadMorePopup;

import book.info.listeners.AutoSizeDismissListener;
import book.info.listeners.NoOpDialogClickListener;

import config.AppConfig;

import loading.LoadingDialog2;

import permission.ConfirmClickListener;

import task.BookSourceLoadTask;

import readconfig.TextFontWeightListener;

import app.listener.DialogSelectListener;

import alert.ActivityUtils;

// Shared click listener: the action code picks which handler runs on the target object.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Codes 1 to 25 have their own handler; any other value
     * falls through to the default popup branch.
     */
    public final int action;
    /**
     * The object acted on, whose runtime type must match the action code, since it is cast rather
     * than checked.
     */
    public final Object target;

    /**
     * Both fields are final, so each instance is bound to one target and one behaviour. Arguments
     * are target first, then action.
     */
    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view v is passed on only for codes 7 and 8; every other branch acts on the
        // target alone.
        switch (action) {

            // Re-runs the explore listing filtered by the current search box text; an empty box
            // passes an empty string.
            case 17:
                ExploreFragment exploreFragment = (ExploreFragment) target;
                exploreFragment.upExploreData(exploreFragment.getBinding().etSearch.getText().toString());
                break;

            case 1:
                ImportThemeDialog importThemeDialog = (ImportThemeDialog) target;
                // The loading dialog is shown before the import starts and is handed to the
                // callback registered through onFinally, so that callback can close it when the
                // import ends.
                LoadingDialog2 loadingDialog2 = new LoadingDialog2(importThemeDialog.requireContext());
                loadingDialog2.show();
                ImportThemeViewModel viewModel = importThemeDialog.getViewModel();
                viewModel.execute(new ImportThemeBlock(viewModel, null))
                        .onFinally(null, new ImportSuccessTask(new ImportFinishedCallback(loadingDialog2, importThemeDialog), null));
                break;

            case 2:
                ((AudioPlayActivity) target).onControlClick();
                break;

            case 3:
                // Blanks both the toolbar title and subtitle; nothing else in the dialog changes.
                ChangeBookSourceDialog changeBookSourceDialog = (ChangeBookSourceDialog) target;
                changeBookSourceDialog.getBinding().toolBar.setTitle("");
                changeBookSourceDialog.getBinding().toolBar.setSubtitle("");
                break;

            case 4:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) target;
                // Settings.System.canWrite exists only from API 23, so older devices go straight
                // to sharing without a permission check.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (Settings.System.canWrite(bookInfoActivity)) {
                        bookInfoActivity.shareApp();
                    } else {
                        // Without write-settings permission, a confirm/cancel prompt is built
                        // instead. Confirm gets the activity and 1; cancel does nothing.
                        Dialog create = new AlertDialog.Builder(bookInfoActivity).setTitle("提示").setMessage("分享软件需要权限")
                                .setPositiveButton("确定", new ConfirmClickListener(bookInfoActivity, 1))
                                .setNegativeButton("取消", NoOpDialogClickListener.INSTANCE).create();
                        // Screen-size adaptation is cancelled for the activity just before the
                        // dialog shows, and the dismiss listener receives the activity so it can
                        // act when the dialog closes.
                        create.setOnDismissListener(new AutoSizeDismissListener(bookInfoActivity));
                        AutoSize.cancelAdapt(bookInfoActivity);
                        create.show();
                    }
                } else {
                    bookInfoActivity.shareApp();
                }
                break;

            case 5:
                ImportBookActivity importBookActivity = (ImportBookActivity) target;
                BookSourceInfo fileBookSource = importBookActivity.getViewModel().rootDocument;
                // With no root document chosen yet, the click is ignored entirely.
                if (fileBookSource != null) {
                    importBookActivity.getAdapter().clearSelection();
                    // Loads the deepest directory in the navigation stack. For example, a stack
                    // [A, A/B] loads A/B; an empty stack makes lastOrNull return null, so the root
                    // is used.
                    BookSourceInfo it = kotlin.collections.CollectionsKt.lastOrNull(importBookActivity.getViewModel().dirList);
                    if (it == null) {
                        it = fileBookSource;
                    }
                    importBookActivity.getViewBinding().refreshProgressBar.setAutoLoading(true);
                    // Cancelling the previous job first means only one listing load runs at a
                    // time, so a slower earlier load cannot overwrite the newer one.
                    Job coroutineJob = importBookActivity.loadJob;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                    }
                    // Launched on the IO dispatcher in the activity's coroutine scope. The Job is
                    // stored so the next click can cancel it.
                    importBookActivity.loadJob = BuildersKt.launch(importBookActivity, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BookSourceLoadTask(importBookActivity, it, null));
                }
                break;

            case 6:
                FullBaseReadBookActivity readBookActivity1 = (ReadBookActivity) target;
                // Hides the bottom source bar and clears its label text.
                ViewExtensionsKt.gone(readBookActivity1.getViewBinding().sourceLayout.flBottomSource);
                readBookActivity1.getViewBinding().sourceLayout.tvSource.setText("");
                break;

            case 7:
                // The clicked view is forwarded so the static handler can tell which menu button
                // was pressed.
                ReadMenu.onViewClick((ReadMenu) target, v);
                break;

            case 8:
                SearchMenu.onViewClick((SearchMenu) target, v);
                break;

            case 9:
                Fragment readSettingDialog = (ReadSettingDialog) target;
                // Orientation picker seeded with the current screen orientation setting. Its
                // select listener holds both the dialog and the settings fragment, with mode 1.
                CenterOriDialog lineWidthDialog = new CenterOriDialog(readSettingDialog.requireActivity(), AppConfig.INSTANCE.screenOrientation());
                lineWidthDialog.setOnSelectListener(new DialogSelectListener(lineWidthDialog, readSettingDialog, 1));
                lineWidthDialog.show();

                break;
            case 10:
                TextFontWeightConverter textFontWeightConverter = (TextFontWeightConverter) target;
                // Opens the font-weight alert with no message; the listener keeps the converter so
                // it can apply the chosen weight.
                ActivityUtils.alert(textFontWeightConverter.getContext(), R.string.text_font_weight, null, new TextFontWeightListener(textFontWeightConverter));
                break;

            case 11:
                ResultActivity resultActivity = (ResultActivity) target;
                // The source picker opens only when the progress bar is not auto-loading; during a
                // running search the click does nothing.
                if (!resultActivity.getViewBinding().progressBar.isAutoLoading()) {
                    // Preselects the stored searchGroup preference, which is null when nothing has
                    // been saved.
                    SearchSourceDialog searchSourceDialog = new SearchSourceDialog(resultActivity, resultActivity.groups, resultActivity.groupSources, PreferenceHelper.getPrefString(resultActivity, "searchGroup", null));
                    searchSourceDialog.setOnSelectListener(new DialogSelectListener(resultActivity, searchSourceDialog, 2));
                    searchSourceDialog.show();
                }
                break;

            case 12:
                BookSourceActivity bookSourceActivity = (BookSourceActivity) target;
                // Leaves select mode. It refreshes every row, then swaps the selection bar and
                // finish button for the more icon.
                Objects.requireNonNull(bookSourceActivity.adapter);
                RecyclerView.Adapter<?> adapter = bookSourceActivity.adapter;
                Objects.requireNonNull(adapter);
                adapter.notifyDataSetChanged();
                bookSourceActivity.setSelectMode(false);
                ViewExtensionsKt.gone(bookSourceActivity.getViewBinding().selectActionBar);
                ViewExtensionsKt.gone(bookSourceActivity.getViewBinding().tvFinish);
                ViewExtensionsKt.visible(bookSourceActivity.getViewBinding().ivMore);
                break;

            case 13:
                ExploreSourceActivity exploreSourceActivity = (ExploreSourceActivity) target;
                ExploreSourceAdapter exploreAdapter = exploreSourceActivity.exploreAdapter;
                Objects.requireNonNull(exploreAdapter);
                // Enables explore on each selected source and persists each one separately. A
                // single REFRESH_EXPLORE event follows the loop, even when no source was selected.
                for (BookSource bookSource : exploreAdapter.getSelectedSources()) {
                    bookSource.setEnabledExplore(true);
                    exploreSourceActivity.getViewModel().update(bookSource);
                }
                LiveEventBus.get("REFRESH_EXPLORE").post(Boolean.TRUE);

                break;

            case 14:
                TocActivity tocActivity = (TocActivity) target;
                App app = App.instance;
                Objects.requireNonNull(app);
                // Logs an analytics event on the application instance, then switches to the first
                // tab.
                MobclickAgent.onEvent(app, "TOC_CHAPTER");
                tocActivity.selectTab(0);
                break;

            case 15:
                DialogCheckSourceConfigBinding dialogCheckSourceConfigBinding = (DialogCheckSourceConfigBinding) target;
                // The second box depends on the first. Unchecking the first also unchecks and
                // disables the second; checking it only re-enables the second, leaving it
                // unchecked.
                if (!dialogCheckSourceConfigBinding.firstCheckBox.isChecked()) {
                    dialogCheckSourceConfigBinding.secondCheckBox.setChecked(false);
                    dialogCheckSourceConfigBinding.secondCheckBox.setEnabled(false);
                } else {
                    dialogCheckSourceConfigBinding.secondCheckBox.setEnabled(true);
                }
                break;

            case 16:
                MoreSettingActivity moreSettingActivity = (MoreSettingActivity) target;
                // The preference is written before the broadcast, so listeners reading keep_light
                // see "0"; the activity then refreshes its own display.
                PreferenceHelper.putPrefString(moreSettingActivity, "keep_light", "0");
                LiveEventBus.get("keep_light").post(Boolean.TRUE);
                moreSettingActivity.refreshKeepLight();
                break;

            case 18:
                ((WelcomeHotActivity) target).goMainAfter(0L);
                break;

            case 19:
                SelectActionBar selectActionBar1 = (SelectActionBar) target;
                // The listener is optional; when none is set, the click is ignored.
                SelectActionBar.OnActionBarListener onActionBarListener = selectActionBar1.listener;
                if (onActionBarListener != null) {
                    onActionBarListener.showSourceMenu();
                }
                break;

            case 20:
                ChangeSourceDialog changeSourceDialog = (ChangeSourceDialog) target;
                // The chosen source is reported only if one is selected and a listener exists, but
                // the dialog is dismissed in every case.
                BookSource selectedSource = changeSourceDialog.selectedSource;
                if (selectedSource != null) {
                    ChangeSourceDialog.SourceSelectListener selectListener = changeSourceDialog.listener;
                    if (selectListener != null) {
                        selectListener.onSourceSelected(selectedSource);
                    }
                }
                changeSourceDialog.dismiss();
                break;

            case 21:
                CenterNightDialog centerNightDialog = (CenterNightDialog) target;
                CenterNightDialog.NightSelectListener listener = centerNightDialog.listener;
                // Without a listener nothing happens, not even dismissal. Otherwise the flag is
                // stored, the theme re-applied, SET_NIGHT broadcast, Day or Night logged, and the
                // listener's dialog closed.
                if (listener != null) {
                    boolean nightMode = centerNightDialog.nightMode;
                    Dialog dialog = (CenterNightDialog) ((androidx.activity.result.NightModeSelectListener) listener).dialog;
                    AppConfig.INSTANCE.setNightMode(nightMode);
                    App themeApp = App.instance;
                    Objects.requireNonNull(themeApp);
                    ThemeConfig.INSTANCE.applyTheme(themeApp);
                    // Reads the mode back from AppConfig rather than the local flag, so the
                    // broadcast and the analytics label both reflect the stored value.
                    LiveEventBus.get("SET_NIGHT").post(AppConfig.INSTANCE.isNightMode());
                    if (AppConfig.INSTANCE.isNightMode()) {
                        App app1 = App.instance;
                        Objects.requireNonNull(app1);
                        MobclickAgent.onEvent(app1, "NIGHT_MODE_MINE_CLICK", "Night");
                    } else {
                        App app1 = App.instance;
                        Objects.requireNonNull(app1);
                        MobclickAgent.onEvent(app1, "NIGHT_MODE_MINE_CLICK", "Day");
                    }
                    dialog.dismiss();
                }
                break;

            case 22:
                ((SourceManageDialog) target).dismiss();
                break;

            case 23:
                ((GroupManageDialog2) target).dismiss();
                break;

            case 24:
                ListActionPopup listActionPopup = (ListActionPopup) target;
                // Dismisses first, so the callback runs with the popup already closed.
                listActionPopup.dismiss();
                listActionPopup.callback.onTopClick();
                break;

            case 25:
                ItemSourceMorePopup itemSourceMorePopup = (ItemSourceMorePopup) target;
                itemSourceMorePopup.dismiss();
                // The callback is cast to SourceMenuCallback, which carries the adapter and the
                // row's source. onEdit gets that source only if the adapter has a click listener.
                SourceMenuCallback menuCallback = (SourceMenuCallback) itemSourceMorePopup.callback;
                BookNewSourceAdapter.SourceActionListener clickListener = menuCallback.adapter.clickListener;
                if (clickListener != null) {
                    clickListener.onEdit(menuCallback.source);
                }
                break;

            // Catch-all for any code without its own case, including 0 and negative values, which
            // treats the target as a ReadMorePopup.
            default:
                ReadMorePopup readMorePopup = (ReadMorePopup) target;
                readMorePopup.dismiss();
                readMorePopup.callback.onPreviewClicked();
                break;
        }

    }

}
