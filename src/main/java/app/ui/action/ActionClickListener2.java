/*
 * Routes a single click to one of many screens, dialogs and popups, using an owner object and an
 * integer kind that are both fixed when the listener is built. onClick switches on the kind, casts
 * the owner to the type that kind expects and runs a short action on it. The actions finish or
 * dismiss the owner, flip selection state and refresh adapters, toggle a preference, open anchored
 * popups, or forward to the owner's callbacks. Kinds 0 to 27 each have their own branch, and every
 * other value falls to the read-more popup branch.
 */
package app.ui.action;

import com.milavik.qbk.R;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.milavik.qbk.App;
import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.databinding.DialogReadAloudBinding;
import com.milavik.qbk.ui.about.ReadRecordActivity;
import com.milavik.qbk.ui.association.ImportBookSourceDialog;
import com.milavik.qbk.ui.association.ImportTxtTocRuleDialog;
import com.milavik.qbk.ui.book.arrange.ArrangeBookActivity;
import com.milavik.qbk.ui.book.arrange.ArrangeBookAdapter;
import com.milavik.qbk.ui.book.bookmark.AllBookmarkActivity;
import com.milavik.qbk.ui.book.source.manage.GroupManageDialog;
import com.milavik.qbk.ui.book.info.BookInfoActivity;
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity;
import com.milavik.qbk.ui.book.read.ReadBookActivity;
import com.milavik.qbk.ui.book.read.ReadMenu;
import com.milavik.qbk.ui.book.read.SearchMenu;
import com.milavik.qbk.ui.book.read.config.ClickActionConfigDialog;
import com.milavik.qbk.ui.book.read.config.ReadAloudDialog;
import com.milavik.qbk.ui.book.read.config.SpeakEngineDialog;
import com.milavik.qbk.ui.book.search.SearchActivity;
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity;
import com.milavik.qbk.ui.book.source.manage.ExploreSourceActivity;
import com.milavik.qbk.ui.book.toc.TocActivity;
import com.milavik.qbk.ui.config.BackupConfigActivity;
import com.milavik.qbk.ui.config.DrainageActivity;
import com.milavik.qbk.ui.main.MainActivity;
import com.milavik.qbk.ui.replace.ReplaceRuleActivity;
import com.milavik.qbk.utils.ViewExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import backup.BackupOptions;
import app.ui.action2.MultiChoiceListener;
import bookmark.DeleteAllCallback;
import app.util.CommonUtils;
import app.dialog.CenterAnimDialog;
import app.dialog.CenterKeepLightDialog;
import app.dialog.CenterSearchTypeDialog;
import app.dialog.DeleteGroupDialog;
import display.DisplayUtils;
import alert.ActivityUtils;
import app.common.BookInfoEditHelper;
import app.ui.popup.BookShelfMorePopup;
import app.ui.popup.ChapterMorePopup;
import app.ui.popup.ImportMorePopup;
import app.ui.popup.ReadMorePopup;
import app.ui.popup.ReplaceAddPopup;
import app.ui.popup.SourceMorePopup;
import prefs.AdClickPrefs;
import prefs.PreferenceHelper;
import readconfig.ClickActionSelectCallback;
import app.read.ads.ReadMenuCloseAction;
import app.read.ads.SearchSubmitAction;
import app.ui.listener.ReplaceRuleDismissListener;
import replace.ReplaceRuleMenuCallback;
import app.ui.listener.BookSourceDismissListener;
import app.toc.TocDismissListener;
import app.toc.TocOptionsListener;

/**
 * One instance serves one owner and one action, so a screen builds a separate listener for each
 * button, passing itself together with the kind for that button.
 */
public final class ActionClickListener2 implements View.OnClickListener{

    /**
     * Typed as Object because each kind needs a different class, and the cast happens only at
     * click time. A mismatched owner and kind pair therefore throws ClassCastException on the
     * first click, not at construction.
     */
    public final Object owner;
    /**
     * Selects the switch branch. Values not listed in the switch, including negatives, run the
     * default branch.
     */
    public final int kind;

    public ActionClickListener2(Object _owner, int _kind){
        kind = _kind;
        owner = _owner;
    }

