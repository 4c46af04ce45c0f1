/*
 * Tells whether a beach has parking and how large it is.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachParkingEntity constructor(
    @SerializedName(value = "available") val available: Boolean? = null,
    @SerializedName(value = "size") val size: String? = null
)
