/*
 * Declares the Room database with its tables and data access objects, and keeps one open instance
 * tied to the context passed to of. The first call opens the database. Later calls with the same
 * context object reuse it, while a different context closes the old instance and opens a new one.
 * When Room first creates the file, a callback seeds the built-in shelf groups.
 */
package com.milavik.qbk.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.milavik.qbk.App
import com.milavik.qbk.data.dao.BookChapterDao
import com.milavik.qbk.data.dao.BookDao
import com.milavik.qbk.data.dao.BookGroupDao
import com.milavik.qbk.data.dao.BookHiddenDao
import com.milavik.qbk.data.dao.BookSourceDao
import com.milavik.qbk.data.dao.BookmarkDao
import com.milavik.qbk.data.dao.CacheDao
import com.milavik.qbk.data.dao.HttpTTSDao
import com.milavik.qbk.data.dao.ReadRecordDao
import com.milavik.qbk.data.dao.ReplaceRuleDao
import com.milavik.qbk.data.dao.RssSourceDao
import com.milavik.qbk.data.dao.RuleSubDao
import com.milavik.qbk.data.dao.SearchBookDao
import com.milavik.qbk.data.dao.SearchKeywordDao
import com.milavik.qbk.data.dao.TxtTocRuleDao
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.data.entities.BookGroup
import com.milavik.qbk.data.entities.BookHidden
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.data.entities.Bookmark
import com.milavik.qbk.data.entities.Cache
import com.milavik.qbk.data.entities.HttpTTS
import com.milavik.qbk.data.entities.ReadRecord
import com.milavik.qbk.data.entities.ReplaceRule
import com.milavik.qbk.data.entities.RssArticle
import com.milavik.qbk.data.entities.RssSource
import com.milavik.qbk.data.entities.RssStar
import com.milavik.qbk.data.entities.RuleSub
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.data.entities.SearchKeyword
import com.milavik.qbk.data.entities.TxtTocRule

/** The running application's database, opened on first use. */
val appDb: AppDatabase get() = AppDatabase.of(App.instance)

/**
 * Room refuses to open an existing file whose schema no longer matches the version, so an entity
 * change needs a higher version and a migration. exportSchema = false means no schema file is
 * written at build time.
 */
@Database(
    version = 1,
    exportSchema = false,
    entities = [
        Book::class, BookGroup::class, BookSource::class, BookChapter::class, Bookmark::class,
        SearchBook::class, SearchKeyword::class, ReplaceRule::class, RssSource::class, RssStar::class,
        RssArticle::class, RuleSub::class, HttpTTS::class, TxtTocRule::class, BookHidden::class,
        Cache::class, ReadRecord::class,
    ]
)
abstract class AppDatabase : RoomDatabase() {

    // Room's generated subclass supplies each of these dao properties.
    abstract val bookDao: BookDao
    abstract val bookGroupDao: BookGroupDao
    abstract val bookSourceDao: BookSourceDao
    abstract val bookChapterDao: BookChapterDao
    abstract val bookmarkDao: BookmarkDao
    abstract val searchBookDao: SearchBookDao
    abstract val searchKeywordDao: SearchKeywordDao
    abstract val replaceRuleDao: ReplaceRuleDao
    abstract val httpTTSDao: HttpTTSDao
    abstract val bookHiddenDao: BookHiddenDao
    abstract val cacheDao: CacheDao
    abstract val readRecordDao: ReadRecordDao
    abstract val ruleSubDao: RuleSubDao
    abstract val rssSourceDao: RssSourceDao
    abstract val txtTocRuleDao: TxtTocRuleDao

    companion object {
        const val DATABASE_NAME = "qbk.db"

        /** The shelf's built-in views, seeded when the database is made: only "全部" shows. */
        private val builtInGroups = arrayOf(
            arrayOf<Any>(-1L, "全部", -10, 1),
            arrayOf<Any>(-2L, "本地", -9, 0),
            arrayOf<Any>(-3L, "音频", -8, 0),
            arrayOf<Any>(-4L, "未分组", -7, 0),
        )

        private var opened: Pair<Context, AppDatabase>? = null

        /** The database of [app]; a new application instance (as in each test) gets its own. */
        @Synchronized
        fun of(app: Context): AppDatabase {
            // Contexts are compared by identity, so a different context object, even an equal one,
            // closes the cached database and opens a new one.
            opened?.let { (owner, db) -> if (owner === app) return db else db.close() }
            // Example: of(a) twice returns the same instance; a later of(b) closes a's database
            // and caches b's.
            return create(app).also { opened = app to it }
        }

        /**
         * Room opens the DATABASE_NAME file on first access, not when build returns.
         */
        private fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                // Screens read small lists on the main thread (the shelf's groups, a book by url).
                .allowMainThreadQueries()
                .addCallback(object : Callback() {
                    // Runs only when the file is first created, not on later opens, so groups the
                    // user edits or deletes afterwards are not seeded again.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        builtInGroups.forEach {
                            // Each row binds groupId, groupName, order and show in that order. The
                            // negative ids keep these views out of getSelect, which takes only
                            // groupId > 0.
                            db.execSQL("insert into book_groups(groupId, groupName, `order`, show) values (?, ?, ?, ?)", it)
                        }
                    }
                })
                .build()
    }
}
