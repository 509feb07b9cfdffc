/*
 * Routes clicks from many unrelated screens through one listener: the constructor stores a target
 * object and an integer kind, and onClick switches on kind, casts target to the type that branch
 * expects and runs that screen's action. The pairing of kind and target type is kept only by
 * callers, and a mismatch throws ClassCastException at click time. Branches range from closing or
 * dismissing a screen to logging an analytics event, posting to an event bus, starting an activity
 * or saving edited book data through a view model. Any kind without its own case falls to the
 * default branch, which treats target as a RefreshLayout.
 */
package app.click;

import com.milavik.qbk.R;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.milavik.qbk.App;
import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.base.BaseDialogFragment;
import com.milavik.qbk.base.BaseViewModel;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.databinding.ActivityBookInfoEditBinding;
import com.milavik.qbk.ui.association.ImportHttpTtsDialog;
import com.milavik.qbk.ui.association.ImportRssSourceDialog;
import com.milavik.qbk.ui.book.audio.AudioPlayActivity;
import com.milavik.qbk.ui.book.group.GroupEditDialog;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity;
import com.milavik.qbk.ui.book.info.edit.BookInfoEditViewModel;
import com.milavik.qbk.ui.book.read.ReadMenu;
import com.milavik.qbk.ui.book.read.config.ClickActionConfigDialog;
import com.milavik.qbk.ui.book.read.config.ReadAloudDialog;
import com.milavik.qbk.ui.book.search.SearchActivity;
import com.milavik.qbk.ui.book.searchContent.SearchContentActivity;
import com.milavik.qbk.ui.book.source.manage.BookSourceDaoRuFragment;
import com.milavik.qbk.ui.book.toc.ChapterListFragment;
import com.milavik.qbk.ui.config.BackupConfigActivity;
import com.milavik.qbk.ui.config.DirectLinkUploadConfig;
import com.milavik.qbk.ui.config.UpgradeActivity;
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment;
import com.milavik.qbk.ui.main.my.MyFragment;
import com.milavik.qbk.ui.main.search.SearchFragment;
import com.milavik.qbk.ui.replace.edit.ReplaceEditActivity;
import com.milavik.qbk.widget.recycler.refresh.RefreshLayout;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;

