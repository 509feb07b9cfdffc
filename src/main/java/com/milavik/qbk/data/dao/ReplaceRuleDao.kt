package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Update
import com.milavik.qbk.data.entities.ReplaceRule

/** The text replace rules. */
@Dao
interface ReplaceRuleDao {

    @Update
    fun update(vararg replaceRule: ReplaceRule)
}
