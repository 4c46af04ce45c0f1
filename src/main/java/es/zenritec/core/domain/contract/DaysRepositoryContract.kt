/*
 * Loads day data by location id or by coordinates. The two suspend fetches return a single Any
 * result, while the two observe methods return Flow<Any> streams, and every call takes the
 * ConfigurationSettings to apply.
 */
package es.zenritec.core.domain.contract

import es.zenritec.core.domain.model.ConfigurationSettings
import kotlinx.coroutines.flow.Flow

interface DaysRepositoryContract {
    suspend fun fetchDaysByCoordinates(
        latitudeCoordinates: Double,
        longitudeCoordinates: Double,
        configurationSettings: ConfigurationSettings
    ): Any

    suspend fun fetchDays(
        locationId: String,
        configurationSettings: ConfigurationSettings
    ): Any

    /**
     * Unlike fetchDaysByCoordinates, also takes fromGps and ids and returns a stream rather than
     * one result.
     */
    fun observeDaysByCoordinates(
        latitudeCoordinates: Double,
        longitudeCoordinates: Double,
        fromGps: Boolean,
        ids: List<String>,
        configurationSettings: ConfigurationSettings
    ): Flow<Any>

    fun observeDays(
        configurationSettings: ConfigurationSettings,
        cc: String,
        hasUserPermissions: String,
        ids: List<String>
    ): Flow<Any>
}
