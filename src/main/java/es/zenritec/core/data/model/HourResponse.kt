/*
 * Pairs the hourly entry list with the poi object, stored under poiInfo.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class HourResponse (
    @SerializedName("hourly") val hourly: List<HourEntity>,
    @SerializedName("poi") val poiInfo: PoiEntity
)
