/*
 * Holds the Gson-deserialized shape of one day in the daily forecast body. Each field maps a JSON
 * key through SerializedName and has a private setter, so only deserialization fills it. The
 * lateinit fields throw UninitializedPropertyAccessException on read if their key was missing from
 * the JSON.
 */
package es.zenritec.weather.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.CloudinessEntity
import es.zenritec.core.data.model.IconEntity
import es.zenritec.core.data.model.MoonEntity
import es.zenritec.core.data.model.PrecipitationEntity
import es.zenritec.core.data.model.PressureEntity
import es.zenritec.core.data.model.SunEntity
import es.zenritec.core.data.model.TemperatureEntity
import es.zenritec.core.data.model.TimeStampEntity
import es.zenritec.core.data.model.WindEntity

/**
 * Unlike HourEntity, this class does not override equals or hashCode, so two instances compare by
 * identity.
 */
class DayEntity {
    @SerializedName("timestamp")
    lateinit var timestamp: TimeStampEntity
        private set

    /**
     * Icon and wind are the only nullable fields here, so the JSON may omit them without making a
     * later read fail.
     */
    @SerializedName("icon")
    var icon: List<IconEntity>? = null
        private set

    /**
     * The daily maximum and minimum arrive as two separate temperature objects under distinct
     * keys.
     */
    @SerializedName("temperature_max")
    lateinit var temperatureMax: TemperatureEntity
        private set

    @SerializedName("temperature_min")
    lateinit var temperatureMin: TemperatureEntity
        private set

    @SerializedName("wind")
    var wind: WindEntity? = null
        private set

    /**
     * Sun and moon appear only in the daily shape, not in HourEntity.
     */
    @SerializedName("sun")
    lateinit var sun: SunEntity
        private set

    @SerializedName("moon")
    lateinit var moon: MoonEntity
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
}
