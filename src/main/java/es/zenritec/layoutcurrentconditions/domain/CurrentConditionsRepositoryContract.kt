/*
 * Declares the single data source the current-conditions feature asks for weather, by place id,
 * city, region, coordinates, nearby location or location name and level. Every method wraps the
 * same nullable triple of page boxes, conditions and place in a DataResponse, so callers must
 * handle each part being absent.
 */
package es.zenritec.layoutcurrentconditions.domain

import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.Box
import kotlinx.coroutines.flow.Flow

/**
 * Flow-returning members observe conditions over time, while the suspend members return one
 * snapshot per call. Each answer is the page's boxes, the current conditions and the place.
 */
interface CurrentConditionsRepositoryContract {
    /**
     * The extras list names additional data types to include with the conditions for this id.
     */
    fun observeConditionsWithExtras(id: String, configurationSettings: ConfigurationSettings, extras: List<DiadDataType>): Flow<DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>>
    fun observeConditionsForCity(id: String, settings: ConfigurationSettings): Flow<DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>>
    /**
     * Takes both a region id and a display name, unlike the id-only variants.
     */
    fun observeConditionsForRegion(regionId: String, regionName: String, settings: ConfigurationSettings): Flow<DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>>
    /**
     * Coordinates are nullable here, whereas fetchConditionsByCoordinates requires both.
     */
    fun observeNearbyConditions(locationName: String, latitude: Double?, longitude: Double?, settings: ConfigurationSettings): Flow<DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>>

    suspend fun fetchCurrentConditions(id: String, configurationSettings: ConfigurationSettings): DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>
    suspend fun fetchConditionsByCoordinates(latitude: Double, longitude: Double, configurationSettings: ConfigurationSettings, extras: List<DiadDataType>): DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>

    /**
     * Has no id parameter, so the location is identified only by its name and level, plus extras.
     */
    fun observeLocationConditions(configurationSettings: ConfigurationSettings, locationName: String, level: String, extras: List<DiadDataType>): Flow<DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>>
    fun observeConditionsForPlace(id: String, name: String, settings: ConfigurationSettings): Flow<DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>>
}