    /**
     * Each branch returns straight after its action, so no branch ever falls through into the
     * next.
     */
    @Override
    public void onClick(View view) {
        // 使用 switch 来处理不同的点击类型
        switch (kind) {
            case 0:
                ((ReadRecordActivity) owner).finish();
                return;
            case 1:
                ((ImportBookSourceDialog) owner).dismissAllowingStateLoss();
                return;

            case 2:
                // Works as a select-all / deselect-all toggle. If every entry is already selected,
                // all are cleared; otherwise all are set. For example, [true, false, true] is not
                // all selected, so it becomes [true, true, true].
                ImportTxtTocRuleDialog importToc = (ImportTxtTocRuleDialog) owner;
                boolean allSelected = importToc.getSelectionModel().isAllSelected();
                int count = 0;

                // 遍历所有选择的布尔值
                for (boolean value : importToc.getSelectionModel().selections) {
                    // The index is taken before the increment. A negative value can only come from
                    // the int counter wrapping past Integer.MAX_VALUE, which is reported as an
                    // index overflow.
                    int index = count++;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                    }

                    // 如果全部选择状态与目标状态不符，设置为新状态
                    if (value != !allSelected) {
                        // Writes only the entries that differ from the target value. The
                        // comparison value != !allSelected picks exactly those entries.
                        importToc.getSelectionModel().selections.set(index, !allSelected);
                    }
                }

                // The adapter must be notified after the loop, so that the list redraws once with
                // the final state. refreshUi then updates whatever depends on the selection.
                importToc.getAdapter().notifyDataSetChanged();  // 通知适配器数据已更改
                importToc.refreshUi();
                return;


            case 3:
                // 将当前对象转换为ArrangeBookActivity
                ArrangeBookActivity arrangeBook = (ArrangeBookActivity) owner;
                ArrangeBookAdapter adapter2 = arrangeBook.getAdapter();
                // Unlike kind 2, this inverts each book on its own. If A is selected and B is not,
                // afterwards B is selected and A is not. It iterates books and changes only
                // selectedBooks, so the loop never alters the collection it walks.
                for (Book item : adapter2.books) {
                    // 如果书籍已经选中，就取消选中；否则，选中
                    if (adapter2.selectedBooks.contains(item)) {
                        adapter2.selectedBooks.remove(item);  // 取消选中
                    } else {
                        adapter2.selectedBooks.add(item);     // 选中
                    }
                }
                // 通知适配器数据已更改
                adapter2.notifyDataSetChanged();
                // 调用选择变更回调
                adapter2.callback.onSelectionChanged();
                return;

            case 4:
                AllBookmarkActivity allBookmark = (AllBookmarkActivity) owner;
                // Deletion is deferred to DeleteAllCallback, which receives the activity. This
                // branch only asks for confirmation.
                allBookmark.showAlertDialog(false, "确认删除所有书签吗？", "确定", "取消", new DeleteAllCallback(allBookmark));
                return;

            case 5:
                ((GroupManageDialog) owner).dismissAllowingStateLoss();
                return;

            case 6:
                BookInfoActivity bookInfo = (BookInfoActivity) owner;
                // Hides the bottom source bar and also clears its text, so old text does not show
                // if the bar becomes visible again.
                ViewExtensionsKt.gone(bookInfo.getViewBinding().ltSource.flBottomSource);
                bookInfo.getViewBinding().ltSource.tvSource.setText("");
                return;

            case 7:
                // Hands the activity's coverPicker to the helper, which starts the cover
                // selection.
                BookInfoEditHelper.launch(((BookInfoEditActivity) owner).coverPicker);
                return;

            case 8:
                ReadBookActivity readBook = (ReadBookActivity) owner;

                // 记录事件
                MobclickAgent.onEvent(App.instance, "CLICK_OWN_BANNER");

                // Covers both a bad stored URL and a VIEW intent that no installed activity can
                // handle. The stack trace is printed and the click has no further effect.
                try {
                    // Whether the main app is installed decides which URL form is used. When it is
                    // not installed, the stored URL has its "snssdk1128" substring replaced with
                    // "snssdk2329", case-sensitively, before parsing.
                    if (CommonUtils.isMainAppInstalled(readBook)) {
                        // 获取跳转 URL 并启动 Intent
                        Uri parse = Uri.parse(AdClickPrefs.getOwnPageJumpUrl(readBook));
                        readBook.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } else {
                        // 修改 URL 并启动 Intent
                        String url = AdClickPrefs.getOwnPageJumpUrl(readBook);
                        Uri uri = Uri.parse(kotlin.text.StringsKt.replace(url, "snssdk1128", "snssdk2329", false));
                        readBook.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                } catch (Exception e) {
                    // 异常处理
                    e.printStackTrace();
                }
                return;

            case 9:
                ReadMenu readMenu = (ReadMenu) owner;
                MobclickAgent.onEvent(App.instance, "MENU_STYLE");
                // The menu is animated out first. ReadMenuCloseAction, built with the menu, runs
                // the follow-up action.
                readMenu.runMenuOut(new ReadMenuCloseAction(readMenu));
                return;

            case 10:
                SearchMenu searchMenu = (SearchMenu) owner;
                searchMenu.runMenuOut(new SearchSubmitAction(searchMenu));
                return;

            case 11:
                ClickActionConfigDialog clickActionConfig = (ClickActionConfigDialog) owner;
                // The clicked view goes to the callback, so the chosen action can be tied to the
                // region that was tapped.
                clickActionConfig.selectAction(new ClickActionSelectCallback(clickActionConfig, view));
                return;

            case 12:
                ReadAloudDialog readAloud = (ReadAloudDialog) owner;
                // Flips ttsFollowSys, treating a missing key as true. With no stored value, the
                // read gives true and false is stored.
                PreferenceHelper.putBoolean(readAloud.requireContext()
                        , "ttsFollowSys", !PreferenceHelper.getBoolean(readAloud.requireContext(), "ttsFollowSys", true));

                // Reads the flag back instead of reusing the value just written. The speed, pitch
                // and volume controls are enabled only while the engine does not follow the
                // system; in the example above, z is true.
                boolean z = !PreferenceHelper.getBoolean(readAloud.requireContext()
                        , "ttsFollowSys", true);
                DialogReadAloudBinding vb = readAloud.getBinding();
                vb.speedView.setEnabled(z);
                vb.pitchView.setEnabled(z);
                vb.volumeView.setEnabled(z);
                // Voice and speaker lists are rebuilt after the flag changes, so they reflect the
                // new mode.
                readAloud.refreshVoices();
                readAloud.refreshSpeaker();
                return;

            case 13:
                ((SpeakEngineDialog) owner).dismissAllowingStateLoss();
                return;

            case 14:
                ((SearchActivity) owner).getViewBinding().etSearch.setText("");
                return;

            case 15:
                BookSourceActivity bookSource = (BookSourceActivity) owner;
                // A new popup is built on every click and stored in morePopup, replacing any
                // earlier reference.
                androidx.camera.view.SourceMoreOrTextMenuCallback morepp = new androidx.camera.view.SourceMoreOrTextMenuCallback(bookSource, 6);
                bookSource.morePopup = new SourceMorePopup(bookSource, morepp);
                // The dismiss listener receives the adapter, so the list can be refreshed when the
                // popup closes.
                bookSource.morePopup.setOnDismissListener(new BookSourceDismissListener(bookSource.adapter));
                if (!bookSource.morePopup.isShowing()) {
                    // Positioned from the bottom of ltSource. x is the screen width minus 108 dp,
                    // so if the screen is 1080 px wide and 108 dp converts to 324 px, x is 756. y
                    // is 51 dp above the bottom.
                    bookSource.morePopup.showAtLocation(bookSource.getViewBinding().ltSource
                            , Gravity.BOTTOM
                            , DisplayUtils.getScreenWidth(bookSource) - DisplayUtils.dpToPx(bookSource, 108.0)
                            , DisplayUtils.dpToPx(bookSource, 51.0));
                    bookSource.startDelayedAnimation();
                }
                return;

            case 16:
                ExploreSourceActivity exploreSource = (ExploreSourceActivity) owner;
                // Leaves search mode by hiding the search row and showing the top bar again.
                ViewExtensionsKt.gone(exploreSource.getViewBinding().llSearchBook);
                ViewExtensionsKt.visible(exploreSource.getViewBinding().llTop);
                return;

            case 17:
                TocActivity toc = (TocActivity) owner;
                MobclickAgent.onEvent(App.instance, "TOC_MORE");
                // localBook goes to the popup so it can adapt its options to the book. Choices
                // come back through TocOptionsListener.
                toc.chapterPopup = new ChapterMorePopup(toc, toc.localBook, new TocOptionsListener(toc));
                toc.chapterPopup.setOnDismissListener(new TocDismissListener(toc));
                if (!toc.chapterPopup.isShowing()) {
                    // Drops down below llTop, shifted right by the screen width minus 108 dp, with
                    // no vertical offset.
                    toc.chapterPopup.showAsDropDown(toc.getViewBinding().llTop
                            , DisplayUtils.getScreenWidth(toc) - DisplayUtils.dpToPx(toc, 108.0)
                            , DisplayUtils.dpToPx(toc, 0.0));
                    toc.startDelayedAnimation();
                }
                return;

            case 18:
                BackupConfigActivity backupConfig = (BackupConfigActivity) owner;

                // 初始化数组并填充其值
                boolean[] zArr = new boolean[BackupOptions.KEYS.length];
                int i17 = 0;
                // 遍历所有的key，获取对应的值并初始化数组
                for (String str : BackupOptions.KEYS) {
                    // 安全调用，避免空指针异常
                    Boolean bool = BackupOptions.INSTANCE.getValues().get(str);
                    // A key missing from the values map counts as unchecked. For KEYS [a, b] and
                    // values {a=true}, the array is [true, false].
                    zArr[i17] = bool != null ? bool.booleanValue() : false;
                    i17++;
                }

                ActivityUtils.alert(
                        backupConfig,
                        R.string.restore_ignore,
                        null,
                        new MultiChoiceListener(zArr)
                );
                return;

            case 19:
                ((DrainageActivity) owner).finish();
                return;

            case 20:
                MainActivity main = (MainActivity) owner;
                // Highlighting the tab and paging the view pager both use index 3, so the tab bar
                // and the page stay in step. Changing one without the other would show a tab for
                // the wrong page.
                main.highlightTab(3);
                main.getBinding().contentMain.viewPagerMain.setCurrentItem(3);
                return;

            case 21:
                ReplaceRuleActivity replaceRule = (ReplaceRuleActivity) owner;
                // Like kind 15: a fresh popup replaces the field, and its dismiss listener gets
                // the adapter.
                replaceRule.replacePopup = new ReplaceAddPopup(replaceRule, new ReplaceRuleMenuCallback(replaceRule));
                replaceRule.replacePopup.setOnDismissListener(new ReplaceRuleDismissListener(replaceRule.adapter));
                if (!replaceRule.replacePopup.isShowing()) {
                    // Drops down below the toolbar, 222 dp to the right, with no vertical offset.
                    replaceRule.replacePopup.showAsDropDown(replaceRule.getViewBinding().toolbar
                            , DisplayUtils.dpToPx(replaceRule, 222.0)
                            , DisplayUtils.dpToPx(replaceRule, 0.0));
                    replaceRule.startDelayedAnimation();
                }
                return;

            case 22:
                CenterAnimDialog animDialog = (CenterAnimDialog) owner;
                // Stores animation type 2 and then redraws the images. The images are only updated
                // when updateImages is called.
                animDialog.animType = 2;
                animDialog.updateImages();
                return;

            case 23:
                CenterKeepLightDialog keepLight = (CenterKeepLightDialog) owner;
                // Stores the string "-1" in angle, then updateIcons redraws the icons to match.
                keepLight.angle = "-1";
                keepLight.updateIcons();
                return;

            case 24:
                CenterSearchTypeDialog searchType = (CenterSearchTypeDialog) owner;
                // Clears the flag before updateColors, so the colours are redrawn from the new
                // value.
                searchType.enabled = false;
                searchType.updateColors();
                return;

            case 25:
                DeleteGroupDialog deleteGroup = (DeleteGroupDialog) owner;
                // The listener may be null. In that case the dialog is still dismissed.
                DeleteGroupDialog.DeleteGroupListener deleteGroupListener = deleteGroup.selectListener;

                // 如果监听器不为 null，则调用 onSelectionChanged 方法
                if (deleteGroupListener != null) {
                    // selectedFirst tells the listener which option was chosen.
                    deleteGroupListener.onDelete(deleteGroup.selectedFirst);
                }

                // 关闭对话框
                deleteGroup.dismiss();
                return;


            case 26:
                BookShelfMorePopup bookShelfMore = (BookShelfMorePopup) owner;
                // The popup is dismissed before the callback runs, so any screen the callback
                // opens appears with the popup already closed.
                bookShelfMore.dismiss();
                bookShelfMore.callback.onExportClick();
                return;

            case 27:
                ImportMorePopup importMore = (ImportMorePopup) owner;
                importMore.dismiss();
                // Choice 2 identifies this entry to the callback. The dismiss-then-callback order
                // is the same as in kind 26.
                importMore.callback.onChoice(2);
                return;

            default:
                // Any kind outside 0 to 27 ends up here. The owner must then be a ReadMorePopup,
                // or the cast throws.
                ReadMorePopup readMore = (ReadMorePopup) owner;
                readMore.dismiss();
                readMore.callback.onDeleteBook();
                return;
        }
    }
}
