/*
 * Reacts to LiveData emissions for several screens, picking the screen and the type of the emitted
 * value from the integer tag given at construction. Each branch casts the target and the value to
 * the types its tag expects and then updates views or passes the value on. Pairing a tag with the
 * wrong owner or LiveData therefore fails on the first emission. The book-details branch keeps
 * per-instance state so that it registers a follow-up observer only once, however many books are
 * emitted.
 */
package app.observer;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.click.TagObserver;
import app.dialog.ChangeCoverDialog2;

import book.info.listeners.BookInfoBlock;


import com.milavik.qbk.R;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.databinding.ActivityBookInfoBinding;
import com.milavik.qbk.ui.association.FileAssociationActivity;
import com.milavik.qbk.ui.association.ImportThemeDialog;
import com.milavik.qbk.ui.book.changesource.ChangeBookSourceViewModel;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity;
import com.milavik.qbk.ui.book.read.ReadBookActivity;
import com.milavik.qbk.ui.book.read.ReadBookViewModel;
import com.milavik.qbk.utils.ViewExtensionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import reader.BookInfoFlags;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

import java.util.List;

public final class LiveDataObserver implements Observer {

    public final Object target;
    public final int tag;

    /**
     * Set the first time tag 3 handles a book; it guards the source observer registration so that
     * repeated emissions do not add more observers to the same LiveData.
     */
    private boolean sourceObserved;

