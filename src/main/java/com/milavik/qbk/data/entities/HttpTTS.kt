package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An online speech engine: its [name] and the [url] that speaks a text. */
@Entity(tableName = "httpTTS")
data class HttpTTS(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var url: String = "",
)
