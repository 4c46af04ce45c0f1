/*
 * Holds one pollutant reading that Gson maps from the keys aqi, concentration, level, name and
 * units, all kept as nullable strings.
 */
package es.zenritec.model.container

import com.google.gson.annotations.SerializedName

data class Pollutant(

    @SerializedName("aqi")
    var aqi: String? = null,

    @SerializedName("concentration")
    var concentration: String? = null,

    @SerializedName("level")
    var level: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("units")
    var units: String? = null
)
