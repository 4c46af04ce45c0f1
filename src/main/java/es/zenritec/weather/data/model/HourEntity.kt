/*
 * Holds the Gson-deserialized shape of one hour in the hourly forecast body. It defines value
 * equality, a hash and a readable string over all ten mapped fields, so two hours with equal
 * contents are interchangeable in sets, maps and comparisons. Fields have private setters and are
 * filled only during deserialization. Reading a lateinit field whose key was absent throws.
 */
package es.zenritec.weather.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.CloudinessEntity
import es.zenritec.core.data.model.HumidityEntity
import es.zenritec.core.data.model.IconEntity
import es.zenritec.core.data.model.PrecipitationEntity
import es.zenritec.core.data.model.PressureEntity
import es.zenritec.core.data.model.TemperatureEntity
import es.zenritec.core.data.model.TimeStampEntity
import es.zenritec.core.data.model.UvEntity
import es.zenritec.core.data.model.WindEntity

class HourEntity {
    @SerializedName("timestamp")
    lateinit var timestamp: TimeStampEntity
        private set

    @SerializedName("icon")
    var icon: List<IconEntity>? = null
        private set

    @SerializedName("temperature")
    lateinit var temperature: TemperatureEntity
        private set

    /**
     * feels_like is a full TemperatureEntity read from its own key, not a number inside
     * temperature.
     */
    @SerializedName("feels_like")
    lateinit var feelsLike: TemperatureEntity
        private set

    @SerializedName("wind")
    var wind: WindEntity? = null
        private set

    @SerializedName("humidity")
    lateinit var humidity: HumidityEntity
        private set

    @SerializedName("pressure")
    lateinit var pressure: PressureEntity
        private set

    @SerializedName("cloudiness")
    lateinit var cloudiness: CloudinessEntity
        private set

    @SerializedName("precipitation")
    lateinit var precipitation: PrecipitationEntity
        private set

    @SerializedName("uv")
    lateinit var uv: UvEntity
        private set

    /**
     * Compares all ten fields, and each comparison uses that field's own equals. Because the class
     * is final, the is-check cannot match a subclass. Nullable icon and wind count as equal when
     * both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HourEntity) return false

        if (timestamp != other.timestamp) return false
        if (icon != other.icon) return false
        if (temperature != other.temperature) return false
        if (feelsLike != other.feelsLike) return false
        if (wind != other.wind) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (cloudiness != other.cloudiness) return false
        if (precipitation != other.precipitation) return false
        if (uv != other.uv) return false

        return true
    }

    /**
     * Combines the same ten fields as equals, so equal entities always hash alike. Each step
     * multiplies the running value by 31 and adds the next hash, and a null icon or wind adds 0.
     * If any lateinit field was never set, this call throws.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + temperature.hashCode()
        result = 31 * result + feelsLike.hashCode()
        result = 31 * result + (wind?.hashCode() ?: 0)
        result = 31 * result + humidity.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + cloudiness.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + uv.hashCode()
        return result
    }

    /**
     * Lists every field through string templates, so a missing lateinit field also throws here.
     */
    override fun toString(): String {
        return "HourEntity(timestamp=$timestamp, icon=$icon, temperature=$temperature, feelsLike=$feelsLike, " +
            "wind=$wind, humidity=$humidity, pressure=$pressure, cloudiness=$cloudiness, " +
            "precipitation=$precipitation, uv=$uv)"
    }
}
