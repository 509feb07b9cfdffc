/*
 * Routes callbacks from search views, activity results, switch buttons and ad feedback to the
 * screen that created each CallbackDispatcher. The constructor stores a target object and an
 * integer kind. Each interface method then switches on kind, casts target to the screen type that
 * kind implies, and acts on it. Activity results either offer an import alert for a picked file,
 * reload a book from the database, or restore saved search results in the reader. Switch changes
 * write a boolean preference, and closing the search view resets a dialog's toolbar title.
 */
package androidx.camera.core.impl.utils.futures;

import com.milavik.qbk.R;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

import com.milavik.qbk.data.AppDatabaseKt;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.help.ReadBookConfig;
import com.milavik.qbk.ui.book.changesource.ChangeChapterSourceDialog;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.info.BookInfoViewModel;
import com.milavik.qbk.ui.book.read.ReadBookActivity;
import com.milavik.qbk.ui.book.read.ReadBookViewModel;
import com.milavik.qbk.ui.book.read.SearchMenu;
import com.milavik.qbk.ui.book.read.config.ReadSettingDialog;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;
import com.milavik.qbk.ui.config.MoreSettingActivity;
import com.milavik.qbk.ui.document.HandleFileContract;
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment;
import com.milavik.qbk.widget.SwitchButton;
import com.qq.e.comm.listeners.NegativeFeedbackListener;

import search.SearchResult;

import booksource.manage.ImportSourceAlert;

import kotlin.reflect.KProperty;

import java.util.List;

import config.SharedObjectStore;

import prefs.PreferenceHelper;
import utils.PreferenceUtils;

import alert.ActivityUtils;


/**
 * One class serves several callback interfaces. Field kind picks the branch and target is cast to
 * the type that branch expects, so a mismatched pair fails with ClassCastException.
 */
