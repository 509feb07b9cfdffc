/*
 * Maps BaikeBannerBean objects to a three-column SQLite table through greenDAO, with Void as the
 * key type. Each Properties ordinal is the column's position in createTable and its cursor offset,
 * and one less than its bind index. A column must therefore be added at the same place in every
 * method here. SHOW is stored as 1 or 0 and read back as null when the column is NULL. There is no
 * primary key, so readKey, getKey and hasKey report none.
 */
package com.milavik.qbk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milavik.qbk.bean.BaikeBannerBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BAIKE_BANNER_BEAN": the banner rows of the BaiKe tab. The title is unique, so insertOrReplace updates the row of the
 * same title.
 */
public class BaikeBannerBeanDao extends AbstractDao<BaikeBannerBean, Void> {

    public static final String TABLENAME = "BAIKE_BANNER_BEAN";

    /** Properties of entity BaikeBannerBean; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * Ordinals 0 to 2 follow createTable's column order; LOCAL_COVER is the column name used
         * for the localCover field.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property LocalCover = new Property(1, String.class, "localCover", false, "LOCAL_COVER");
        public final static Property Show = new Property(2, Boolean.class, "show", false, "SHOW");
    }

    public BaikeBannerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All three columns may be NULL, and under SQLite's UNIQUE rule a NULL TITLE may appear
        // more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"BAIKE_BANNER_BEAN\" (" +
                "\"TITLE\" TEXT UNIQUE ," + // 0: title
                "\"LOCAL_COVER\" TEXT," + // 1: localCover
                "\"SHOW\" INTEGER);"); // 2: show
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BAIKE_BANNER_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaikeBannerBean entity) {
        // Any parameter not bound after clearBindings stays NULL, so a null title or localCover
        // becomes a NULL column.
        stmt.clearBindings();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        String localCover = entity.getLocalCover();
        if (localCover != null) {
            stmt.bindString(2, localCover);
        }
        // show goes to bind index 3, the third column, as 1L for true and 0L for false.
        stmt.bindLong(3, entity.getShow() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaikeBannerBean entity) {
        // This mirrors the Database overload above for Android's SQLiteStatement; both must bind
        // the same indexes.
        stmt.clearBindings();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        String localCover = entity.getLocalCover();
        if (localCover != null) {
            stmt.bindString(2, localCover);
        }
        stmt.bindLong(3, entity.getShow() ? 1L : 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public BaikeBannerBean readEntity(Cursor cursor, int offset) {
        // With offset 0, column 2 holding 0 gives show false, 1 gives true and NULL gives null.
        return new BaikeBannerBean(
                cursor.isNull(offset) ? null : cursor.getString(offset), // title
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // localCover
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0 // show
        );
    }

    @Override
    public void readEntity(Cursor cursor, BaikeBannerBean entity, int offset) {
        // Refills an existing bean from the same three columns, in the same way as the constructor
        // form.
        entity.setTitle(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setLocalCover(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShow(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
    }

    @Override
    protected final Void updateKeyAfterInsert(BaikeBannerBean entity, long rowId) {
        // No primary key: rows are told apart by their unique title.
        return null;
    }

    @Override
    public Void getKey(BaikeBannerBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(BaikeBannerBean entity) {
        // The entity has no key, so greenDAO never treats a bean as carrying one.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
