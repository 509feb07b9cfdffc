/*
 * Maps JiJiuBean objects to rows of the five-column JI_JIU_BEAN table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. greenDAO calls bindValues to fill its
 * insert and update statements, and calls readEntity to turn query cursors back into beans. One
 * column order ties these together: the Properties ordinals, the CREATE TABLE list, the 1-based
 * bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal). A column that is
 * added or moved must therefore be changed in all four places. The key type is Void, so every key
 * method answers null or false.
 */
package com.milavik.qbk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milavik.qbk.bean.JiJiuBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JI_JIU_BEAN": the JiJiu entries. The title is unique, so insertOrReplace updates the row of the
 * same title.
 */
public class JiJiuBeanDao extends AbstractDao<JiJiuBean, Void> {

    /**
     * Must equal the quoted name used in createTable and dropTable, or queries built from this
     * constant will target a different table.
     */
    public static final String TABLENAME = "JI_JIU_BEAN";

    /** Properties of entity JiJiuBean; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * The first argument is the ordinal that fixes the column's place in the row, and the last
         * is the SQL column name that QueryBuilder conditions use.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property ImgUrl = new Property(2, String.class, "imgUrl", false, "IMG_URL");
        /**
         * Boolean rather than boolean, so a NULL COLLECT column is read back as null instead of
         * false.
         */
        public final static Property Collect = new Property(3, Boolean.class, "collect", false, "COLLECT");
        /**
         * A primitive long, so it is bound on every write, which keeps the NOT NULL TIME column
         * satisfied.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }

    public JiJiuBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the words apart: with true the statement starts CREATE TABLE IF
        // NOT EXISTS "JI_JIU_BEAN", and with false it starts CREATE TABLE "JI_JIU_BEAN".
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TITLE is UNIQUE but nullable, and SQLite counts NULLs as distinct under UNIQUE, so
        // several rows without a title can coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"JI_JIU_BEAN\" (" +
                "\"TITLE\" TEXT UNIQUE ," + // 0: title
                "\"CONTENT\" TEXT," + // 1: content
                "\"IMG_URL\" TEXT," + // 2: imgUrl
                "\"COLLECT\" INTEGER," + // 3: collect
                "\"TIME\" INTEGER NOT NULL );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JI_JIU_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JiJiuBean entity) {
        // Bindings stay on a statement until they are cleared, so without this step a null field
        // would keep the value bound for the previous bean instead of being written as NULL.
        stmt.clearBindings();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }
        // Stored as 1 for true and 0 for false.
        stmt.bindLong(4, entity.getCollect() ? 1L : 0L);
        // Index 5 because TIME has ordinal 4 and bind indexes start at 1.
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JiJiuBean entity) {
        // Same binding for the platform SQLiteStatement; the two overloads must stay in step, or
        // rows would differ depending on which statement type greenDAO uses.
        stmt.clearBindings();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }
        stmt.bindLong(4, entity.getCollect() ? 1L : 0L);
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the cursor.
        return null;
    }

    @Override
    public JiJiuBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of TITLE, and the other columns follow at offset+1 to
        // offset+4; for example, with offset 0, TIME is read from index 4.
        return new JiJiuBean(
                cursor.isNull(offset) ? null : cursor.getString(offset), // title
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imgUrl
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // collect
                cursor.getLong(offset + 4) // time
        );
    }

    @Override
    public void readEntity(Cursor cursor, JiJiuBean entity, int offset) {
        // Refills an existing bean with the same column mapping as the constructor form above, so
        // the two must change together.
        entity.setTitle(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCollect(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Void updateKeyAfterInsert(JiJiuBean entity, long rowId) {
        // No primary key: rows are told apart by their unique title.
        return null;
    }

    @Override
    public Void getKey(JiJiuBean entity) {
        // With no key column, there is no key to hand back.
        return null;
    }

    @Override
    public boolean hasKey(JiJiuBean entity) {
        // Reports that no bean of this type carries a key, whatever its field values.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
