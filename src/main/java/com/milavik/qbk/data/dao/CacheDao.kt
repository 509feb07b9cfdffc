package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Query

/** Cached values with a deadline. */
@Dao
interface CacheDao {

    /** Drops the values whose deadline is set and before [now]. */
    @Query("delete from caches where deadline > 0 and deadline < :now")
    fun clearDeadline(now: Long)
}
