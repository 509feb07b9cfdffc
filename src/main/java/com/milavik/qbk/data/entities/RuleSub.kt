package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A subscription to a list of rules at [url]; [type] indexes R.array.rule_type. */
@Entity(tableName = "ruleSubs")
data class RuleSub(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var url: String = "",
    var type: Int = 0,
    var customOrder: Int = 0,
    var enabled: Boolean = true,
)
