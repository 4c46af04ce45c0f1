/*
 * Streams hour data as Flow<Any>, either from settings, cc, a hasUserPermissions string and ids,
 * or from coordinates with a fromGps flag and ids; both streams take the ConfigurationSettings to
 * apply.
 */
package es.zenritec.core.domain.contract

import es.zenritec.core.domain.model.ConfigurationSettings
import kotlinx.coroutines.flow.Flow

interface HoursRepositoryContract {
    fun observeHours(
        configurationSettings: ConfigurationSettings,
        cc: String,
        hasUserPermissions: String,
        ids: List<String>
    ): Flow<Any>

    fun observeHoursByLocation(
        latitudeCoordinates: Double,
        longitudeCoordinates: Double,
        fromGps: Boolean,
        ids: List<String>,
        configurationSettings: ConfigurationSettings
    ): Flow<Any>
}
