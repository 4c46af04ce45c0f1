/*
 * Holds the weather for one place, filled by Gson from JSON through the SerializedName keys, since
 * there is no constructor taking values. Most fields are private. Only name, temp, weather and
 * weatherText can be read from outside, and they can be set only inside the class. Unset strings
 * stay null and unset numbers stay zero, so equals and hashCode treat null as an ordinary value.
 * equals, hashCode and toString all walk the same eighteen fields in the same order.
 */
package es.zenritec.model.container.geo

import com.google.gson.annotations.SerializedName

class GeoContainer {

    @SerializedName("GMTtz")
    private var gmtTz: String? = null
    @SerializedName("country_code")
    private var countryCode: String? = null
    @SerializedName("id")
    private var geoId: String? = null
    @SerializedName("lat")
    private var lat: String? = null
    /**
     * Mapped from the JSON key "long". Like lat, the value is kept as a string, not a number.
     */
    @SerializedName("long")
    private var lon: String? = null
    @SerializedName("name")
    var name: String? = null
        private set
    /**
     * Gson fills this field only from the key "percipitation" spelled exactly as written. A
     * response without that key leaves it at 0.0.
     */
    @SerializedName("percipitation")
    private var precipitation: Double = 0.toDouble()
    @SerializedName("reg")
    private var region: String? = null
    @SerializedName("temp")
    var temp: Int = 0
        private set
    @SerializedName("temp_max")
    private var tempMax: Int = 0
    @SerializedName("temp_min")
    private var tempMin: Int = 0
    @SerializedName("type")
    private var type: String? = null
    @SerializedName("tz")
    private var timeZone: String? = null
    @SerializedName("weather")
    var weather: String? = null
        private set
    @SerializedName("weather_text")
    var weatherText: String? = null
        private set
    @SerializedName("wind_dir")
    private var windDir: String? = null
    @SerializedName("wind_speed")
    private var windSpeed: Int = 0
    @SerializedName("wind_symbol")
    private var windSymbol: Int = 0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GeoContainer) return false

        o as GeoContainer?

        if (if (gmtTz != null) gmtTz != o!!.gmtTz else o!!.gmtTz != null) return false
        if (if (countryCode != null) countryCode != o.countryCode else o.countryCode != null) return false
        if (if (geoId != null) geoId != o.geoId else o.geoId != null) return false
        if (if (lat != null) lat != o.lat else o.lat != null) return false
        if (if (lon != null) lon != o.lon else o.lon != null) return false
        if (if (name != null) name != o.name else o.name != null) return false
        // Double.compare is used instead of ==, so NaN matches NaN and 0.0 differs from -0.0,
        // which agrees with the bit-based hash below.
        if (java.lang.Double.compare(o.precipitation, precipitation) != 0) return false
        if (if (region != null) region != o.region else o.region != null) return false
        if (temp != o.temp) return false
        if (tempMax != o.tempMax) return false
        if (tempMin != o.tempMin) return false
        if (if (type != null) type != o.type else o.type != null) return false
        if (if (timeZone != null) timeZone != o.timeZone else o.timeZone != null) return false
        if (if (weather != null) weather != o.weather else o.weather != null) return false
        if (if (weatherText != null) weatherText != o.weatherText else o.weatherText != null) return false
        if (if (windDir != null) windDir != o.windDir else o.windDir != null) return false
        // The Int fields are compared directly, because they default to 0 and are never null.
        if (windSpeed != o.windSpeed) return false
        return if (windSymbol != o.windSymbol) false else true

    }

    override fun hashCode(): Int {
        var result: Int
        // This local temp shadows the temp property, which is why the property is read as
        // this.temp further down.
        var temp: Long
        // A null string contributes 0, so two objects with the same null fields hash equally, as
        // equals requires.
        result = if (gmtTz != null) gmtTz!!.hashCode() else 0
        result = 31 * result + if (countryCode != null) countryCode!!.hashCode() else 0
        result = 31 * result + if (geoId != null) geoId!!.hashCode() else 0
        result = 31 * result + if (lat != null) lat!!.hashCode() else 0
        result = 31 * result + if (lon != null) lon!!.hashCode() else 0
        result = 31 * result + if (name != null) name!!.hashCode() else 0
        // The double is hashed from its bits by XORing the high 32 bits into the low 32. For
        // example, bits 0x0000000100000002 become 0x0000000100000003, and the low Int is 3.
        temp = java.lang.Double.doubleToLongBits(precipitation)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        result = 31 * result + if (region != null) region!!.hashCode() else 0
        // this.temp is the Int property, not the local Long.
        result = 31 * result + this.temp
        result = 31 * result + tempMax
        result = 31 * result + tempMin
        result = 31 * result + if (type != null) type!!.hashCode() else 0
        result = 31 * result + if (timeZone != null) timeZone!!.hashCode() else 0
        result = 31 * result + if (weather != null) weather!!.hashCode() else 0
        result = 31 * result + if (weatherText != null) weatherText!!.hashCode() else 0
        result = 31 * result + if (windDir != null) windDir!!.hashCode() else 0
        result = 31 * result + windSpeed
        result = 31 * result + windSymbol
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GeoContainer")
        // The labels reuse the JSON key names (gMTtz, id, long, percipitation, reg, tz) rather
        // than the property names.
        sb.append("(gMTtz=").append(gmtTz)
        sb.append(", countryCode=").append(countryCode)
        sb.append(", id=").append(geoId)
        sb.append(", lat=").append(lat)
        sb.append(", long=").append(lon)
        sb.append(", name=").append(name)
        sb.append(", percipitation=").append(precipitation)
        sb.append(", reg=").append(region)
        sb.append(", temp=").append(temp)
        sb.append(", tempMax=").append(tempMax)
        sb.append(", tempMin=").append(tempMin)
        sb.append(", type=").append(type)
        sb.append(", tz=").append(timeZone)
        sb.append(", weather=").append(weather)
        sb.append(", weatherText=").append(weatherText)
        sb.append(", windDir=").append(windDir)
        sb.append(", windSpeed=").append(windSpeed)
        sb.append(", windSymbol=").append(windSymbol)
        sb.append(")")
        return sb.toString()
    }
}
