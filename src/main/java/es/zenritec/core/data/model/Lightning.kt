/*
 * Gson model for lightning data: a strike count and the last strike time, stored as UTC and local
 * strings.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * All three properties are private, so code outside the class cannot read them by name.
 */
data class Lightning(
    @SerializedName("strikeCount") private val strikeCount: Int?,
    @SerializedName("lastStrikeTimeUtc") private val lastStrikeTimeUtc: String?,
    @SerializedName("lastStrikeTimeLocal") private val lastStrikeTimeLocal: String?
)
