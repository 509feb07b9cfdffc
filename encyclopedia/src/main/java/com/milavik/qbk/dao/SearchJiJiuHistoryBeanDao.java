/*
 * Maps SearchJiJiuHistoryBean objects to the two-column SEARCH_JI_JIU_HISTORY_BEAN table through
 * greenDAO, with TITLE as text and TIME as a long. createTable and dropTable create and remove the
 * table. bindValues feeds bean fields into greenDAO's statements, and readEntity reads them back
 * from cursors. The Properties ordinals, the column list, the 1-based bind indexes and the cursor
 * offsets all keep the order TITLE then TIME and must be edited together. The key type is Void, so
 * the key methods yield null or false.
 */
package com.milavik.qbk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.milavik.qbk.bean.SearchJiJiuHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_JI_JIU_HISTORY_BEAN": the keywords searched on the JiJiu search screen. The title is unique, so insertOrReplace updates the row of the
 * same title.
 */
public class SearchJiJiuHistoryBeanDao extends AbstractDao<SearchJiJiuHistoryBean, Void> {

    /**
     * Must equal the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_JI_JIU_HISTORY_BEAN";

    /** Properties of entity SearchJiJiuHistoryBean; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        /**
         * Being a primitive long, TIME is bound on every write, which satisfies its NOT NULL
         * column.
         */
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
    }

    public SearchJiJiuHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the statement reads CREATE TABLE IF NOT EXISTS "SEARCH_JI_JIU_HISTORY_BEAN";
        // the trailing space keeps the clause and the name apart.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UNIQUE without NOT NULL: SQLite treats each NULL title as distinct, so several can be
        // stored.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_JI_JIU_HISTORY_BEAN\" (" +
                "\"TITLE\" TEXT UNIQUE ," + // 0: title
                "\"TIME\" INTEGER NOT NULL );"); // 1: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_JI_JIU_HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchJiJiuHistoryBean entity) {
        // Bindings persist on a statement until cleared, so this keeps a null title from reusing
        // the previous bean's value.
        stmt.clearBindings();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        // Index 2 is TIME's ordinal 1 plus one.
        stmt.bindLong(2, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchJiJiuHistoryBean entity) {
        // Must bind the same columns at the same indexes as the overload above.
        stmt.clearBindings();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        stmt.bindLong(2, entity.getTime());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the cursor.
        return null;
    }

    @Override
    public SearchJiJiuHistoryBean readEntity(Cursor cursor, int offset) {
        // TITLE is read at offset and TIME at offset+1; for example, offset 2 reads TIME from
        // index 3.
        return new SearchJiJiuHistoryBean(
                cursor.isNull(offset) ? null : cursor.getString(offset), // title
                cursor.getLong(offset + 1) // time
        );
    }

    @Override
    public void readEntity(Cursor cursor, SearchJiJiuHistoryBean entity, int offset) {
        // Uses the same mapping as the constructor form, writing into an existing bean.
        entity.setTitle(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setTime(cursor.getLong(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(SearchJiJiuHistoryBean entity, long rowId) {
        // No primary key: rows are told apart by their unique title.
        return null;
    }

    @Override
    public Void getKey(SearchJiJiuHistoryBean entity) {
        // No key column, hence always null.
        return null;
    }

    @Override
    public boolean hasKey(SearchJiJiuHistoryBean entity) {
        // Always false, since no bean of this type has a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
