package app.main.core.db;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.base.util.ActivityUtils;

import com.alibaba.fastjson.JSON;
import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.bean.BaikeBannerBean;
import com.milavik.qbk.bean.ChangShiBean;
import com.milavik.qbk.bean.JiJiuBean;
import com.milavik.qbk.bean.VersionBean;
import com.milavik.qbk.dao.DaoMaster;
import com.milavik.qbk.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

/**
 * Opens the encyclopedia's greenDAO database and fills its content tables from the assets: a table
 * is (re)loaded when the version that assets/version.json gives for it differs from the one last
 * loaded, so favourites and picks stay until the data itself changes.
 */
public class DaoManager {
    public static final String DB_NAME = "encyclopedia.db";
    /** The versions of the data last loaded, one key per table as named in VersionBean. */
    public static final String PREFS_VERSION = "data_version";

    private static DaoSession session;

    /** Opens the database and seeds what assets/version.json says is new. */
    public static void init(Context context) {
        session = new DaoMaster(new DaoMaster.DevOpenHelper(context, DB_NAME).getWritableDb()).newSession();
        seed(context);
    }

    public static DaoSession getDaoSession() {
        return session;
    }

    public static DaoSession getSession() {
        return session;
    }

    public static DaoSession getInstance() {
        return session;
    }

    /** Loads each table whose data version in the assets is not the one stored. */
    public static void seed(Context context) {
        VersionBean version = JSON.parseObject(ActivityUtils.readAssetFile(context, "version.json"), VersionBean.class);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_VERSION, Context.MODE_PRIVATE);
        load(context, prefs, "baikeVersion", version.getBaikeVersion(), session.getBaiKeBeanDao(), "baike.json", BaiKeBean.class);
        load(context, prefs, "bannerVersion", version.getBannerVersion(), session.getBaikeBannerBeanDao(), "banner.json", BaikeBannerBean.class);
        load(context, prefs, "changShiVersion", version.getChangShiVersion(), session.getChangShiBeanDao(), "changshi.json", ChangShiBean.class);
        load(context, prefs, "jiJiuVersion", version.getJiJiuVersion(), session.getJiJiuBeanDao(), "jijiu.json", JiJiuBean.class);
    }

    private static <T> void load(Context context, SharedPreferences prefs, String key, int version,
                                 AbstractDao<T, ?> dao, String asset, Class<T> type) {
        if (prefs.getInt(key, 0) == version && dao.count() > 0) {
            return;
        }
        dao.deleteAll();
        dao.insertOrReplaceInTx(JSON.parseArray(ActivityUtils.readAssetFile(context, asset), type));
        prefs.edit().putInt(key, version).apply();
    }
}
