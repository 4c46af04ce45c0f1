/*
 * Gson model that maps the JSON shortterm array to a list of WeatherSegmentsEntity.
 */
package es.zenritec.weather.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.WeatherSegmentsEntity

data class WeatherSegmentsDiadEntity(
    @SerializedName("shortterm") val segments: List<WeatherSegmentsEntity>
)
