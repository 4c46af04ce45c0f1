/*
 * Holds the top-level body of the daily forecast endpoint: point-of-interest info plus a list of
 * day entries.
 */
package es.zenritec.weather.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PoiEntity

class DayResponse {
    @SerializedName("poi")
    lateinit var poiInfo: PoiEntity
        private set

    @SerializedName("daily")
    lateinit var daily: List<DayEntity>
        private set
}
