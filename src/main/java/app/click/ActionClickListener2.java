/*
 * Routes clicks from many screens through one listener: each instance pairs a target object with
 * an integer action code, and onClick casts the target to the type that code expects and runs that
 * screen's step. The caller must build each instance with a matching pair, since a mismatch only
 * fails with a ClassCastException when the view is clicked. The work is handed to the target's own
 * members, callbacks, dialogs and coroutine tasks. The listener holds no state beyond its two
 * final fields.
 */
package app.click;

import com.milavik.qbk.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.milavik.qbk.App;
import com.milavik.qbk.base.BaseViewModel;
import com.milavik.qbk.data.AppDatabaseKt;
import com.milavik.qbk.data.entities.ReplaceRule;
import com.milavik.qbk.ui.about.ReadRecordActivity;
import com.milavik.qbk.ui.association.ImportBookSourceDialog;
import com.milavik.qbk.ui.association.ImportBookSourceViewModel;
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.read.ReadBookActivity;
import com.milavik.qbk.ui.book.read.ReadMenu;
import com.milavik.qbk.ui.book.read.SearchMenu;
import com.milavik.qbk.ui.book.read.config.ClickActionConfigDialog;
import com.milavik.qbk.ui.book.read.config.ReadSettingDialog;
import com.milavik.qbk.ui.book.read.config.TipConfigDialog;
import com.milavik.qbk.ui.book.search.ResultActivity;
import com.milavik.qbk.ui.book.search.SearchActivity;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity;
import com.milavik.qbk.ui.book.toc.TocActivity;
import com.milavik.qbk.ui.config.BackupConfigActivity;
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksAdapterList;
import com.milavik.qbk.ui.main.my.MyFragment;
import com.milavik.qbk.ui.replace.ReplaceRuleActivity;
import com.milavik.qbk.ui.book.source.manage.GroupManageDialog;
import com.milavik.qbk.ui.welcome.WelcomeActivity;
import com.milavik.qbk.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.Iterator;

import permission.PermissionAlert;
import app.callback.KeepLightCallback;
import app.common.AppUtils;
import app.common.BookInfoEditHelper;
import config.AppConfig;
import coroutine.Coroutine;
import app.ui.action2.ActionBackupTask;
import app.ui.action2.ActionErrorHandler;
import app.ui.action2.ActionFinallyHandler;
import app.ui.action2.ActionRestoreListener;
import app.util.CommonUtils;
import prefs.PreferenceHelper;
import utils.PreferenceUtils;
import prefs.AdClickPrefs;
import app.dialog.CenterAnimDialog;
import app.dialog.CenterKeepLightDialog;
import app.dialog.CenterSearchTypeDialog;
import app.dialog.DeleteGroupDialog;
import app.ui.popup.SelectActionPopup;
import app.ui.popup.InfoMorePopup;
import app.ui.popup.ReadMorePopup;
import app.read.ads.ReadMenuRefreshAction;
import app.read.ads.HideSearchMenuAction;
import readconfig.ClickActionSelectCallback;
import app.readconfig.TipModeSelectListener;
import app.dialog.SearchTypeSelectListener;
import support.WelcomeUtils;
import ecc.FragmentViewBindings;
import loading.LoadingDialog2;

public final class ActionClickListener2 implements View.OnClickListener {


    /**
     * Held as Object and typed only by the action code, so the code alone decides which cast
     * onClick applies.
     */
    public final Object target;
    /**
     * Codes 0 through 24 each have their own case, and any other value, negative ones included,
     * goes to the default branch.
     */
    public final int action;

