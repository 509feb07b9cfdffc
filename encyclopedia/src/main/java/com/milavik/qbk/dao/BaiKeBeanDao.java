/*
 * Maps BaiKeBean objects to rows of one SQLite table through greenDAO, with Void as the key type.
 * Each Properties ordinal is at once the field's column position in createTable and its cursor
 * offset in readEntity, and one less than its bind index in bindValues. A new column must
 * therefore be added at the same position in all of these. Booleans are stored as 1 or 0 and read
 * back as null when the column is NULL. Rows carry no primary key, so readKey, getKey and hasKey
 * all report none.
 */
package com.milavik.qbk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milavik.qbk.bean.BaiKeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BAI_KE_BEAN": the BaiKe entries. The title is unique, so insertOrReplace updates
 * the row of the same title.
 */
public class BaiKeBeanDao extends AbstractDao<BaiKeBean, Void> {

    public static final String TABLENAME = "BAI_KE_BEAN";

    /** Properties of entity BaiKeBean; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * Ordinals 0 to 5 follow the column order of createTable; the false argument marks that no
         * property is a primary key.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Typeid = new Property(2, int.class, "typeid", false, "TYPEID");
        public final static Property Collect = new Property(3, Boolean.class, "collect", false, "COLLECT");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property Show = new Property(5, Boolean.class, "show", false, "SHOW");
    }

    public BaiKeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "BAI_KE_BEAN", so
        // running it where the table exists does nothing. TYPEID and TIME are NOT NULL because
        // they come from primitive fields and are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"BAI_KE_BEAN\" (" +
                "\"TITLE\" TEXT UNIQUE ," + // 0: title
                "\"CONTENT\" TEXT," + // 1: content
                "\"TYPEID\" INTEGER NOT NULL ," + // 2: typeid
                "\"COLLECT\" INTEGER," + // 3: collect
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"SHOW\" INTEGER);"); // 5: show
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BAI_KE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaiKeBean entity) {
        // After clearBindings every parameter is NULL, so a null title or content is stored as
        // NULL; SQLite's UNIQUE rule lets several rows share a NULL title.
        stmt.clearBindings();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getTypeid());
        // Bind indexes start at one: collect, column ordinal 3, goes to index 4, as 1L for true
        // and 0L for false.
        stmt.bindLong(4, entity.getCollect() ? 1L : 0L);
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getShow() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaiKeBean entity) {
        // This is the same binding as the overload above, made for Android's own SQLiteStatement;
        // the two bodies must stay alike or rows would be written differently depending on the
        // path.
        stmt.clearBindings();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getTypeid());
        stmt.bindLong(4, entity.getCollect() ? 1L : 0L);
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getShow() ? 1L : 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public BaiKeBean readEntity(Cursor cursor, int offset) {
        // Reads the columns from offset to offset+5. For example, with offset 0 a COLLECT value of
        // 1 gives true, 0 gives false and NULL gives null.
        return new BaiKeBean(
                cursor.isNull(offset) ? null : cursor.getString(offset), // title
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
                cursor.getInt(offset + 2), // typeid
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // collect
                cursor.getLong(offset + 4), // time
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // show
        );
    }

    @Override
    public void readEntity(Cursor cursor, BaiKeBean entity, int offset) {
        // Fills an existing bean from the same six columns, in the same way as the constructor
        // form above.
        entity.setTitle(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeid(cursor.getInt(offset + 2));
        entity.setCollect(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setTime(cursor.getLong(offset + 4));
        entity.setShow(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Void updateKeyAfterInsert(BaiKeBean entity, long rowId) {
        // No primary key: rows are told apart by their unique title.
        return null;
    }

    @Override
    public Void getKey(BaiKeBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(BaiKeBean entity) {
        // Returning false tells greenDAO the bean carries no key, so it is never looked up or
        // matched by a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
