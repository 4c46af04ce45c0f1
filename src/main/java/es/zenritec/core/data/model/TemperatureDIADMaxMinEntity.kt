/*
 * Reads the "maximum" and "minimum" keys into non-null ints named max and min.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class TemperatureDIADMaxMinEntity(
    @SerializedName("maximum") val max: Int,
    @SerializedName("minimum") val min: Int,
)
