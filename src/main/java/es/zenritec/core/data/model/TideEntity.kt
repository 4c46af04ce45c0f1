/*
 * One tide entry, with its date string, type string and float height, all declared non-null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class TideEntity(
    @SerializedName("date") val date: String,
    @SerializedName("type") val type: String,
    @SerializedName("height") val height: Float,
)
