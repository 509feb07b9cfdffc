/*
 * Maps ChangShiBean objects to a four-column SQLite table through greenDAO, with Void as the key
 * type. Each Properties ordinal is the column's position in createTable and its cursor offset, and
 * one less than its bind index in bindValues. CollectCSActivity filters on the Collect property
 * and sorts on Time, and it saves un-collected rows through insertOrReplace. Collect is stored as
 * 1 or 0 and read back as null when NULL. There is no primary key, so readKey, getKey and hasKey
 * report none.
 */
package com.milavik.qbk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milavik.qbk.bean.ChangShiBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHANG_SHI_BEAN": the ChangShi entries. The title is unique, so insertOrReplace updates the row of the
 * same title.
 */
public class ChangShiBeanDao extends AbstractDao<ChangShiBean, Void> {

    public static final String TABLENAME = "CHANG_SHI_BEAN";

    /** Properties of entity ChangShiBean; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        /**
         * Collect is a Boolean object, so a row whose COLLECT column is NULL reads back as null
         * rather than false.
         */
        public final static Property Collect = new Property(2, Boolean.class, "collect", false, "COLLECT");
        /**
         * Time is a primitive long; CollectCSActivity sorts the favourites on it, largest first,
         * and writes System.currentTimeMillis() into it when a row is un-collected.
         */
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }

    public ChangShiBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // For example, createTable(db, true) issues CREATE TABLE IF NOT EXISTS "CHANG_SHI_BEAN"
        // and does nothing if the table exists. TIME is NOT NULL because it is always bound from a
        // long.
        db.execSQL("CREATE TABLE " + constraint + "\"CHANG_SHI_BEAN\" (" +
                "\"TITLE\" TEXT UNIQUE ," + // 0: title
                "\"CONTENT\" TEXT," + // 1: content
                "\"COLLECT\" INTEGER," + // 2: collect
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANG_SHI_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChangShiBean entity) {
        // clearBindings leaves every parameter NULL, so a null title or content is stored as NULL.
        stmt.clearBindings();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        // Collect, column ordinal 2, goes to bind index 3 as 1L for true and 0L for false; time
        // goes to index 4.
        stmt.bindLong(3, entity.getCollect() ? 1L : 0L);
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChangShiBean entity) {
        // This is the same binding for Android's SQLiteStatement; keep it in step with the
        // overload above.
        stmt.clearBindings();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getCollect() ? 1L : 0L);
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public ChangShiBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset+3. With offset 0, COLLECT of 1 gives true, 0 gives false
        // and NULL gives null.
        return new ChangShiBean(
                cursor.isNull(offset) ? null : cursor.getString(offset), // title
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // collect
                cursor.getLong(offset + 3) // time
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChangShiBean entity, int offset) {
        // Refills an existing bean with the same four columns, in the same way as the constructor
        // form.
        entity.setTitle(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCollect(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(ChangShiBean entity, long rowId) {
        // No primary key: rows are told apart by their unique title.
        return null;
    }

    @Override
    public Void getKey(ChangShiBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(ChangShiBean entity) {
        // Returning false tells greenDAO the bean carries no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