public final class CallbackDispatcher implements SearchView.OnCloseListener, ActivityResultCallback,
        SwitchButton.SwitchButtonCheckListener, NegativeFeedbackListener {
    /**
     * Chooses the branch in onActivityResult and onCheckedChanged; onClose and onComplainSuccess
     * ignore it.
     */
    public final int kind;
    /**
     * Receiver of every callback. Its runtime class must match what kind selects, e.g. kind 4
     * needs a ReadSettingDialog for switch changes.
     */
    public final Object target;

    public CallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(final Object o) {
        // Only 2 and 3 have their own cases here; every other value of kind treats target as a
        // BookSourceActivity.
        final int from = this.kind;
        final Object target = this.target;
        switch (from) {
            default: {
                final BookSourceActivity activity = (BookSourceActivity)target;
                // The result is cast as well, so the default branch also needs the caller to
                // deliver a HandleFileContract.Result.
                final HandleFileContract.Result result = (HandleFileContract.Result)o;
                final int stability = BookSourceActivity.stability;
                // Each branch rejects a null target before using it.
                Intrinsics.checkNotNull(activity, "this$0");
                final Uri uri = result.uri;
                // A null uri ends the callback without showing anything.
                if (uri != null) {
                    ActivityUtils.alert(activity, R.string.export_confirm, null, new ImportSourceAlert(uri, activity));
                }
                return;
            }
            case 2: {
                final BookInfoActivity activity = (BookInfoActivity)target;
                final ActivityResult activityResult = (ActivityResult)o;
                final int stability = BookInfoActivity.stability;
                Intrinsics.checkNotNull(activity, "this$0");
                // -1 is Activity.RESULT_OK; any other result code leaves the displayed book
                // untouched.
                if (activityResult.getResultCode() == -1) {
                    final BookInfoViewModel viewModel = activity.getViewModel();
                    final Book book = viewModel.bookData.getValue();
                    if (book != null) {
                        // The book is read again from the database by its URL, so the view model
                        // gets the stored copy instead of the one it held. A book not found there
                        // leaves the old value in place. postValue lets this update come from any
                        // thread.
                        final Book book2 = AppDatabaseKt.getAppDb().getBookDao().getBook(book.getBookUrl());
                        if (book2 != null) {
                            viewModel.bookData.postValue(book2);
                        }
                    }
                }
                return;
            }
            case 3: {
                final ReadBookActivity activity = (ReadBookActivity)target;
                final ActivityResult activityResult2 = (ActivityResult)o;
                final int stability = ReadBookActivity.stability;
                Intrinsics.checkNotNull(activity, "this$0");
                if (activityResult2 != null) {
                    final Intent data = activityResult2.getData();
                    if (data != null) {
                        // The key links this result to two entries in SharedObjectStore. With key
                        // 42, the lookups below read "searchResult42" and "searchResultList42".
                        // Without a "key" extra, the current time is used as the key instead.
                        final long longExtra = data.getLongExtra("key", System.currentTimeMillis());
                        final SharedObjectStore store = SharedObjectStore.INSTANCE;
                        final SearchResult searchResult = (SearchResult)store.get("searchResult" + longExtra);
                        final List list = (List)store.get("searchResultList" + longExtra);
                        // Both the chosen result and the full list must be present; otherwise the
                        // reader is left as it was.
                        if (searchResult != null && list != null) {
                            final ReadBookViewModel viewModel = activity.getViewModel();
                            viewModel.searchQuery = searchResult.query;
                            final SearchMenu searchMenu = activity.getBinding().searchMenu;
                            // Clearing before addAll replaces the old results instead of appending
                            // to them, so the index from list.indexOf below matches the menu's
                            // list.
                            searchMenu.searchResults.clear();
                            searchMenu.searchResults.addAll(list);
                            searchMenu.refreshSearchResults();
                            activity.isShowingSearchResult = true;
                            // indexOf gives -1 if the chosen result is not an element of the list.
                            activity.getBinding().searchMenu.selectSearchResult(list.indexOf(searchResult));
                            final SearchResult selectedSearchResult = activity.getBinding().searchMenu.getSelectedSearchResult();
                            // The jump and the read menu happen only when the search menu reports
                            // a selection.
                            if (selectedSearchResult != null) {
                                activity.jumpToSearchResult(selectedSearchResult);
                                activity.showReadMenu();
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onCheckedChanged(final SwitchButton button, final boolean checked) {
        // Only 4 has its own case; every other value treats target as a MoreSettingActivity.
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 4: {
                final ReadSettingDialog dialog = (ReadSettingDialog)target;
                Intrinsics.checkNotNull(dialog, "this$0");
                PreferenceUtils.putBoolean(dialog, "mouseWheelPage", checked);
                return;
            }
            default: {
                final Activity activity = (MoreSettingActivity)target;
                final int stability = MoreSettingActivity.stability;
                Intrinsics.checkNotNull(activity, "this$0");
                PreferenceHelper.putBoolean(activity, "hideStatusBar", checked);
                // The value is read back from the preference just written and pushed into
                // ReadBookConfig, so the in-memory setting matches what was saved.
                ReadBookConfig.INSTANCE.setHideStatusBar(PreferenceHelper.getBoolean(activity, "hideStatusBar", false));
                // The UP_CONFIG extra and result code -1 (RESULT_OK) are returned with this intent
                // to whichever screen started this activity for a result.
                activity.getIntent().putExtra("UP_CONFIG", true);
                activity.setResult(-1, activity.getIntent());
                return;
            }
        }
    }

    @Override
    public final boolean onClose() {
        final ChangeChapterSourceDialog changeChapterSourceDialog = (ChangeChapterSourceDialog)this.target;
        Intrinsics.checkNotNull(changeChapterSourceDialog, "this$0");
        // When the search view closes, the toolbar title is set back to the view model's name.
        changeChapterSourceDialog.getBinding().toolbar.setTitle((CharSequence)changeChapterSourceDialog.getViewModel().getName());
        // Returning false lets SearchView carry out its default close handling, which clears the
        // query and collapses the view.
        return false;
    }

    @Override
    public final void onComplainSuccess() {
        final BooksFragment fragment = (BooksFragment)this.target;
        Intrinsics.checkNotNull(fragment, "this$0");
        // Nothing else happens after a successful complaint.
    }
}
