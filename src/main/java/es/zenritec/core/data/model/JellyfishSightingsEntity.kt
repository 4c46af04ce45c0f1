/*
 * Gson model for a jellyfish sighting: an integer type and sting level, read from "sting_level".
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class JellyfishSightingsEntity(
    @SerializedName("type")
    val type: Int,
    @SerializedName("sting_level")
    val stingLevel: Int
)
