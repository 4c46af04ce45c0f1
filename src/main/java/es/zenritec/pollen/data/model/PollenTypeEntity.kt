/*
 * One pollen type reading with a name, a numeric value and a level word, each of which may be
 * absent.
 */
package es.zenritec.pollen.data.model

import com.google.gson.annotations.SerializedName

data class PollenTypeEntity(
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: Float?,
    @SerializedName("level")
    val level: String?,
)
