package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A regex ([rule]) that finds the chapter titles of a local text book. */
@Entity(tableName = "txtTocRules")
data class TxtTocRule(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var name: String = "",
    var rule: String = "",
)
