/*
 * Checks ActivityUtils.randomIndexes and how DaoManager loads the bundled data, using the app's
 * database and the data version kept in shared preferences. The seeding tests change or empty
 * rows, then call seed or init again and read the tables to see whether a load took place.
 */
package com.milavik.qbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.common.base.util.ActivityUtils;
import app.main.core.db.DaoManager;

import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.dao.BaiKeBeanDao;
import com.milavik.qbk.dao.DaoMaster;
import com.milavik.qbk.dao.DaoSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** The rules the screens rest on: random picks and loading the data once per data version. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void randomPicksAreDistinctAndBelowTheBound() {
        // A hundred rounds make a rare repeated or out-of-range draw likely to show up.
        for (int round = 0; round < 100; round++) {
            Set<Integer> seen = new HashSet<>();
            for (int i : ActivityUtils.randomIndexes(6, 8)) {
                assertTrue(i >= 0 && i < 8);
                seen.add(i);
            }
            assertEquals(6, seen.size());
        }
        // A count above the bound is cut down to the bound: 6 of 3 gives 3, and a bound of 0 gives
        // an empty array.
        assertEquals(3, ActivityUtils.randomIndexes(6, 3).length);
        assertEquals(0, ActivityUtils.randomIndexes(3, 0).length);
    }

    @Test
    public void theDataIsLoadedOncePerDataVersion() {
        Context context = ApplicationProvider.getApplicationContext();
        BaiKeBeanDao dao = DaoManager.getDaoSession().getBaiKeBeanDao();
        long rows = dao.count();
        BaiKeBean bean = dao.queryBuilder().limit(1).unique();
        // A favourite flag marks this row, because a reload would write the seeded row back
        // without it.
        bean.setCollect(true);
        dao.insertOrReplace(bean);

        // With the stored version current, seed loads nothing and the flag survives.
        DaoManager.seed(context);
        assertEquals(rows, dao.count());
        assertTrue(dao.queryBuilder().where(BaiKeBeanDao.Properties.Title.eq(bean.getTitle())).unique().getCollect());

        // Writing 0 under baikeVersion makes the stored version out of date, so seed reloads: the
        // row count stays the same while the flag is reset.
        context.getSharedPreferences(DaoManager.PREFS_VERSION, Context.MODE_PRIVATE).edit().putInt("baikeVersion", 0).commit();
        DaoManager.seed(context);
        assertEquals(rows, dao.count());
        assertFalse(dao.queryBuilder().where(BaiKeBeanDao.Properties.Title.eq(bean.getTitle())).unique().getCollect());
    }

    @Test
    public void tablesEmptiedByASchemaUpgradeAreLoadedAgainAtTheNextStart() {
        Context context = ApplicationProvider.getApplicationContext();
        DaoSession before = DaoManager.getSession();
        long[] rows = {before.getBaiKeBeanDao().count(), before.getBaikeBannerBeanDao().count(),
                before.getChangShiBeanDao().count(), before.getJiJiuBeanDao().count()};
        assertTrue(rows[0] > 0 && rows[1] > 0 && rows[2] > 0 && rows[3] > 0);
        // greenDAO's DevOpenHelper drops and recreates all tables on upgrade, which empties them
        // while the stored version stays as it was.
        new DaoMaster.DevOpenHelper(context, DaoManager.DB_NAME).onUpgrade(before.getDatabase(), 1, 2);

        // init must reload tables it finds empty, even though the stored version is current.
        DaoManager.init(context);
        DaoSession after = DaoManager.getSession();
        assertEquals(rows[0], after.getBaiKeBeanDao().count());
        assertEquals(rows[1], after.getBaikeBannerBeanDao().count());
        assertEquals(rows[2], after.getChangShiBeanDao().count());
        assertEquals(rows[3], after.getJiJiuBeanDao().count());
    }
}
