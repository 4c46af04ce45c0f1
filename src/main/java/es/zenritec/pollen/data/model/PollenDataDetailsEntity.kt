/*
 * Parsed form of one pollen type, with id, name, level and level name as required strings.
 */
package es.zenritec.pollen.data.model

import com.google.gson.annotations.SerializedName

data class PollenDataDetailsEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("level_name")
    val levelName: String
)
