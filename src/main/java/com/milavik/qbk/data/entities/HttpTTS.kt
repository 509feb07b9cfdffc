package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An online speech engine. */
@Entity(tableName = "httpTTS")
data class HttpTTS(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
)
