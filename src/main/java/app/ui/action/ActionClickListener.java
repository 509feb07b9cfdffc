/*
 * Handles clicks for many screens with one listener class: each instance pairs an integer action
 * code with a target object, and onClick switches on that code, casts the target to the type that
 * branch expects and runs a single short UI step. Branches close screens, toggle selections, seek
 * audio, open pickers and dialogs, record analytics events or forward to a callback. Nothing is
 * shared between instances; a caller must build each listener with the target type that matches
 * its code, because the cast only happens when the view is clicked.
 */
package app.ui.action;

import com.milavik.qbk.R;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import readconfig.ClickActionSelectCallback;

import com.milavik.qbk.App;
import com.milavik.qbk.data.AppDatabaseKt;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.ui.about.DisclaimerActivity;
import com.milavik.qbk.ui.association.ImportRssSourceDialog;
import com.milavik.qbk.ui.association.ImportTxtTocRuleDialog;
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity;
import com.milavik.qbk.ui.book.audio.AudioPlayActivity;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.read.ReadMenu;
import com.milavik.qbk.ui.book.read.config.AutoReadDialog;
import com.milavik.qbk.ui.book.read.config.ClickActionConfigDialog;
import com.milavik.qbk.ui.book.read.config.SpeakEngineDialog;
import com.milavik.qbk.ui.book.search.SearchActivity;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity;
import com.milavik.qbk.ui.book.toc.ChapterListFragment;
import com.milavik.qbk.ui.config.DrainageActivity;
import com.milavik.qbk.ui.config.SettingActivity;
import com.milavik.qbk.ui.main.MainActivity;
import com.milavik.qbk.ui.main.my.MyFragment;
import com.milavik.qbk.ui.main.search.SearchFragment;
import com.milavik.qbk.ui.replace.ReplaceRuleActivity;
import com.milavik.qbk.ui.replace.edit.ReplaceEditActivity;
import com.milavik.qbk.ui.welcome.WelcomeActivity;
import com.milavik.qbk.ui.widget.DetailSeekBar;
import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.umeng.analytics.MobclickAgent;

import config.AppConfig;

import app.dialog.CenterKeepLightDialog;
import app.dialog.CenterOriDialog;
import app.dialog.DeleteGroupDialog;
import app.dialog.GroupInputDialog;
import app.dialog.SearchSourceDialog;

import kotlin.jvm.functions.Function1;

import model.AudioBookFlags;
import reader.BookInfoFlags;
import com.milavik.qbk.service.BaseReadAloudService;

import picker.AlertBuilder;

import app.dialog.CenterAnimDialog;

import app.read.ads.ReadMenuJobAction;

import kotlin.jvm.internal.Intrinsics;

import ads.interstitial.SearchGroupSelectListener;

import settings.PreDownloadPickListener;

