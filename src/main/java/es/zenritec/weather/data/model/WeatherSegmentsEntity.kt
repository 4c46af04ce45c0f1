/*
 * Gson maps the JSON poi field into poiInfo and the JSON segments field into segments.
 */
package es.zenritec.weather.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.data.model.SegmentEntity

data class WeatherSegmentsEntity(
    @SerializedName("poi") val poiInfo: PoiEntity,
    @SerializedName("segments") val segments: List<SegmentEntity>,
)
