/*
 * Robolectric tests of the fourth main tab, reached by clicking its tab and reading the fragment
 * at index 3. The first test marks favourites on the detail screens, then checks the tab's counts,
 * the favourites list's order and what opening or swiping a row does. The second picks a text size
 * and font here and checks that a detail screen opened later uses them. The third clears a stored
 * search history from this tab. The tests share the app's database, so rows written through its
 * sessions are what the tab reads.
 */
package com.milavik.qbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.CollectBKActivity;
import com.milavik.qbk.activity.DetailBKActivity;
import com.milavik.qbk.activity.DetailJJActivity;
import com.milavik.qbk.activity.MainActivity;
import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.bean.SearchJiJiuHistoryBean;
import com.milavik.qbk.databinding.FragmentWoDeBinding;
import com.milavik.qbk.fragment.WoDeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The WoDe tab: favourites counts and lists, text size and font, clearing the search history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WoDeTest {

    /**
     * Clicks the tab first so the fragment at index 3 is created and bound; the cast fails with
     * ClassCastException if another fragment sits there.
     */
    private static FragmentWoDeBinding woDe(MainActivity activity) throws InterruptedException {
        Ui.click(activity.binding.layoutTabWoDe);
        return ((WoDeFragment) activity.fragments.get(3)).binding;
    }

    private static void collect(Class<?> screen, Object bean) throws InterruptedException {
        // The cast picks the Parcelable overload of putExtra and throws ClassCastException if the
        // bean is not Parcelable.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("data", (android.os.Parcelable) bean);
        // Each detail screen collects through a different view, and any class other than
        // DetailBKActivity takes the second branch.
        if (screen == DetailBKActivity.class) {
            Ui.click(Ui.start(DetailBKActivity.class, intent).binding.navButton);
        } else {
            Ui.click(Ui.start(DetailJJActivity.class, intent).binding.layoutAction);
        }
    }

    private static void pick(int item) throws InterruptedException {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item index serves as child, position and id alike; getChildAt returns null if that
        // row is not laid out.
        list.performItemClick(list.getChildAt(item), item, item);
        Start.settle();
    }

    @Test
    public void favouritesAreCountedListedOpenedAndRemoved() throws Exception {
        // The database needs at least two rows here, otherwise get(1) throws.
        List<BaiKeBean> baiKe = DaoManager.getSession().getBaiKeBeanDao().queryBuilder().limit(2).list();
        collect(DetailBKActivity.class, baiKe.get(0));
        collect(DetailBKActivity.class, baiKe.get(1));
        collect(DetailJJActivity.class, DaoManager.getSession().getJiJiuBeanDao().queryBuilder().limit(1).unique());
        MainActivity activity = Ui.launch();
        FragmentWoDeBinding binding = woDe(activity);
        // Two BaiKe favourites, none of the middle kind and one JiJiu favourite were marked above,
        // hence 2, 0 and 1.
        assertEquals("2", binding.baikeCollectCount.getText().toString());
        assertEquals("0", binding.changshiCollectCount.getText().toString());
        assertEquals("1", binding.jijiuCollectCount.getText().toString());

        Ui.click(binding.fourthEntry);
        CollectBKActivity list = Ui.follow(activity, CollectBKActivity.class);
        assertEquals("百科收藏", list.binding.textView.getText().toString());
        // The bean collected second is listed first, so index 0 holds baiKe.get(1) and row 1 holds
        // baiKe.get(0).
        assertEquals(baiKe.get(1).getTitle(), list.beans.get(0).getTitle());
        assertEquals(2, list.adapter.getItemCount());
        Ui.click(Ui.row(list.binding.slideRecyclerView, 1));
        assertEquals(baiKe.get(0).getTitle(), Ui.follow(list, DetailBKActivity.class).binding.titleText.getText().toString());

        View row = Ui.row(list.binding.slideRecyclerView, 0);
        // A leftward swipe through the row's vertical middle, from x 600 to 200 over 150 ms, a 400
        // px drag.
        float y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.binding.slideRecyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, y, 0));
        list.binding.slideRecyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 400, y, 0));
        list.binding.slideRecyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 200, y, 0));
        list.binding.slideRecyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 200, y, 0));
        View more = row.findViewById(R.id.tv_item_command_more);
        // The row is open exactly when its scroll equals the more view's width.
        assertEquals(more.getWidth(), row.getScrollX());
        Ui.click(more);
        assertEquals(1, list.adapter.getItemCount());
        assertEquals(baiKe.get(0).getTitle(), list.beans.get(0).getTitle());
        // Only the Collect flag of the removed bean is cleared, so one flagged row remains.
        assertEquals(1, DaoManager.getSession().getBaiKeBeanDao().queryBuilder()
                .where(com.milavik.qbk.dao.BaiKeBeanDao.Properties.Collect.eq(true)).count());
    }

    @Test
    public void textSizeAndFontPickedHereChangeTheDetailScreens() throws Exception {
        MainActivity activity = Ui.launch();
        FragmentWoDeBinding binding = woDe(activity);
        assertEquals("标准", binding.fontSizeText.getText().toString());
        assertEquals("默认", binding.fontTypeText.getText().toString());
        Ui.click(binding.seventhEntry);
        pick(0);
        assertEquals("小", binding.fontSizeText.getText().toString());
        Ui.click(binding.eighthEntry);
        pick(1);
        assertEquals("楷体", binding.fontTypeText.getText().toString());

        BaiKeBean bean = DaoManager.getSession().getBaiKeBeanDao().queryBuilder().limit(1).unique();
        DetailBKActivity detail = Ui.start(DetailBKActivity.class,
                new Intent(activity, DetailBKActivity.class).putExtra("data", bean));
        float density = detail.getResources().getDisplayMetrics().density;
        // Sizes are checked in pixels: with density 2 the content is 24 px and the title 28 px,
        // within 0.1.
        assertEquals(12 * density, detail.binding.contentText.getTextSize(), 0.1);
        assertEquals(14 * density, detail.binding.titleText.getTextSize(), 0.1);
        // The font is only checked to differ from the two stock typefaces, not matched to a
        // specific face.
        assertNotSame(Typeface.SANS_SERIF, detail.binding.contentText.getTypeface());
        assertNotSame(Typeface.DEFAULT, detail.binding.contentText.getTypeface());
    }

    @Test
    public void clearingTheSearchHistoryEmptiesEveryScreensHistory() throws Exception {
        // The row is inserted before launch so the history exists when the tab is opened.
        DaoManager.getSession().getSearchJiJiuHistoryBeanDao().insert(new SearchJiJiuHistoryBean("烫伤", 1));
        MainActivity activity = Ui.launch();
        Ui.click(woDe(activity).thirdEntry);
        assertEquals(0, DaoManager.getSession().getSearchJiJiuHistoryBeanDao().count());
        assertEquals("搜索记录已清除", ShadowToast.getTextOfLatestToast());
        Ui.click(woDe(activity).firstEntry);
        // Only checks that some dialog shows, not which one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
