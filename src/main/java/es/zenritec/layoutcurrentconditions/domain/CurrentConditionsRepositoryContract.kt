package es.zenritec.layoutcurrentconditions.domain

import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import kotlinx.coroutines.flow.Flow

/**
 * Flow-returning members observe conditions over time, while the suspend members return one
 * snapshot per call.
 */
interface CurrentConditionsRepositoryContract {
    fun observeConditionsWithExtras(id: String, configurationSettings: ConfigurationSettings, extras: List<DiadDataType>): Flow<CurrentConditions>
    fun observeConditionsForCity(id: String, settings: ConfigurationSettings): Flow<CurrentConditions>
    fun observeConditionsForRegion(regionId: String, regionName: String, settings: ConfigurationSettings): Flow<CurrentConditions>
    /**
     * Coordinates are nullable here, so a nearby lookup can be requested with only a location
     * name; fetchConditionsByCoordinates requires both.
     */
    fun observeNearbyConditions(locationName: String, latitude: Double?, longitude: Double?, settings: ConfigurationSettings): Flow<CurrentConditions>

    suspend fun fetchCurrentConditions(id: String, configurationSettings: ConfigurationSettings): CurrentConditions
    suspend fun fetchConditionsByCoordinates(latitude: Double, longitude: Double, configurationSettings: ConfigurationSettings, extras: List<DiadDataType>): CurrentConditions

    fun observeLocationConditions(configurationSettings: ConfigurationSettings, locationName: String, level: String, extras: List<DiadDataType>): Flow<CurrentConditions>
    fun observeConditionsForPlace(id: String, name: String, settings: ConfigurationSettings): Flow<CurrentConditions>
}
