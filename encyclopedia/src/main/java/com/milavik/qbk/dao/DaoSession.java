/*
 * Builds one DAO per table over a shared Database, each with its own copy of the configuration
 * that DaoMaster registered. The constructor first creates all seven DAOs and then registers each
 * one under its entity class, so generic session calls find the right DAO from the bean's class.
 * The getters return those same instances for the whole life of the session. The collect screens
 * reach them through DaoManager.getDaoSession().
 */
package com.milavik.qbk.dao;

import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.bean.BaikeBannerBean;
import com.milavik.qbk.bean.ChangShiBean;
import com.milavik.qbk.bean.JiJiuBean;
import com.milavik.qbk.bean.SearchBaikeHistoryBean;
import com.milavik.qbk.bean.SearchChangShiHistoryBean;
import com.milavik.qbk.bean.SearchJiJiuHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity of the encyclopedia's database.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These fields are final and set once in the constructor, so every getter call returns the
     * same DAO object.
     */
    private final BaiKeBeanDao baiKeBeanDao;
    private final BaikeBannerBeanDao baikeBannerBeanDao;
    private final ChangShiBeanDao changShiBeanDao;
    private final JiJiuBeanDao jiJiuBeanDao;
    private final SearchBaikeHistoryBeanDao searchBaikeHistoryBeanDao;
    private final SearchChangShiHistoryBeanDao searchChangShiHistoryBeanDao;
    private final SearchJiJiuHistoryBeanDao searchJiJiuHistoryBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // daoConfigMap must hold an entry for each of the seven DAO classes, as DaoMaster's
        // constructor registers; without one, get returns null and the clone in config throws.
        baiKeBeanDao = new BaiKeBeanDao(config(daoConfigMap, BaiKeBeanDao.class, type), this);
        baikeBannerBeanDao = new BaikeBannerBeanDao(config(daoConfigMap, BaikeBannerBeanDao.class, type), this);
        changShiBeanDao = new ChangShiBeanDao(config(daoConfigMap, ChangShiBeanDao.class, type), this);
        jiJiuBeanDao = new JiJiuBeanDao(config(daoConfigMap, JiJiuBeanDao.class, type), this);
        searchBaikeHistoryBeanDao = new SearchBaikeHistoryBeanDao(config(daoConfigMap, SearchBaikeHistoryBeanDao.class, type), this);
        searchChangShiHistoryBeanDao = new SearchChangShiHistoryBeanDao(config(daoConfigMap, SearchChangShiHistoryBeanDao.class, type), this);
        searchJiJiuHistoryBeanDao = new SearchJiJiuHistoryBeanDao(config(daoConfigMap, SearchJiJiuHistoryBeanDao.class, type), this);

        // Registration maps each entity class to its DAO, so a session method given, say, a
        // ChangShiBean works on CHANG_SHI_BEAN.
        registerDao(BaiKeBean.class, baiKeBeanDao);
        registerDao(BaikeBannerBean.class, baikeBannerBeanDao);
        registerDao(ChangShiBean.class, changShiBeanDao);
        registerDao(JiJiuBean.class, jiJiuBeanDao);
        registerDao(SearchBaikeHistoryBean.class, searchBaikeHistoryBeanDao);
        registerDao(SearchChangShiHistoryBean.class, searchChangShiHistoryBeanDao);
        registerDao(SearchJiJiuHistoryBean.class, searchJiJiuHistoryBeanDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning leaves the master's config untouched, so each new session made from the same map
        // starts from its own copy.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        // With IdentityScopeType.Session the copy gets an entity cache private to this session;
        // with IdentityScopeType.None it gets no cache.
        config.initIdentityScope(type);
        return config;
    }

    public BaiKeBeanDao getBaiKeBeanDao() {
        return baiKeBeanDao;
    }

    public BaikeBannerBeanDao getBaikeBannerBeanDao() {
        return baikeBannerBeanDao;
    }

    /**
     * CollectCSActivity uses this DAO for both its query and its insertOrReplace.
     */
    public ChangShiBeanDao getChangShiBeanDao() {
        return changShiBeanDao;
    }

    /**
     * CollectJJActivity reads and writes its favourites through this DAO.
     */
    public JiJiuBeanDao getJiJiuBeanDao() {
        return jiJiuBeanDao;
    }

    public SearchBaikeHistoryBeanDao getSearchBaikeHistoryBeanDao() {
        return searchBaikeHistoryBeanDao;
    }

    public SearchChangShiHistoryBeanDao getSearchChangShiHistoryBeanDao() {
        return searchChangShiHistoryBeanDao;
    }

    public SearchJiJiuHistoryBeanDao getSearchJiJiuHistoryBeanDao() {
        return searchJiJiuHistoryBeanDao;
    }
}
