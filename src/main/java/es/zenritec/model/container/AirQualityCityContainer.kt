/*
 * Holds one city's air-quality data read by Gson, and sorts cities so that those whose first
 * station is the main station come first. Only each container's first station decides the order.
 */
package es.zenritec.model.container

import com.google.gson.annotations.SerializedName

data class AirQualityCityContainer(

    @SerializedName("city_name")
    var cityName: String? = null,

    @SerializedName("updated_at")
    var updatedAt: Long,

    @SerializedName("stations")
    var stations: List<AirQualityStation>? = null

) : Comparable<AirQualityCityContainer> {

    /**
     * Both stations lists must be non-null and non-empty. If this first station is main and the
     * other's is not, the result is -1; the reverse gives 1; matching flags give 0.
     */
    override fun compareTo(other: AirQualityCityContainer): Int {
        return compareFirstStation(other)
    }

    /*
    Override sorting comparator to place the main station first
     */
    private fun compareFirstStation(other: AirQualityCityContainer) =
        if (other.stations!![0].isMainStation != this.stations!![0].isMainStation)
            (if (this.stations!![0].isMainStation) -1 else 1) else 0
}
