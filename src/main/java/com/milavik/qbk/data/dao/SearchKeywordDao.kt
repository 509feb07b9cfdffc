/*
 * Room access to the search history, keyed by word.
 */
package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milavik.qbk.data.entities.SearchKeyword
import kotlinx.coroutines.flow.Flow

/** The search history, newest first. */
@Dao
interface SearchKeywordDao {

    @Query("select * from search_keywords order by lastUseTime desc")
    fun flowByTime(): Flow<List<SearchKeyword>>

    /**
     * Finds words containing key, so 'ab' matches 'cab'; a % or _ typed in key works as a LIKE
     * wildcard.
     */
    @Query("select * from search_keywords where word like '%' || :key || '%' order by lastUseTime desc")
    fun flowSearch(key: String): Flow<List<SearchKeyword>>

    /**
     * Saving a word again replaces its row, renewing lastUseTime and moving it to the front.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg keyword: SearchKeyword)

    @Query("delete from search_keywords")
    fun deleteAll()
}