import app.read.ads.ReadMenuHideAction;
import readconfig.ClickActionSelectCallback;
import app.source.BookSourceHelper;
import state.BookSourceState;
import com.milavik.qbk.service.BaseReadAloudService;
import app.search.HistoryDialogCallback;
import app.dialog.NetReplaceDialog;
import app.dialog.CenterOriDialog;
import app.dialog.CreateGroupDialog;
import app.ui.popup.BookShelfMorePopup;
import app.ui.popup.ChapterMorePopup;
import app.ui.popup.ItemSourceMoreMenuPopup;
import app.book.info.edit.BookInfoEditSaveCallback;
import app.book.info.edit.SaveBookInfoAction;
import app.book.info.edit.SaveBookInfoResultHandler;
import util.ACache;
import book.info.listeners.BookInfoCatalogueCallback;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** One click listener shared by many screens; {@code kind} selects the action run on {@code target}. */
public final class TaggedClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 25 have their own cases, and every other value,
     * negatives included, reaches the default refresh branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so its runtime class must match the type the
     * chosen kind expects.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public TaggedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Toggle every entry to the opposite of the current "all selected" state
                ImportHttpTtsDialog dialog = (ImportHttpTtsDialog) target;
                // Read once before the loop, so every entry is compared against the same wanted
                // value even while entries are being changed.
                boolean allSelected = dialog.getViewModel().isSelectAll();
                int index = 0;
                for (Object status : dialog.getViewModel().selectStatus) {
                    boolean selected = (Boolean) status;
                    boolean wanted = !allSelected;
                    // Only entries that differ from the wanted value are written, and index
                    // advances for every entry so it stays equal to the list position.
                    if (selected != wanted) {
                        dialog.getViewModel().selectStatus.set(index, wanted);
                    }
                    index++;
                }
                // The whole adapter is refreshed because any number of rows may have changed, and
                // the selection label is updated afterwards.
                dialog.getAdapter().notifyDataSetChanged();
                dialog.updateSelectText();
                return;
            }
            case 1: {
                ((ImportRssSourceDialog) target).dismissAllowingStateLoss();
                return;
            }
            case 2: {
                ((AudioPlayActivity) target).finish();
                return;
            }
            case 3: {
                // Starts the dialog's selectImageLauncher with a null input, using the Kotlin
                // launch extension that needs no explicit input.
                androidx.activity.result.ActivityResultLauncherKt.launch(((GroupEditDialog) target).selectImageLauncher, null);
                return;
            }
            case 4: {
                BookInfoActivity activity = (BookInfoActivity) target;
                // While the catalogue text equals either the loading or the error_load_toc string,
                // the click does nothing; otherwise an event is logged and the chapter list is
                // loaded first, with BookInfoCatalogueCallback taking the result, or opened at
                // once when it is already loaded.
                if (!Intrinsics.areEqual(activity.getBinding().catalogueText.getText().toString(), activity.getString(R.string.loading))
                        && !Intrinsics.areEqual(activity.getBinding().catalogueText.getText().toString(), activity.getString(R.string.error_load_toc))) {
                    App app = App.instance;
                    // checkNotNull throws if App.instance is null, so the application instance
                    // must be set before this click.
                    Intrinsics.checkNotNull(app);
                    MobclickAgent.onEvent(app, "CATALOGUE_BOOK_INTRODUCTION");
                    if (!activity.getViewModel().chapterListLoaded) {
                        activity.getViewModel().loadChapterList(activity.getViewModel().bookData.getValue(),
                                new BookInfoCatalogueCallback(activity));
                    } else {
                        activity.openChapterList();
                    }
                }
                return;
            }
            case 5: {
                BookInfoEditActivity activity = (BookInfoEditActivity) target;
                ActivityBookInfoEditBinding binding = activity.getBinding();
                Book book = activity.getViewModel().book;
                // With no book in the view model the click is ignored and nothing is saved.
                if (book != null) {
                    Editable nameText = binding.nameInput.getText();
                    // A null Editable becomes an empty string for name and author but null for
                    // cover and intro.
                    book.setName(nameText != null ? nameText.toString() : "");
                    Editable authorText = binding.authorInput.getText();
                    book.setAuthor(authorText != null ? authorText.toString() : "");
                    Editable coverText = binding.etCoverUrl.getText();
                    String coverUrl = coverText != null ? coverText.toString() : null;
                    // The custom cover is kept only when it differs from the book's own cover URL;
                    // input equal to getCoverUrl() stores null, while a different URL is stored as
                    // typed.
                    book.setCustomCoverUrl(Intrinsics.areEqual(coverUrl, book.getCoverUrl()) ? null : coverUrl);
                    Editable introText = binding.introInput.getText();
                    book.setCustomIntro(introText != null ? introText.toString() : null);
                    BookInfoEditViewModel model = activity.getViewModel();
                    BookInfoEditSaveCallback callback = new BookInfoEditSaveCallback(activity);
                    // The save runs through the view model's execute with SaveBookInfoAction, and
                    // on success SaveBookInfoResultHandler hands the result on to the callback
                    // bound to this activity.
                    model.execute(new SaveBookInfoAction(book))
                            .onSuccess(null, new SaveBookInfoResultHandler(callback));
                }
                return;
            }
            case 6: {
                ReadMenu menu = (ReadMenu) target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                // The event is logged before the menu starts hiding, and ReadMenuHideAction
                // receives the menu as the action runMenuOut is given.
                MobclickAgent.onEvent(app, "CATALOGUE_READ");
                menu.runMenuOut(new ReadMenuHideAction(menu));
                return;
            }
            case 7: {
                ClickActionConfigDialog dialog = (ClickActionConfigDialog) target;
                // The clicked view goes to the callback along with the dialog, so the chosen
                // action is tied to the view that was clicked.
                dialog.selectAction(new ClickActionSelectCallback(dialog, view));
                return;
            }
            case 8: {
                ReadAloudDialog dialog = (ReadAloudDialog) target;
                // The read-aloud service is stopped before the dialog closes; requireContext
                // throws if the dialog is no longer attached.
                BaseReadAloudService.Companion.stop(dialog.requireContext());
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 9: {
                SearchActivity activity = (SearchActivity) target;
                // Asks for confirmation with three fixed literals and a false flag, and
                // HistoryDialogCallback handles the answer.
                activity.showConfirmDialog("\u662f\u5426\u6e05\u9664\u641c\u7d22\u5386\u53f2\uff1f", "\u786e\u5b9a", "\u53d6\u6d88",
                        false, new HistoryDialogCallback(activity));
                return;
            }
            case 10: {
                SearchContentActivity activity = (SearchContentActivity) target;
                // A search starts only when the input differs from lastQuery, so clicking again
                // with the same text does not search again.
                if (!Intrinsics.areEqual(activity.getViewModel().lastQuery, activity.getBinding().searchInput.getText().toString())) {
                    activity.startSearch(activity.getBinding().searchInput.getText().toString());
                }
                return;
            }
            case 11: {
                BookSourceDaoRuFragment fragment = (BookSourceDaoRuFragment) target;
                BookSourceHelper.INSTANCE.stop(fragment.requireContext());
                // The shared static checking flag is cleared after the helper is stopped.
                BookSourceState.checking = false;
                // Rebinds every row from 0 to the item count with a payload bundle whose
                // checkSourceMessage key maps to null, so rows get a partial update instead of a
                // full rebind.
                fragment.getAdapter().notifyItemRangeChanged(0, fragment.getAdapter().getItemCount(),
                        BundleKt.bundleOf(new Pair<>("checkSourceMessage", null)));
                return;
            }
            case 12: {
                ((ChapterListFragment) target).getLayoutManager().scrollToPositionWithOffset(0, 0);
                return;
            }
            case 13: {
                ((BackupConfigActivity) target).finish();
                return;
            }
            case 14: {
                BaseDialogFragment dialog = (DirectLinkUploadConfig) target;
                // The cached entry under this key is removed before the dialog is dismissed.
                ACache.get(false).remove("directLinkUploadRule.json");
                dialog.dismiss();
                return;
            }
            case 15: {
                BaseActivity activity = (UpgradeActivity) target;
                // The pending download is cancelled before the screen closes.
                Beta.cancelDownload();
                activity.finish();
                return;
            }
            case 16: {
                BooksFragment fragment = (BooksFragment) target;
                // The label text serves as the state: when it equals the first literal, TRUE is
                // posted with groupId and the label becomes the second literal; any other text
                // posts FALSE and restores the first literal, so two clicks return to the start.
                if (Intrinsics.areEqual(fragment.getBinding().secondTextView.getText(), "\u5168\u9009")) {
                    LiveEventBus.get("MAIN_SELECT_ALL").post(new Pair<>(Boolean.TRUE, fragment.groupId));
                    fragment.getBinding().secondTextView.setText("\u53d6\u6d88");
                } else {
                    LiveEventBus.get("MAIN_SELECT_ALL").post(new Pair<>(Boolean.FALSE, fragment.groupId));
                    fragment.getBinding().secondTextView.setText("\u5168\u9009");
                }
                return;
            }
            case 17: {
                Fragment fragment = (MyFragment) target;
                // Opens the backup settings screen using the fragment's context, which must be
                // attached.
                fragment.startActivity(new Intent(fragment.requireContext(), BackupConfigActivity.class));
                return;
            }
            case 18: {
                Fragment fragment = (SearchFragment) target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                // The history click is logged before the search screen starts.
                MobclickAgent.onEvent(app, "SEARCH_HISTORY_CLICK");
                fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
                return;
            }
            case 19: {
                ((ReplaceEditActivity) target).finish();
                return;
            }
            case 20: {
                ((NetReplaceDialog) target).dismiss();
                return;
            }
            case 21: {
                CenterOriDialog dialog = (CenterOriDialog) target;
                // Position is stored as the string "3", then the icons are redrawn to reflect it.
                dialog.position = "3";
                dialog.updateIcons();
                return;
            }
            case 22: {
                ((CreateGroupDialog) target).dismiss();
                return;
            }
            case 23: {
                BookShelfMorePopup popup = (BookShelfMorePopup) target;
                // Each popup branch dismisses first and only then calls its callback.
                popup.dismiss();
                popup.callback.onTopClick();
                return;
            }
            case 24: {
                ChapterMorePopup popup = (ChapterMorePopup) target;
                popup.dismiss();
                // Passes true to onTopChanged.
                popup.callback.onTopChanged(true);
                return;
            }
            case 25: {
                ItemSourceMoreMenuPopup popup = (ItemSourceMoreMenuPopup) target;
                popup.dismiss();
                popup.callback.onDeleteSource();
                return;
            }
            default: {
                RefreshLayout layout = (RefreshLayout) target;
                // With no refresh listener the click does nothing; otherwise the layout moves to 0
                // before the listener is notified.
                if (layout.onRefreshListener != null) {
                    layout.moveTo(0);
                    layout.onRefreshListener.onRefresh();
                }
                return;
            }
        }
    }
}
