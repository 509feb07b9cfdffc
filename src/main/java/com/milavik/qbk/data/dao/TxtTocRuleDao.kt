/*
 * Room access to txtTocRules: one blocking read of every rule in id order, and an insert that
 * replaces any rule whose id is already stored.
 */
package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milavik.qbk.data.entities.TxtTocRule

/** The chapter-title rules of local text books. */
@Dao
interface TxtTocRuleDao {

    @Query("select * from txtTocRules order by id")
    fun getAll(): List<TxtTocRule>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rule: TxtTocRule)
}
