/*
 * Declares how daily forecasts are obtained: suspend fetches by location key or coordinates, a
 * non-suspending lookup by city key, and a Flow of days.
 */
package es.zenritec.weather.domain.repository

import es.zenritec.core.domain.model.ConfigurationSettings
import kotlinx.coroutines.flow.Flow

interface DaysRepositoryContract {

    /**
     * Results are typed Any?, so callers must cast to whatever an implementation returns.
     */
    suspend fun fetchDaysForLocation(
        locationKey: String,
        configurationSettings: ConfigurationSettings
    ): Any?

    suspend fun fetchDaysForCoordinates(
        latitude: Double,
        longitude: Double,
        configurationSettings: ConfigurationSettings
    ): Any?

    fun getDaysSettings(
        cityKey: String,
        configurationSettings: ConfigurationSettings,
    ): Any?

    fun getDaysFlow(
        location: String?,
        cityName: String?,
        configurationSettings: ConfigurationSettings
    ): Flow<*>

}
