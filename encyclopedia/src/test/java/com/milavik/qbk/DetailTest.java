/*
 * Drives the three detail screens under Robolectric: each screen starts with an entry under the
 * "data" extra, and the checks read its binding, its recommendation adapter and list, and the rows
 * stored through DaoManager. The tests share the seeded database, so the BaiKe test taps its
 * favourite twice and ends with nothing collected. Recommendations are random, so fixed entries
 * are looked for across the many launches that openings makes.
 */
package com.milavik.qbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.DetailBKActivity;
import com.milavik.qbk.activity.DetailCSActivity;
import com.milavik.qbk.activity.DetailJJActivity;
import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.bean.ChangShiBean;
import com.milavik.qbk.bean.JiJiuBean;
import com.milavik.qbk.dao.BaiKeBeanDao;
import com.milavik.qbk.dao.ChangShiBeanDao;
import com.milavik.qbk.dao.JiJiuBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The detail screens: what they show, the favourite toggle, the recommendations, share and back. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    private static Intent detail(Class<?> screen, android.os.Parcelable bean) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("data", bean);
    }

    /** The screen opened 25 times, enough for each recommendation candidate to come up. */
    private static <T extends Activity> List<T> openings(Class<T> screen, android.os.Parcelable bean) {
        List<T> screens = new ArrayList<>();
        // Each launch runs setup() on a new activity, without the looper settle that Ui.start
        // adds.
        for (int i = 0; i < 25; i++) {
            screens.add(Robolectric.buildActivity(screen, detail(screen, bean)).setup().get());
        }
        return screens;
    }

    @Test
    public void baiKeDetailShowsTheEntryTogglesItsFavouriteAndOpensRecommendations() throws Exception {
        BaiKeBean bean = DaoManager.getDaoSession().getBaiKeBeanDao().queryBuilder()
                .where(BaiKeBeanDao.Properties.Title.eq("彩虹是怎样形成的？")).unique();
        DetailBKActivity activity = Ui.start(DetailBKActivity.class, detail(DetailBKActivity.class, bean));
        assertEquals("彩虹是怎样形成的？", activity.binding.titleText.getText().toString());
        assertTrue(activity.binding.contentText.getText().toString().startsWith("阳光照进"));
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are compared in pixels, so the dp values are scaled by density: at density 2.0 the
        // content text must be 32 px, within 0.1.
        assertEquals(16 * density, activity.binding.contentText.getTextSize(), 0.1);
        assertEquals(18 * density, activity.binding.titleText.getTextSize(), 0.1);
        assertEquals("收藏", activity.binding.collectText.getText().toString());

        Ui.click(activity.binding.navButton);
        assertEquals("已收藏", activity.binding.collectText.getText().toString());
        // Reading the row again by title checks that the tap wrote the flag to the database, not
        // just that it changed the label.
        BaiKeBean stored = DaoManager.getDaoSession().getBaiKeBeanDao().queryBuilder()
                .where(BaiKeBeanDao.Properties.Title.eq("彩虹是怎样形成的？")).unique();
        assertTrue(stored.getCollect());
        // the intent still holds the uncollected copy: the screen shows the stored state
        DetailBKActivity again = Ui.start(DetailBKActivity.class, detail(DetailBKActivity.class, bean));
        assertEquals("已收藏", again.binding.collectText.getText().toString());
        Ui.click(again.binding.navButton);
        assertEquals("收藏", again.binding.collectText.getText().toString());
        // This counts every collected row, not just this one, so it passes only if the seed
        // collects nothing and the second tap cleared the flag.
        assertEquals(0, DaoManager.getDaoSession().getBaiKeBeanDao().queryBuilder()
                .where(BaiKeBeanDao.Properties.Collect.eq(true)).count());

        assertEquals(3, again.adapter.getItemCount());
        // The title is read before the tap because the screen it opens must show the same one.
        TextView title = Ui.row(again.binding.recommendList, 2).findViewById(R.id.tv_item_detail_title);
        Ui.click(Ui.row(again.binding.recommendList, 2));
        DetailBKActivity next = Ui.follow(again, DetailBKActivity.class);
        assertEquals(title.getText().toString(), next.binding.titleText.getText().toString());

        Ui.click(next.binding.shareButton);
        // The share goes out as a chooser, and the intent that carries the text sits inside it
        // under EXTRA_INTENT.
        Intent chooser = shadowOf(next).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(title.getText().toString()));
        Ui.click(next.binding.backButton);
        assertTrue(next.isFinishing());
        // A single launch may leave out a given entry, so the named one need only appear among the
        // lists of all 25 launches.
        assertTrue(openings(DetailBKActivity.class, bean).stream().flatMap(s -> s.list.stream())
                .anyMatch(b -> b.getTitle().equals("造纸术是谁改进的？")));
    }

    @Test
    public void changShiAndJiJiuDetailsToggleTheirFavouritesAndRecommend() throws Exception {
        ChangShiBean cs = new ChangShiBean("切洋葱时怎样不流泪？", "　　x", false, 0);
        DetailCSActivity csScreen = Ui.start(DetailCSActivity.class, detail(DetailCSActivity.class, cs));
        assertTrue(csScreen.binding.contentText.getText().toString().startsWith("洋葱切开后"));
        Ui.click(csScreen.binding.navButton);
        assertEquals("已收藏", csScreen.binding.collectText.getText().toString());
        assertTrue(DaoManager.getDaoSession().getChangShiBeanDao().queryBuilder()
                .where(ChangShiBeanDao.Properties.Title.eq(cs.getTitle())).unique().getCollect());
        // For this recommendation only the type of the started screen is checked.
        Ui.click(Ui.row(csScreen.binding.recommendList, 0));
        Ui.follow(csScreen, DetailCSActivity.class);
        assertTrue(openings(DetailCSActivity.class, cs).stream().flatMap(s -> s.list.stream())
                .anyMatch(b -> b.getTitle().equals("为什么不能用湿手碰电器？")));

        JiJiuBean jj = DaoManager.getInstance().getJiJiuBeanDao().queryBuilder()
                .where(JiJiuBeanDao.Properties.Title.eq("中暑了怎么办？")).unique();
        DetailJJActivity jjScreen = Ui.start(DetailJJActivity.class, detail(DetailJJActivity.class, jj));
        assertEquals("中暑了怎么办？", jjScreen.binding.tvTitle.getText().toString());
        Ui.click(jjScreen.binding.layoutAction);
        assertEquals("已收藏", jjScreen.binding.tvCollect.getText().toString());
        DetailJJActivity again = Ui.start(DetailJJActivity.class, detail(DetailJJActivity.class, jj));
        assertEquals("已收藏", again.binding.tvCollect.getText().toString());
        assertEquals(3, again.adapter.getItemCount());
        // JiJiu recommendation rows are TextViews themselves, so the row view holds the title.
        TextView title = (TextView) Ui.row(again.binding.recyclerView, 1);
        Ui.click(title);
        DetailJJActivity next = Ui.follow(again, DetailJJActivity.class);
        assertEquals(title.getText().toString(), next.binding.tvTitle.getText().toString());
        // ivPrimaryAction finishes only the screen it is on; the screen that opened it stays.
        Ui.click(next.binding.ivPrimaryAction);
        assertTrue(next.isFinishing());
        assertFalse(again.isFinishing());
        // The last row in query order must come up in some launch, which shows that the picks
        // reach the end of the table.
        List<JiJiuBean> all = DaoManager.getInstance().getJiJiuBeanDao().queryBuilder().list();
        assertTrue(openings(DetailJJActivity.class, jj).stream().flatMap(s -> s.beanList.stream())
                .anyMatch(b -> b.getTitle().equals(all.get(all.size() - 1).getTitle())));
    }
}
