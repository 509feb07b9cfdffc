/*
 * Registers the seven DAO classes of the encyclopedia's schema and creates or drops their tables
 * as a group. The constructor's registerDaoClass calls fill the config map that every DaoSession
 * reads. A DAO added to the schema therefore needs a line in createAllTables, dropAllTables and
 * the constructor. DevOpenHelper creates the tables on a new database, and on any version change
 * it drops and recreates them, so stored rows such as favourites and search history are lost.
 */
package com.milavik.qbk.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs and makes the tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and DevOpenHelper; raising it makes DevOpenHelper run onUpgrade on
     * databases made at the old version.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each table stands alone, with no references to the others, so the order of creation does
        // not matter.
        BaiKeBeanDao.createTable(db, ifNotExists);
        BaikeBannerBeanDao.createTable(db, ifNotExists);
        ChangShiBeanDao.createTable(db, ifNotExists);
        JiJiuBeanDao.createTable(db, ifNotExists);
        SearchBaikeHistoryBeanDao.createTable(db, ifNotExists);
        SearchChangShiHistoryBeanDao.createTable(db, ifNotExists);
        SearchJiJiuHistoryBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BaiKeBeanDao.dropTable(db, ifExists);
        BaikeBannerBeanDao.dropTable(db, ifExists);
        ChangShiBeanDao.dropTable(db, ifExists);
        JiJiuBeanDao.dropTable(db, ifExists);
        SearchBaikeHistoryBeanDao.dropTable(db, ifExists);
        SearchChangShiHistoryBeanDao.dropTable(db, ifExists);
        SearchJiJiuHistoryBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration puts a DaoConfig for that class into daoConfigMap, which DaoSession
        // later clones.
        registerDaoClass(BaiKeBeanDao.class);
        registerDaoClass(BaikeBannerBeanDao.class);
        registerDaoClass(ChangShiBeanDao.class);
        registerDaoClass(JiJiuBeanDao.class);
        registerDaoClass(SearchBaikeHistoryBeanDao.class);
        registerDaoClass(SearchChangShiHistoryBeanDao.class);
        registerDaoClass(SearchJiJiuHistoryBeanDao.class);
    }

    public DaoSession newSession() {
        // The form with no argument gives each session the Session identity scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** WARNING: Drops all tables on Upgrade! Use only during development. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is used because onCreate runs only for a new database, where no table exists
            // yet.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // IF EXISTS keeps the drop from failing on a table the old database never had;
            // onCreate then makes all seven fresh and empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
