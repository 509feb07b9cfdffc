/*
 * Room access to ruleSubs; both reads sort by customOrder ascending, flowAll re-emitting on each
 * table change and getAll returning one list on the calling thread.
 */
package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.milavik.qbk.data.entities.RuleSub
import kotlinx.coroutines.flow.Flow

/** The rule subscriptions, in their custom order. */
@Dao
interface RuleSubDao {

    @Query("select * from ruleSubs order by customOrder")
    fun flowAll(): Flow<List<RuleSub>>

    @Query("select * from ruleSubs order by customOrder")
    fun getAll(): List<RuleSub>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg ruleSub: RuleSub)

    /**
     * Rows are matched by id; a sub with no stored row is left out, not added.
     */
    @Update
    fun update(vararg ruleSub: RuleSub)

    @Delete
    fun delete(vararg ruleSub: RuleSub)
}
