package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.milavik.qbk.data.entities.ReplaceRule

/** The text replace rules. */
@Dao
interface ReplaceRuleDao {

    @Update
    fun update(vararg replaceRule: ReplaceRule)

    @Query("select * from replace_rules where isEnabled = 1")
    fun getEnabled(): List<ReplaceRule>
}
