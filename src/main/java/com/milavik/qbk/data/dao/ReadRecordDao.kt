/*
 * Keeps reading records. flowAll emits again on every change, newest readTime first; insert
 * replaces an existing record, and clear empties the table.
 */
package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milavik.qbk.data.entities.ReadRecord
import kotlinx.coroutines.flow.Flow

/** The books read, the latest first. */
@Dao
interface ReadRecordDao {

    @Query("select * from readRecord order by readTime desc")
    fun flowAll(): Flow<List<ReadRecord>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg readRecord: ReadRecord)

    @Delete
    fun delete(vararg readRecord: ReadRecord)

    @Query("delete from readRecord")
    fun clear()
}
