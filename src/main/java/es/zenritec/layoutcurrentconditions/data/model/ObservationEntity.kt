/*
 * Gson model of one weather observation. Time and weather code are declared non-null, and every
 * measured value is nullable.
 */
package es.zenritec.layoutcurrentconditions.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.core.data.model.TimeStampDIADEntity
import es.zenritec.core.data.model.WeatherCodeEntity
import es.zenritec.core.data.model.WindDIADEntity

/**
 * The JSON key relativeHumidity maps to humidity. Pressure is a nested object that holds the
 * number in its value key, while visibility and ceiling are plain floats.
 */
data class ObservationEntity(
    @SerializedName("time") val time: TimeStampDIADEntity,
    @SerializedName("weatherCode") val weatherCode: WeatherCodeEntity,
    @SerializedName("temperature") val temperature: Int?,
    @SerializedName("feelsLike") val feelsLike: Int?,
    @SerializedName("dewPoint") val dewPoint: Int?,
    @SerializedName("wind") val wind: WindDIADEntity?,
    @SerializedName("relativeHumidity") val humidity: Int?,
    @SerializedName("pressure") val pressure: PressureObservationEntity?,
    @SerializedName("visibility") val visibility: Float?,
    @SerializedName("ceiling") val ceiling: Float?,
)