import utils.PreferenceUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch; codes 0 to 27 have their own case, and any other value, including
     * negative ones, falls to the default branch.
     */
    public final int action;
    /**
     * Kept as Object and cast inside each branch, so a mismatched target and code throws
     * ClassCastException at click time, not at construction.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                ((DisclaimerActivity) target).finish();
                break;
            }
            case 1: {
                // The loop writes the negation of isSelectAll into every slot, writing only where
                // the value differs; for [true, false, true] with isSelectAll false, all three
                // become true.
                ImportRssSourceDialog dialog = (ImportRssSourceDialog) target;
                boolean selectAll = dialog.getViewModel().isSelectAll();
                int index = 0;
                // Flip every entry to the opposite of the current "all selected" state
                for (Object o : dialog.getViewModel().selectStatus) {
                    boolean selected = (Boolean) o;
                    boolean newValue = !selectAll;
                    if (selected != newValue) {
                        dialog.getViewModel().selectStatus.set(index, newValue);
                    }
                    // The index must advance on every pass, including unchanged entries, or later
                    // writes would land on the wrong row.
                    index++;
                }
                // The adapter is refreshed and the selection view updated only after the whole
                // list is rewritten, so both are redrawn once.
                dialog.getAdapter().notifyDataSetChanged();
                dialog.updateSelectionView();
                break;
            }
            case 2: {
                ((ImportTxtTocRuleDialog) target).dismissAllowingStateLoss();
                break;
            }
            case 3: {
                ((ArrangeBookActivity) target).finish();
                break;
            }
            case 4: {
                AudioPlayActivity activity = (AudioPlayActivity) target;
                // Rewind 15 seconds, but not before the start
                if (activity.getBinding().playerProgress.getProgress() < 15000) {
                    AudioBookFlags.INSTANCE.seekTo(0);
                } else {
                    AudioBookFlags.INSTANCE.seekTo(activity.getBinding().playerProgress.getProgress() - 15000);
                }
                break;
            }
            case 5: {
                BookInfoActivity activity = (BookInfoActivity) target;
                Book book = activity.getViewModel().bookData.getValue();
                // With no book loaded yet the click does nothing; otherwise the group dialog lists
                // the selectable groups from the database and starts from the book's current
                // group.
                if (book != null) {
                    GroupInputDialog dialog = new GroupInputDialog(activity, AppDatabaseKt.getAppDb().getBookGroupDao().getSelect(), book.getGroup());
                    dialog.setOnSelectListener(new androidx.core.view.BookGroupSelectListener(activity, 5));
                    dialog.show();
                }
                break;
            }
            case 6: {
                ReadMenu menu = (ReadMenu) target;
                App app = App.instance;
                // Throws if the application instance is not set, before any analytics event is
                // sent.
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "LISTEN_BOOKS_READ");
                // The menu is animated out first, and the action runs through the job object
                // passed to runMenuOut.
                menu.runMenuOut(new ReadMenuJobAction(menu));
                break;
            }
            case 7: {
                Fragment fragment = (AutoReadDialog) target;
                AutoReadDialog.Callback callback = null;
                FragmentActivity activity = fragment.getActivity();
                // The callback is used only if the hosting activity implements it; when the dialog
                // is detached getActivity returns null, the instanceof test fails and the click is
                // ignored.
                if (activity instanceof AutoReadDialog.Callback) {
                    callback = (AutoReadDialog.Callback) activity;
                }
                if (callback != null) {
                    callback.onAutoReadAction();
                }
                break;
            }
            case 8: {
                ClickActionConfigDialog dialog = (ClickActionConfigDialog) target;
                // The clicked view is handed to the callback so the chosen action can be tied to
                // the zone that was tapped.
                dialog.selectAction(new ClickActionSelectCallback(dialog, v));
                break;
            }
            case 9: {
                SpeakEngineDialog dialog = (SpeakEngineDialog) target;
                Book book = BookInfoFlags.book;
                // The engine is stored on the current book only when one is set; the callback and
                // the service restart run either way.
                if (book != null) {
                    book.setTtsEngine(dialog.ttsEngine);
                }
                if (dialog.getCallback() != null) dialog.getCallback().onEngineChanged();
                // requireContext throws when the dialog is not attached, so the restart is issued
                // before the dialog is dismissed.
                BaseReadAloudService.Companion.restart(dialog.requireContext());
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 10: {
                ((SearchActivity) target).finish();
                break;
            }
            case 11: {
                ((BookSourceActivity) target).finish();
                break;
            }
            case 12: {
                ((ExploreSourceActivity) target).finish();
                break;
            }
            case 13: {
                ChapterListFragment fragment = (ChapterListFragment) target;
                // The chapter index is first mapped to an adapter position; offset 0 puts that row
                // at the top of the list.
                fragment.getLayoutManager().scrollToPositionWithOffset(fragment.positionOf(fragment.currentChapterIndex), 0);
                break;
            }
            case 14: {
                ((DrainageActivity) target).finish();
                break;
            }
            case 15: {
                SettingActivity activity = (SettingActivity) target;
                AlertBuilder builder = new AlertBuilder(activity);
                // R.string.pre_download
                String title = activity.getString(R.string.pre_download);
                builder.builder.setTitle(title);
                // The picker is bounded to 1..9999 and opens on the stored pre-download count; the
                // chosen value goes to PreDownloadPickListener.
                builder.setMaxValue(9999);
                builder.setMinValue(1);
                builder.setValue(AppConfig.INSTANCE.getPreDownloadCount());
                builder.show(new PreDownloadPickListener(activity));
                break;
            }
            case 16: {
                MainActivity activity = (MainActivity) target;
                // Tab highlight and pager page are both set to 0 so the bottom tab and the shown
                // page agree.
                activity.highlightTab(0);
                activity.getBinding().contentMain.viewPagerMain.setCurrentItem(0);
                break;
            }
            case 17: {
                Fragment fragment = (MyFragment) target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "MY_SETTINGS_CLICK");
                fragment.startActivity(new Intent(fragment.requireContext(), SettingActivity.class));
                break;
            }
            case 18: {
                SearchFragment fragment = (SearchFragment) target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "SEARCH_SOURCE_CLICK");
                // The saved "searchGroup" preference marks the current choice; null is passed when
                // none was saved.
                SearchSourceDialog dialog = new SearchSourceDialog(fragment.requireActivity(), fragment.getGroupNames(), fragment.getSourcesByGroup(), PreferenceUtils.getPrefString(fragment, "searchGroup", null));
                dialog.setOnSelectListener(new SearchGroupSelectListener(fragment, dialog));
                dialog.show();
                break;
            }
            case 19: {
                ((ReplaceRuleActivity) target).finish();
                break;
            }
            case 20: {
                ReplaceEditActivity activity = (ReplaceEditActivity) target;
                // XOR with true flips the flag each click; the rule is then rebound so the editor
                // redraws in the new mode.
                activity.regexEnabled ^= true;
                activity.bindRule(activity.getReplaceRule());
                break;
            }
            case 21: {
                ((WelcomeActivity) target).jumpToMain(0L);
                break;
            }
            case 22: {
                DetailSeekBar bar = (DetailSeekBar) target;
                IndicatorSeekBar seekBar = bar.binding.seekBar;
                // Adds one to the current progress, then reports the value read back from the bar
                // rather than the computed sum.
                seekBar.setProgress(seekBar.getProgress() + 1);
                Function1 onChanged = bar.onChanged;
                // onChanged may be unset, so the change is only reported when a listener exists.
                if (onChanged != null) {
                    onChanged.invoke(bar.binding.seekBar.getProgress());
                }
                break;
            }
            case 23: {
                ((Function1) target).invoke(v);
                break;
            }
            case 24: {
                CenterOriDialog dialog = (CenterOriDialog) target;
                // The dialog keeps its choice as a string; updateIcons redraws the icons from that
                // stored value.
                dialog.position = "0";
                dialog.updateIcons();
                break;
            }
            case 25: {
                CenterKeepLightDialog dialog = (CenterKeepLightDialog) target;
                dialog.angle = "120";
                dialog.updateIcons();
                break;
            }
            case 26: {
                ((DeleteGroupDialog) target).dismiss();
                break;
            }
            case 27: {
                DeleteGroupDialog dialog = (DeleteGroupDialog) target;
                // Clearing the flag marks the other option as chosen; updateColors repaints both
                // options.
                dialog.selectedFirst = false;
                dialog.updateColors();
                break;
            }
            default: {
                // Every code outside 0..27 lands here, so the target must be a CenterAnimDialog;
                // the dialog is dismissed before its listener's onConfirm runs.
                CenterAnimDialog dialog = (CenterAnimDialog) target;
                dialog.dismiss();
                dialog.listener.onConfirm();
                break;
            }
        }
    }
}
