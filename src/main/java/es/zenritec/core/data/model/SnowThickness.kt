/*
 * Pairs the min and max SnowEntity depths of a snow thickness.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SnowThickness(
    @SerializedName("min")
    val min: SnowEntity,
    @SerializedName("max")
    val max: SnowEntity
)
