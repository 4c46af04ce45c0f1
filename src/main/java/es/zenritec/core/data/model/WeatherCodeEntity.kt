/*
 * Wraps a single weather code string, which may be null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class WeatherCodeEntity(
    @SerializedName("value")
    val value: String?
)
