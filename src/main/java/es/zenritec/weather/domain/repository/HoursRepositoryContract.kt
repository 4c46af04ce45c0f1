/*
 * Declares hourly forecast access: a Flow by location key and optional city name, and a
 * non-suspending fetch returning untyped Any?.
 */
package es.zenritec.weather.domain.repository

import es.zenritec.core.domain.model.ConfigurationSettings
import kotlinx.coroutines.flow.Flow

interface HoursRepositoryContract {
    fun getHoursFlow(
        locationKey: String,
        cityName: String?,
        configurationSettings: ConfigurationSettings
    ): Flow<*>

    fun fetchHours(
        locationKey: String,
        configurationSettings: ConfigurationSettings
    ): Any?

}
