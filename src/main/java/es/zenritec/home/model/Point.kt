/*
 * Maps the snake_case keys of one JSON object, such as icon_text, onto read-only camelCase
 * properties through Gson's SerializedName annotations.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

/**
 * Only seaText is declared non-nullable.
 */
data class Point(
    @SerializedName("hour")
    val hour: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("icon_text")
    val iconText: String?,
    @SerializedName("sea")
    val sea: String?,
    @SerializedName("sea_text")
    val seaText: String,
    @SerializedName("wind")
    val wind: String?,
    @SerializedName("wind_text")
    val windText: String?
)
