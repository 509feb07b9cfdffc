/*
 * Routes one button click to a screen-specific action selected by kind, with target holding the
 * object that action works on. Dialogs and popups are dismissed or have their callbacks invoked.
 * Activities toggle state such as playback speed, shelf membership or select-all. Fragments start
 * activities or post event-bus messages. Each case casts target to the type it expects, so the
 * kind passed to the constructor must match the target's class.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.milavik.qbk.App;
import com.milavik.qbk.R;
import com.milavik.qbk.base.BaseViewModel;
import com.milavik.qbk.data.bean.SearchBean;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.ui.association.ImportHttpTtsDialog;
import com.milavik.qbk.ui.book.audio.AudioPlayActivity;
import com.milavik.qbk.ui.book.bookmark.AllBookmarkActivity;
import com.milavik.qbk.ui.book.cache.CacheActivity;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.read.SearchMenu;
import com.milavik.qbk.ui.book.read.config.ChineseConverter;
import com.milavik.qbk.ui.book.read.config.ReadAloudDialog;
import com.milavik.qbk.ui.book.search.ResultActivity;
import com.milavik.qbk.ui.book.searchContent.SearchContentActivity;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;
import com.milavik.qbk.ui.config.MoreSettingActivity;
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment;
import com.milavik.qbk.ui.main.my.MyFragment;
import com.milavik.qbk.ui.main.search.SearchFragment;
import com.umeng.analytics.MobclickAgent;

import alert.ActivityUtils;
import app.dialog.CenterOriDialog;
import app.dialog.DaoruDialog;
import app.dialog.SearchSourceDialog;
import app.ui.popup.ChapterMorePopup;
import app.ui.popup.ItemSourceMoreMenuPopup;
import app.ui.popup.ReplaceAddPopup;
import book.info.listeners.BookAddedCallback;
import book.info.listeners.BookDeletedCallback;
import book.info.listeners.LocalBookDeleteCallback;
import model.AudioBookFlags;
import reader.BookInfoFlags;
import model.CacheServiceState;
import readconfig.ChineseConvertCallback;
import toast.ToastUtils;
import app.util.NetworkUtils;
import prefs.PreferenceHelper;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick. Values 0 to 18 have their own case, and every other value,
     * including negative ones, goes to the item source popup branch.
     */
    public final int kind;

    public DispatchClickListener(Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((ImportHttpTtsDialog) target).dismissAllowingStateLoss();
                break;
            case 1:
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) target;
                // isDoubleSpeed records which of the two speeds is active. Leaving double speed
                // passes -1.0 to adjustSpeed and shows x1, and entering it passes 1.0 and shows
                // x2, with the flag flipped to match.
                if (audioPlayActivity.isDoubleSpeed) {
                    AudioBookFlags.INSTANCE.adjustSpeed(audioPlayActivity, -1.0f);
                    audioPlayActivity.getBinding().tvSpeed.setText("x1");
                    audioPlayActivity.isDoubleSpeed = false;
                } else {
                    AudioBookFlags.INSTANCE.adjustSpeed(audioPlayActivity, 1.0f);
                    audioPlayActivity.getBinding().tvSpeed.setText("x2");
                    audioPlayActivity.isDoubleSpeed = true;
                }
                break;
            case 2:
                CacheActivity cacheActivity = (CacheActivity) target;
                // Starts a download for every book in the cache list, passing each book's current
                // chapter index and its total chapter count.
                for (Book book : cacheActivity.getAdapter().bookList) {
                    CacheServiceState.INSTANCE.startDownload(cacheActivity, book, book.getDurChapterIndex(), book.getTotalChapterNum());
                }
                break;
            case 3:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) target;
                // For a book already on the shelf, local books go through a confirmation alert
                // before deletion and other books are deleted directly through the view model. A
                // book not on the shelf is added with a callback.
                if (bookInfoActivity.getViewModel().inBookshelf) {
                    MobclickAgent.onEvent(App.instance, "REMOVE_BOOKSHELF_DETAIL");
                    Book book2 = bookInfoActivity.getViewModel().bookData.getValue();
                    if (book2 != null) {
                        if (book2.isLocalBook()) {
                            ActivityUtils.alert(bookInfoActivity, R.string.sure, R.string.sure_del,
                                    new LocalBookDeleteCallback(bookInfoActivity));
                        } else {
                            bookInfoActivity.getViewModel().delBook(new BookDeletedCallback(bookInfoActivity));
                        }
                    }
                    ToastUtils.show(bookInfoActivity, "已移出书架");
                    // The changeShelf extra, returned with result code -1 (RESULT_OK), lets the
                    // calling screen see that shelf membership changed.
                    bookInfoActivity.getIntent().putExtra("changeShelf", true);
                    bookInfoActivity.setResult(-1, bookInfoActivity.getIntent());
                } else {
                    bookInfoActivity.getViewModel().addToBookshelf(new BookAddedCallback(bookInfoActivity));
                }
                break;
            case 4:
                ((NativeResponse) target).privacyClick();
                break;
            case 5:
                ((SearchMenu) target).updateSearchResult(null);
                break;
            case 6:
                ChineseConverter converter = (ChineseConverter) target;
                ActivityUtils.alert(converter.getContext(), R.string.chinese_t2s_end, null,
                        new ChineseConvertCallback(converter));
                break;
            case 7:
                ReadAloudDialog readAloudDialog = (ReadAloudDialog) target;
                MobclickAgent.onEvent(App.instance, "NEXT_CHAPTER_INFO_LISTEN");
                // Moves reading aloud to the next chapter, then refreshes the dialog's play state
                // display.
                BookInfoFlags.INSTANCE.moveToNextChapter(true);
                readAloudDialog.updatePlayState();
                break;
            case 8:
                ((SearchContentActivity) target).finish();
                break;
            case 9:
                BookSourceActivity bookSourceActivity = (BookSourceActivity) target;
                // toggle between selecting all sources and clearing the selection
                if (bookSourceActivity.adapter.getSelectedSources().size() == bookSourceActivity.adapter.getItemCount()) {
                    // Reached when the selected count equals the item count, for example 5 of 5,
                    // so an empty list (0 of 0) also lands here. A smaller count, such as 3 of 5,
                    // selects all instead.
                    bookSourceActivity.adapter.deselectAll();
                    break;
                } else {
                    bookSourceActivity.adapter.selectAll();
                    break;
                }
            case 10:
                MoreSettingActivity moreSettingActivity = (MoreSettingActivity) target;
                // Stores -1 under keep_light, posts on the keep_light channel so other observers
                // learn of the change, then refreshes this screen's own display.
                PreferenceHelper.putPrefString(moreSettingActivity, "keep_light", "-1");
                LiveEventBus.get("keep_light").post(true);
                moreSettingActivity.refreshKeepLight();
                break;
            case 11:
                BooksFragment booksFragment = (BooksFragment) target;
                MobclickAgent.onEvent(App.instance, "BOOKS_SCREEN");
                // Packs the shelf filter text and the fragment's current group id into a
                // SearchBean that is posted on the SHAI_XUAN channel.
                SearchBean searchBean = new SearchBean(booksFragment.getBinding().etBookrack.getText().toString(), booksFragment.groupId);
                LiveEventBus.get("SHAI_XUAN").post(searchBean);
                break;
            case 12:
                MyFragment myFragment = (MyFragment) target;
                MobclickAgent.onEvent(App.instance, "MY_ALL_BOOKMARK_CLICK");
                myFragment.startActivity(new Intent(myFragment.requireContext(), AllBookmarkActivity.class));
                break;
            case 13:
                SearchFragment searchFragment = (SearchFragment) target;
                // Network availability is checked first and the trimmed keyword second. The result
                // screen starts only when both pass, with the trimmed text in the key extra, so a
                // keyword of only spaces counts as empty.
                if (!NetworkUtils.isAvailable()) {
                    ToastUtils.show(searchFragment.requireActivity(), "未连网，请检查网络状态");
                    break;
                } else {
                    boolean keywordEmpty = kotlin.text.StringsKt.trim(searchFragment.getBinding().editText.getText().toString()).toString().length() == 0;
                    if (keywordEmpty) {
                        ToastUtils.show(searchFragment.requireActivity(), "请输入关键词");
                        break;
                    } else {
                        Intent it2 = new Intent(searchFragment.requireContext(), ResultActivity.class);
                        String key = kotlin.text.StringsKt.trim(searchFragment.getBinding().editText.getText().toString()).toString();
                        it2.putExtra("key", key);
                        searchFragment.startActivity(it2);
                        break;
                    }
                }
            case 14:
                ((DaoruDialog) target).dismiss();
                break;
            case 15:
                CenterOriDialog centerOriDialog = (CenterOriDialog) target;
                // The value must be set before updateIcons() so that the icons show "1".
                centerOriDialog.position = "1";
                // Redraws the icons from the position just assigned.
                centerOriDialog.updateIcons();
                break;
            case 16:
                ((SearchSourceDialog) target).dismiss();
                break;
            case 17:
                ReplaceAddPopup replaceAddPopup = (ReplaceAddPopup) target;
                // Each popup branch dismisses its popup before calling the popup's callback.
                replaceAddPopup.dismiss();
                replaceAddPopup.callback.onReplaceClick();
                break;
            case 18:
                ChapterMorePopup chapterMorePopup = (ChapterMorePopup) target;
                chapterMorePopup.dismiss();
                // This button always reports true for the reverse setting.
                chapterMorePopup.callback.onReverseChanged(true);
                break;
            default:
                // Fallback for every kind not matched above; target must be an
                // ItemSourceMoreMenuPopup.
                ItemSourceMoreMenuPopup itemSourceMoreMenuPopup = (ItemSourceMoreMenuPopup) target;
                itemSourceMoreMenuPopup.dismiss();
                itemSourceMoreMenuPopup.callback.onEditSource();
                break;
        }
    }
}