    public ActionClickListener2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
			case 0:
				ImportBookSourceDialog importDialog = ((ImportBookSourceDialog) target);
				// The loading dialog is shown before the task starts, so it is already up while
				// the import runs.
				LoadingDialog2 loadingDialog = new LoadingDialog2(importDialog.requireContext());
				loadingDialog.show();
				ImportBookSourceViewModel viewModel = importDialog.getViewModel();
				// The callback holds both dialogs, so whatever finishes the import can reach each
				// of them.
				ImportFinishedCallback keepLightSelectListener = new ImportFinishedCallback(loadingDialog, importDialog);
				// The task runs in the view model's scope on the IO dispatcher. The loading dialog
				// is already showing and is handed, with the import dialog, to the handler that
				// closes both when the task ends, also when it fails.
				viewModel.execute(new ImportSourceTask(viewModel, null)).onFinally(null, new ImportSourceFinish(keepLightSelectListener, null));
				break;
			case 1:
                ArrangeBookActivity activity = ((ArrangeBookActivity) target);
                // The current groupId is passed with 0L, so the list is reloaded for the group
                // already shown.
                activity. loadGroup(activity.groupId, 0L);
                break;
            case 2:
                BookInfoActivity infoActivity = ((BookInfoActivity) target);
                // Shows the search row and hides the top row; invisible keeps the top row's layout
                // space.
                ViewExtensionsKt.visible(infoActivity.getViewBinding().ltSource.llSearchBook);
                ViewExtensionsKt.invisible(infoActivity.getViewBinding().ltSource.llTop);
                break;
            case 3:
                ReadBookActivity readBookActivity = ((ReadBookActivity) target);
                // The event is recorded before the link is tried, so it is counted even if no
                // activity can be started.
                MobclickAgent.onEvent(App.instance, "CLICK_OWN_NATIVE");
                // Open the own page link, switching its app scheme when it cannot be opened as is
                try {
                    // If the page can be opened, the stored URL is used as is. Otherwise it is
                    // first rewritten with String.replace using the two scheme literals.
                    if (CommonUtils.isMainAppInstalled(readBookActivity) ) {
                        // The URL is read from preferences at click time, so a stored change takes
                        // effect on the next click.
                        Uri uri = Uri.parse(AdClickPrefs.getOwnPageJumpUrl(readBookActivity));
                        readBookActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } else {
                        String jumpOwnUrl = AdClickPrefs.getOwnPageJumpUrl(readBookActivity);
                        // The Kotlin replace is called with ignoreCase false, so the match is
                        // case-sensitive and every occurrence of the first literal is replaced.
                        jumpOwnUrl = kotlin.text.StringsKt.replace(jumpOwnUrl, "snssdk1128", "snssdk2329", false);
                        Uri uri = Uri.parse(jumpOwnUrl);
                        readBookActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                } catch (Exception e) {
                    // Any exception from reading, parsing or starting the view intent, such as
                    // ActivityNotFoundException when no app handles the link, is printed and the
                    // click ends; nothing runs after the switch, so return and break have the same
                    // effect here.
                    e.printStackTrace();
                    return;
                }

                break;
            case 4:
                ReadMenu readMenu = ((ReadMenu) target);
                MobclickAgent.onEvent(App.instance, "SETTINGS_READ");
                // The refresh action is handed to runMenuOut, which decides when it runs.
                readMenu.runMenuOut(new ReadMenuRefreshAction(readMenu));
                break;
            case 5:
                SearchMenu searchMenu = ((SearchMenu) target);
                searchMenu.runMenuOut(new HideSearchMenuAction(searchMenu));
                break;
            case 6:
                ClickActionConfigDialog clickActionConfigDialog = ((ClickActionConfigDialog) target);
                // The clicked view is passed into the callback along with the dialog.
                clickActionConfigDialog.selectAction(new ClickActionSelectCallback(clickActionConfigDialog, v));
                break;
            case 7:
                TipConfigDialog tipConfigDialog = ((TipConfigDialog) target);
                Context context2 = tipConfigDialog.getContext();
                // getContext is null when the dialog is not attached, and then no list is shown.
                if (context2 != null) {
                    // The order of the two labels sets which entry appears first and which second
                    // in the list dialog.
                    String[] arrayOf = {"\u8ddf\u968f\u6b63\u6587", "\u81ea\u5b9a\u4e49"};
                   CommonUtils.showListDialog(context2, kotlin.collections.CollectionsKt.listOf(arrayOf), new TipModeSelectListener(tipConfigDialog));
                }
                break;
            case 8:
                ((ResultActivity) target).finish();
                break;
            case 9:
                SearchActivity searchActivity = ((SearchActivity) target);
                // Falls back to false when the setting has never been stored.
                boolean precisionSearch = PreferenceHelper.getPrefBoolean(searchActivity, "precisionSearch", false);
                CenterSearchTypeDialog typeDialog = new CenterSearchTypeDialog(searchActivity, precisionSearch);
                // The listener is given both the activity and the dialog, so it can act on the
                // activity and reach the dialog.
                typeDialog.setOnSelectListener(new SearchTypeSelectListener(searchActivity, typeDialog));
                typeDialog.show();
                break;
            case 10:
                BookSourceActivity bsActivity = ((BookSourceActivity) target);
				// The text is cleared first, so searchSource gets an empty string: the search runs
				// with no keyword, limited to currentGroup.
				bsActivity.getViewBinding().etSearch.setText("");
				bsActivity. searchSource(bsActivity.getViewBinding().etSearch.getText().toString(), bsActivity. currentGroup);
				break;
			case 11:
				ExploreSourceActivity exploreSourceActivity = ((ExploreSourceActivity) target);
				// Toggle between the search bar and the top bar
				// This is a toggle that uses gone, so the hidden bar gives up its space. Case 2
				// uses invisible for the top bar, which keeps its space.
				if (exploreSourceActivity.getViewBinding().llSearchBook.getVisibility() == View.VISIBLE) {
							ViewExtensionsKt.gone(exploreSourceActivity.getViewBinding().llSearchBook);
							ViewExtensionsKt.visible(exploreSourceActivity.getViewBinding().llTop);
						} else {
							ViewExtensionsKt.visible(exploreSourceActivity.getViewBinding().llSearchBook);
							ViewExtensionsKt.gone(exploreSourceActivity.getViewBinding().llTop);
						}
				break;
			case 12:
				TocActivity tocActivity = ((TocActivity) target);
				// Leaves search mode: the search row is hidden, the top row returns, the query is
				// cleared and the keyboard is closed.
				ViewExtensionsKt.gone(tocActivity.getViewBinding().llSearchBook);
				ViewExtensionsKt.visible(tocActivity.getViewBinding().llTop);
				tocActivity.getViewBinding().etSearch.setText("");
				// getCurrentFocus returns null when no view has focus, and then there is no
				// keyboard request to make.
				View view = tocActivity.getCurrentFocus();
				if (view != null) {
					ViewExtensionsKt.hideSoftInput(view);
				}
				break;
	case 13:
		BackupConfigActivity backupConfigActivity = ((BackupConfigActivity) target);
		AppConfig appConfig = AppConfig.INSTANCE;
		// A null default and an empty string are both treated as no folder chosen.
		String string = PreferenceHelper.getPrefString(App.instance, "backupUri", null);

		// No folder yet: pick one; a writable content folder: back up; else ask for permissions first
		if (string == null || string.length() == 0) {
			BookInfoEditHelper.launch(backupConfigActivity.pickDirLauncher);
		} else {
			// A content URI is checked for write access through DocumentFile; any other string is
			// handled as a path that needs storage permissions.
			if (AppUtils.isContentUri(string)) {
				DocumentFile fromTreeUri =
						DocumentFile.fromTreeUri(backupConfigActivity, Uri.parse(string));
				// fromTreeUri can return null, and both null and a read-only tree send the user
				// back to pick a folder.
				if (fromTreeUri != null && fromTreeUri.canWrite()) {
					// Only the backup task is passed; scope and context keep their defaults.
					// Errors and the finally step are attached after launch.
					Coroutine coroutine =
							Coroutine.Companion.async(new ActionBackupTask(backupConfigActivity, string));
					coroutine.onError(null, new ActionErrorHandler());
					coroutine.onFinally(null, new ActionFinallyHandler(backupConfigActivity));
				} else {
					BookInfoEditHelper.launch(backupConfigActivity.pickDirLauncher);
				}
			} else {
				PermissionAlert.AlertBuilder builder = new PermissionAlert.AlertBuilder(backupConfigActivity);
				String[] permissions = FragmentViewBindings.STORAGE;
				// Arrays.copyOf passes a copy of the shared STORAGE array as the varargs list.
				builder.withPermissions(Arrays.copyOf(permissions, permissions.length));
				// Sets the message resource the permission alert shows.
				builder.params.messageRes = R.string.restore_storage_permission;
				// The listener gets the stored path and the activity, so it can act once
				// permissions are settled.
				ActionRestoreListener actionRestoreListener = new ActionRestoreListener(string, backupConfigActivity);
				builder.params.callback = new PermissionAlert.AlertBuilder.Callback(actionRestoreListener);
				builder.show();
			}
		}
		break;
	case 14:
		((BooksAdapterList) target).callBack.openSearch();
		break;
	case 15:
		MyFragment myFragment = ((MyFragment) target);
		MobclickAgent.onEvent(App.instance, "MY_HISTORY_CLICK");
		myFragment.startActivity(new Intent(myFragment.requireContext(), ReadRecordActivity.class));
		break;
	case 16:
		ReplaceRuleActivity replaceRuleActivity = ((ReplaceRuleActivity) target);
		// Each selected rule is enabled and written to the database one update at a time on the
		// calling thread.
		Iterator<ReplaceRule> it = replaceRuleActivity.adapter.getSelectedRules().iterator();

		// With no rules selected the loop is skipped, but the result is still set and the list is
		// still refreshed.
		while (it.hasNext()) {
			ReplaceRule replaceRule = it.next();
			replaceRule.setEnabled(true);
			AppDatabaseKt.getAppDb().getReplaceRuleDao().update(replaceRule);
		}
		// -1 equals Activity.RESULT_OK, which tells the caller the activity returned a result.
		replaceRuleActivity.setResult(-1);
		// A full refresh redraws every row, including rules whose enabled flag just changed.
		replaceRuleActivity.adapter.notifyDataSetChanged();
		break;
	case 17:
		((GroupManageDialog) target).dismissAllowingStateLoss();
		break;
	case 18:
         WelcomeActivity welcomeActivity = ((WelcomeActivity) target);
         // cancelAdTimeout runs only when there is a splash delay and nothing has jumped or skipped yet.
         // Both flags are then cleared so jumpToMain(0) is not blocked by an earlier state.
         if (welcomeActivity.splashDelay != 0 && !welcomeActivity.isJumped && !welcomeActivity.isSkipped) {
              WelcomeUtils.cancelAdTimeout(welcomeActivity);
         }
         welcomeActivity.isJumped = false;
         welcomeActivity.isSkipped = false;
         // Runs after both flags are reset, so the move to the main screen starts from a cleared
         // state.
         welcomeActivity.jumpToMain(0);
  		break;
	case 19:
        CenterAnimDialog centerAnimDialog = ((CenterAnimDialog) target);
        // The local constant 3 is the value written to animType.
        int SYSTEM_CONFIG=3;
        // The field is set before updateImages() so that the images show the new type.
        centerAnimDialog.animType = SYSTEM_CONFIG;
        centerAnimDialog.updateImages();
		break;
	case 20:
        CenterKeepLightDialog centerKeepLightDialog = ((CenterKeepLightDialog) target);
        // A null listener means nobody is waiting for the choice, and then the click does nothing.
        CenterKeepLightDialog.KeepLightSelectListener keepLightListener = centerKeepLightDialog.listener;
        if (keepLightListener != null) {
            String str = centerKeepLightDialog.angle;
            // The listener must be a KeepLightCallback and its owner a ReadSettingDialog; any
            // other type throws ClassCastException.
            KeepLightCallback keepLightCallback = (KeepLightCallback) keepLightListener;
            CenterKeepLightDialog centerKeepLightDialog1=keepLightCallback.dialog;
            ReadSettingDialog readSettingDialog=(ReadSettingDialog)keepLightCallback.owner;
            // The dialog is dismissed first. The preference is stored before the event is posted,
            // so observers of "keep_light" read the new value, and refreshSettings runs last.
            centerKeepLightDialog1.dismiss();
            // The dialog's angle string is stored under the "keep_light" key.
            PreferenceUtils.putPrefString(readSettingDialog, "keep_light", str);
            LiveEventBus.get("keep_light").post(Boolean.TRUE);
            readSettingDialog.refreshSettings();
        }
		break;
	case 21:
        CenterSearchTypeDialog searchTypeDialog = ((CenterSearchTypeDialog) target);
        CenterSearchTypeDialog.SearchTypeSelectListener callback = searchTypeDialog.listener;
        if (callback != null) {
            // The clicked view and the dialog's current enabled flag are passed on; a null
            // listener skips the call.
            callback.onToggle(v, searchTypeDialog.enabled);
        }
		break;
	case 22:
        ((DeleteGroupDialog) target).dismiss();
		break;
	case 23:
        SelectActionPopup actionPopup = ((SelectActionPopup) target);
		// In this case and the two that follow, the popup is dismissed before its callback runs,
		// so the callback acts with the popup already closed.
		actionPopup.dismiss();
         actionPopup.callback.onSelectAllClick();
		break;
	case 24:
        InfoMorePopup infoMorePopup = ((InfoMorePopup) target);
        infoMorePopup.dismiss();
        infoMorePopup.callback.onCopyClicked();
		break;
	default:
        // Every code outside 0 through 24 lands here and casts the target to ReadMorePopup.
        ReadMorePopup readMorePopup = ((ReadMorePopup) target);
        readMorePopup.dismiss();
        readMorePopup.callback.onDetailsClicked();
		break;
		}
	}
}
