/*
 * Wraps the list of daily entries together with the poi object.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class DayResponse (
    @SerializedName("daily") val daily: List<DayEntity>,
    @SerializedName("poi") val poiInfo: PoiEntity
)
