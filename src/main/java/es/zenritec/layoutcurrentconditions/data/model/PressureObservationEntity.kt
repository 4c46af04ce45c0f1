/*
 * Gson wrapper for an observation's pressure, read from the nested value key.
 */
package es.zenritec.layoutcurrentconditions.data.model

import com.google.gson.annotations.SerializedName

data class PressureObservationEntity(
    @SerializedName("value") val value: Float,
)
