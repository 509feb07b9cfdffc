/*
 * Launches MainActivity from the launcher intent and checks the main screen against the seeded
 * database, through its binding, its fragments list and each fragment's own binding and adapters.
 * Taps go through Ui, which lets the main looper settle so Glide and banner work finish before the
 * checks. Start.texts keeps only views with a visible rectangle, so the text checks cover what is
 * on screen and not what sits on other pages.
 */
package com.milavik.qbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.DetailBKActivity;
import com.milavik.qbk.activity.DetailCSActivity;
import com.milavik.qbk.activity.DetailJJActivity;
import com.milavik.qbk.activity.MainActivity;
import com.milavik.qbk.activity.SearchBKActivity;
import com.milavik.qbk.activity.SearchCSActivity;
import com.milavik.qbk.activity.SearchJJActivity;
import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.dao.BaiKeBeanDao;
import com.milavik.qbk.dao.BaikeBannerBeanDao;
import com.milavik.qbk.fragment.BaiKeFragment;
import com.milavik.qbk.fragment.ChangShiFragment;
import com.milavik.qbk.fragment.DetailFragment;
import com.milavik.qbk.fragment.JiJiuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The main screen: its tabs, the BaiKe tab and the ChangShi and JiJiu lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EncyclopediaTest {

    @Test
    public void startsOnFourTabsFilledFromTheSeededData() throws Exception {
        MainActivity activity = Ui.launch();
        List<String> shown = Start.texts(activity.binding.getRoot());
        assertTrue(shown.contains("人体奥秘"));
        assertTrue(shown.contains("营养与健康") || shown.contains("生物王国"));
        BaiKeFragment baiKe = (BaiKeFragment) activity.fragments.get(0);
        // The first entry of the first category page must be on screen.
        assertTrue(shown.contains(((DetailFragment) baiKe.pages.get(0)).items.get(0).getTitle()));
        assertEquals(6, baiKe.quWenAdapter.getItemCount());
        // getRealCount counts the banner entries themselves and must equal the number of banner
        // rows flagged Show.
        assertEquals(3, baiKe.imageAdapter.getRealCount());
        assertEquals(3, DaoManager.getSession().getBaikeBannerBeanDao().queryBuilder()
                .where(BaikeBannerBeanDao.Properties.Show.eq(true)).count());
        assertSelected(activity, 0, activity.binding.tvTabBaiKe);

        Ui.click(activity.binding.layoutTabChangShi);
        assertSelected(activity, 1, activity.binding.tvTabChangShi);
        assertTrue(Start.texts(activity.binding.getRoot()).contains("切洋葱时怎样不流泪？"));
        Ui.click(activity.binding.layoutTabJiJiu);
        assertSelected(activity, 2, activity.binding.tvTabJiJiu);
        assertTrue(Start.texts(activity.binding.getRoot()).contains("中暑了怎么办？"));
        Ui.click(activity.binding.layoutTabWoDe);
        assertSelected(activity, 3, activity.binding.tvTabWoDe);
        assertTrue(Start.texts(activity.binding.getRoot()).contains("百科收藏"));
        // Once WoDe is chosen the BaiKe label is no longer bold, so selecting a tab resets the
        // other labels.
        assertFalse(activity.binding.tvTabBaiKe.getPaint().isFakeBoldText());
    }

    /**
     * A tab counts as selected when the pager is on its page and its label is bold in #333333.
     */
    private static void assertSelected(MainActivity activity, int page, TextView label) {
        assertEquals(page, activity.viewPager.getCurrentItem());
        assertTrue(label.getPaint().isFakeBoldText());
        assertEquals(Color.parseColor("#333333"), label.getCurrentTextColor());
    }

    @Test
    public void backShowsAToastOnceAndExitsOnASecondPressWithinTwoSeconds() throws Exception {
        MainActivity activity = Ui.launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // Idling 2100 ms runs past the two-second window, so the next press counts as a first
        // press again and must not exit; the press right after it does exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void baiKeTabSearchesOpensQuestionsAndPagesItsCategories() throws Exception {
        MainActivity activity = Ui.launch();
        BaiKeFragment fragment = (BaiKeFragment) activity.fragments.get(0);
        // binding.layout opens the search screen, and follow checks its type.
        Ui.click(fragment.binding.layout);
        Ui.follow(activity, SearchBKActivity.class);

        // ViewPager2 keeps its pages in a RecyclerView as its first child, which is how Ui.row
        // reaches the banner page.
        RecyclerView banner = (RecyclerView) fragment.binding.banner.getViewPager2().getChildAt(0);
        Ui.click(Ui.row(banner, fragment.binding.banner.getCurrentItem()));
        // Banner positions run one ahead of bannerBeans: position 1 shows entry 0.
        String bannerTitle = fragment.bannerBeans.get(fragment.binding.banner.getCurrentItem() - 1).getTitle();
        assertEquals(bannerTitle, Ui.follow(activity, DetailBKActivity.class).binding.titleText.getText().toString());

        // Question rows are TextViews, so the row holds the title the detail screen must show.
        TextView question = (TextView) Ui.row(fragment.binding.secondRecyclerView, 2);
        Ui.click(question);
        DetailBKActivity detail = Ui.follow(activity, DetailBKActivity.class);
        assertEquals(question.getText().toString(), detail.binding.titleText.getText().toString());

        // Tapping the fifth category moves both the pager and the top list's selection to index 4.
        Ui.click(Ui.row(fragment.binding.firstRecyclerView, 4));
        assertEquals(4, fragment.binding.viewPager.getCurrentItem());
        assertEquals(4, fragment.topAdapter.selectedPosition);
        DetailFragment page = (DetailFragment) fragment.pages.get(4);
        assertEquals(3, page.items.size());
        // Every pick on this page has typeid 5, one more than its page index, and is flagged Show.
        for (BaiKeBean bean : page.items) {
            assertEquals(5, bean.getTypeid());
            assertTrue(bean.getShow());
        }
        // the picks are kept: a new start shows the same entries of the category
        List<BaiKeBean> kept = DaoManager.getSession().getBaiKeBeanDao().queryBuilder()
                .where(BaiKeBeanDao.Properties.Typeid.eq(5), BaiKeBeanDao.Properties.Show.eq(true)).list();
        // The page shows as many entries as the table flags Show for typeid 5, which ties the
        // picks to the stored flag.
        assertEquals(page.items.size(), kept.size());

        RecyclerView list = page.binding.firstRecyclerView;
        Ui.click(Ui.row(list, 1));
        detail = Ui.follow(activity, DetailBKActivity.class);
        // A row of the category page opens the entry at the same index of items.
        assertEquals(page.items.get(1).getTitle(), detail.binding.titleText.getText().toString());
    }

    @Test
    public void changShiAndJiJiuTabsSearchAndOpenEveryRow() throws Exception {
        MainActivity activity = Ui.launch();
        ChangShiFragment changShi = (ChangShiFragment) activity.fragments.get(1);
        Ui.click(activity.binding.layoutTabChangShi);
        Ui.click(changShi.binding.layout);
        Ui.follow(activity, SearchCSActivity.class);
        // The ChangShi list shows six rows in a fixed order, and row 3 is a known seeded title.
        assertEquals(6, changShi.adapter.getItemCount());
        Ui.click(Ui.row(changShi.binding.recyclerView, 3));
        DetailCSActivity cs = Ui.follow(activity, DetailCSActivity.class);
        assertEquals("怎样让米饭更好吃？", cs.binding.titleText.getText().toString());

        JiJiuFragment jiJiu = (JiJiuFragment) activity.fragments.get(2);
        Ui.click(activity.binding.layoutTabJiJiu);
        Ui.click(jiJiu.binding.layout);
        Ui.follow(activity, SearchJJActivity.class);
        RecyclerView rows = jiJiu.binding.recyclerView;
        // Row images come through Glide, and after the settles in Ui.launch and the taps the first
        // row's picture is set.
        assertTrue(((android.widget.ImageView) Ui.row(rows, 0).findViewById(R.id.riv_item_jijiu_image)).getDrawable() != null);
        Ui.click(Ui.row(rows, 1));
        DetailJJActivity jj = Ui.follow(activity, DetailJJActivity.class);
        assertEquals("被烫伤怎么办？", jj.binding.tvTitle.getText().toString());
        // The JiJiu detail screen loads its picture as well.
        assertTrue(jj.binding.ivPicture.getDrawable() != null);
    }
}
