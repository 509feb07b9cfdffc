/*
 * Room access to rssSources, where sourceUrl is the key: inserting a source with a url already
 * stored replaces that row.
 */
package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milavik.qbk.data.entities.RssSource
import kotlinx.coroutines.flow.Flow

/** The subscribed RSS feeds. */
@Dao
interface RssSourceDao {

    /**
     * No order by clause, so the list comes in whatever order SQLite returns.
     */
    @Query("select * from rssSources")
    fun flowAll(): Flow<List<RssSource>>

    @Query("select * from rssSources where sourceUrl = :sourceUrl")
    fun getByKey(sourceUrl: String): RssSource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rssSource: RssSource)

    @Delete
    fun delete(vararg rssSource: RssSource)
}