    /**
     * Tags 1 to 4 have their own branches, and any other value, including 0, reaches the default
     * branch.
     */
    public LiveDataObserver(Object obj, int tag) {
        this.tag = tag;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.tag) {
            case 1:
                FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) target;
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(fileAssociationActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                fileAssociationActivity.handleUri(uri);
                return;
            case 2:
                ImportThemeDialog importThemeDialog = (ImportThemeDialog) target;
                Integer count = (Integer) obj;
                Intrinsics.checkNotNullParameter(importThemeDialog, "this$0");
                // The loading view is hidden for both outcomes, before the count is checked.
                importThemeDialog.getBinding().loadingView.hide();
                Intrinsics.checkNotNullExpressionValue(count, "it");
                // A positive count loads the view model's sources into the adapter and reloads the
                // themes; zero or a negative count shows the empty message instead.
                if (count.intValue() > 0) {
                    importThemeDialog.getAdapter().setItems(importThemeDialog.getViewModel().allSources);
                    importThemeDialog.reloadThemes();
                    return;
                }
                TextView messageView = importThemeDialog.getBinding().tvMessage;
                messageView.setText(R.string.empty);
                ViewExtensionsKt.visible(messageView);
                return;
            case 3:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) target;
                Book book = (Book) obj;
                Intrinsics.checkNotNullParameter(bookInfoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(book, "it");
                ActivityBookInfoBinding binding = bookInfoActivity.getBinding();
                bookInfoActivity.applyBook(book);
                // Name and author are trimmed here, and the name is wrapped in corner brackets;
                // the last two lines of this branch set both views again from the untrimmed
                // values.
                binding.tvName.setText("《" + StringsKt.trim(book.getName()).toString() + "》");
                binding.tvAuthor.setText(StringsKt.trim(book.getRealAuthor()).toString());
                binding.tvOrigin.setText(bookInfoActivity.getString(R.string.origin_show, new Object[]{book.getOriginName()}));
                binding.tvLasted.setText(bookInfoActivity.getString(R.string.lasted_show, new Object[]{book.getLatestChapterTitle()}));
                List<String> kindList = book.getKindList();
                // An empty kind list hides the kinds view; otherwise the kinds are joined with " |
                // " between entries but not after the last one, so ["A", "B", "C"] becomes "A | B
                // | C".
                if (kindList.isEmpty()) {
                    TextView tvDesc = binding.tvDesc;
                    Intrinsics.checkNotNullExpressionValue(tvDesc, "tvDesc");
                    ViewExtensionsKt.gone(tvDesc);
                } else {
                    TextView tvDesc = binding.tvDesc;
                    Intrinsics.checkNotNullExpressionValue(tvDesc, "tvDesc");
                    ViewExtensionsKt.visible(tvDesc);
                    String kinds = "";
                    for (int i = 0; i < kindList.size(); i++) {
                        String kind = kindList.get(i);
                        if (i != kindList.size() - 1) {
                            kind = kind + " | ";
                        }
                        kinds = kinds + kind;
                    }
                    binding.tvDesc.setText(kinds);
                }
                String displayIntro = book.getDisplayIntro();
                // A null or empty intro falls back to fixed placeholder text; a non-empty intro is
                // trimmed, and checkNotNull rechecks the second getDisplayIntro call.
                if (displayIntro == null || displayIntro.length() == 0) {
                    binding.tvIntro.setText("暂无简介");
                } else {
                    TextView introView = binding.tvIntro;
                    String intro = book.getDisplayIntro();
                    Intrinsics.checkNotNull(intro);
                    introView.setText(StringsKt.trim(intro).toString());
                }
                bookInfoActivity.refreshView();
                bookInfoActivity.updateGroup(book.getGroup());
                // The read button label comes from the view model's current book, not from the
                // emitted one. Type 1 picks one label and any other type picks the other, and with
                // no current book the label is left unchanged.
                Book loadedBook = bookInfoActivity.getViewModel().bookData.getValue();
                if (loadedBook != null) {
                    if (loadedBook.getType() == 1) {
                        binding.tvRead.setText("听书");
                    } else {
                        binding.tvRead.setText("阅读");
                    }
                }
                ChangeBookSourceViewModel changeSourceViewModel = bookInfoActivity.getChangeSourceViewModel();
                Bundle bundle = new Bundle();
                bundle.putString("name", book.getName());
                bundle.putString("author", book.getAuthor());
                // Change-source data is set up again with the name and author on every emission,
                // while the observer below is attached only once.
                changeSourceViewModel.initData(bundle);
                if (!sourceObserved) {
                    sourceObserved = true;
                    bookInfoActivity.getChangeSourceViewModel().getSourceLiveData().observe(bookInfoActivity, new TagObserver(bookInfoActivity, 4));
                }
                // Launches BookInfoBlock as a coroutine with the activity as its scope.
                BuildersKt.launch(bookInfoActivity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookInfoBlock(bookInfoActivity));
                bookInfoActivity.getBinding().tvName.setText(book.getName());
                bookInfoActivity.getBinding().tvAuthor.setText(book.getAuthor());
                return;
            case 4:
                BookInfoEditActivity bookInfoEditActivity = (BookInfoEditActivity) target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bookInfoEditActivity, "this$0");
                ChangeCoverDialog2 coverAdapter = bookInfoEditActivity.coverAdapter;
                // Throws a NullPointerException if the cover dialog does not exist yet when the
                // flag arrives.
                Intrinsics.checkNotNull(coverAdapter);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                boolean autoLoading = bool.booleanValue();
                coverAdapter.binding.loadingView.setAutoLoading(autoLoading);
                // True turns auto-loading on and shows the open-book icon; false turns it off and
                // shows the closed-book icon.
                if (autoLoading) {
                    coverAdapter.binding.ivClose.setImageDrawable(ContextCompat.getDrawable(coverAdapter.getContext(), R.drawable.ic_book_open));
                    return;
                } else {
                    coverAdapter.binding.ivClose.setImageDrawable(ContextCompat.getDrawable(coverAdapter.getContext(), R.drawable.ic_book_close));
                    return;
                }
            default:
                ReadBookActivity readBookActivity = (ReadBookActivity) target;
                Book changedBook = (Book) obj;
                Intrinsics.checkNotNullParameter(readBookActivity, "this$0");
                ReadBookViewModel viewModel = readBookActivity.getViewModel();
                // Copies the name and author from the shared BookInfoFlags book, not from the
                // emitted one, and leaves the view model's values unchanged when that book is
                // null; initLiveData runs in either case.
                Book currentBook = BookInfoFlags.book;
                if (currentBook != null) {
                    viewModel.bookName = currentBook.getName();
                    viewModel.bookAuthor = currentBook.getAuthor();
                }
                readBookActivity.initLiveData();
                return;
        }
    }
}
