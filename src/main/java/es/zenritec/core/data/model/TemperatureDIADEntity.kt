/*
 * Gson model for a single integer; a missing "value" key leaves null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class TemperatureDIADEntity(
    @SerializedName("value") val value: Int?
)
