/*
 * Holds one snow depth read from the JSON key cm, and it may be null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SnowEntity(
    @SerializedName("cm")
    val cm: Float?
)
