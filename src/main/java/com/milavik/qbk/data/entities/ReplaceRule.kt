package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A rule that replaces [pattern] in the chapter text by [replacement]; the pattern is a regular
 * expression when [isRegex]. [scope] names the books or sources it is meant for (blank: all).
 */
@Entity(tableName = "replace_rules")
data class ReplaceRule(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var name: String = "",
    var pattern: String = "",
    @SerializedName("isEnabled", alternate = ["enabled"])
    var isEnabled: Boolean = true,
    var replacement: String = "",
    @SerializedName("isRegex", alternate = ["regex"])
    var isRegex: Boolean = false,
    var scope: String? = null,
    var group: String? = null,
    var order: Int = 0,
) {

    /** [text] with this rule applied; an empty or malformed pattern leaves it as it is. */
    fun apply(text: String): String {
        if (pattern.isEmpty()) return text
        return if (isRegex) {
            runCatching { text.replace(Regex(pattern), replacement) }.getOrDefault(text)
        } else {
            text.replace(pattern, replacement)
        }
    }
}
