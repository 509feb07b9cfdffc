/*
 * Room reads and writes the replace_rules table; every list query sorts by ascending order, and
 * rows that share an order value come back in no fixed sequence between them.
 */
package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.milavik.qbk.data.entities.ReplaceRule
import kotlinx.coroutines.flow.Flow

/** The text replace rules, in their [ReplaceRule.order]. */
@Dao
interface ReplaceRuleDao {

    /**
     * `order` needs backquotes because it is an SQL keyword; the Flow emits a fresh list each time
     * Room sees the table change.
     */
    @Query("select * from replace_rules order by `order` asc")
    fun flowAll(): Flow<List<ReplaceRule>>

    @Query("select * from replace_rules order by `order` asc")
    fun getAll(): List<ReplaceRule>

    @Query("select * from replace_rules where id = :id")
    fun findById(id: Long): ReplaceRule?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg replaceRule: ReplaceRule): List<Long>

    @Update
    fun update(vararg replaceRule: ReplaceRule)

    /**
     * Booleans are stored as integers, so 1 means enabled.
     */
    @Query("select * from replace_rules where isEnabled = 1 order by `order` asc")
    fun getEnabled(): List<ReplaceRule>

    @Delete
    fun delete(vararg replaceRule: ReplaceRule)
}
