/*
 * Holds a nullable rain amount that Gson reads from the "mm" key.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class RainEntity(
    @SerializedName("mm") val mm: Float?,
)
