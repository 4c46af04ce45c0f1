/*
 * Declares the data operations the air-quality use cases rely on. All four return a Flow of
 * untyped values, and the use cases below hand those flows to their subscribers.
 */
package es.zenritec.airquality.domain

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.Flow

interface AirQualityRepositoryContract {
    fun getPoiAirQuality(poi: Poi, configurationSettings: ConfigurationSettings): Flow<Any>
    /**
     * Unlike the other three, this one is suspending, so it may do work before its Flow is
     * returned.
     */
    suspend fun getPoiAirQualityFlow(poi: Poi, configurationSettings: ConfigurationSettings): Flow<Any>
    fun getDailyAirQuality(location: String?, query: String?, checkDebug: Boolean? = true): Flow<Any>
    fun getHourlyAirQuality(location: String?, query: String?, checkDebug: Boolean? = true): Flow<Any>
}
