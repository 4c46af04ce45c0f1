/*
 * Holds the top-level body of the hourly forecast endpoint: point-of-interest info plus a list of
 * hour entries.
 */
package es.zenritec.weather.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PoiEntity

class HourResponse {
    @SerializedName("poi")
    lateinit var poiInfo: PoiEntity
        private set

    @SerializedName("hourly")
    lateinit var hourly: List<HourEntity>
        private set
}
