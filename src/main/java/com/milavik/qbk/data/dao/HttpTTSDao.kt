/*
 * Stores the online speech engines by numeric id. get returns null for an unknown id, and insert
 * overwrites an engine whose key already exists.
 */
package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milavik.qbk.data.entities.HttpTTS

/** The online speech engines. */
@Dao
interface HttpTTSDao {

    @Query("select * from httpTTS where id = :id")
    fun get(id: Long): HttpTTS?

    @Query("select * from httpTTS order by id")
    fun getAll(): List<HttpTTS>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg httpTTS: HttpTTS)
}
