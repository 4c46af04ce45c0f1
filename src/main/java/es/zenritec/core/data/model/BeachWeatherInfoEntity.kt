/*
 * Wraps the wave data for one forecast period; it is null when absent.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachWeatherInfoEntity constructor(
    @SerializedName(value = "waves") val waves: BeachCurrentDataEntity? = null,
)
