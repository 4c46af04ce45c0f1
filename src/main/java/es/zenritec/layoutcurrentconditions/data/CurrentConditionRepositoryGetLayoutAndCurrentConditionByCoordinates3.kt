/*
 * Error handler for the layout-and-conditions request. It logs the coordinates and location key to
 * Crashlytics, then still emits a success response. That response carries navigation modules built
 * from the current locations, with null conditions and POI, so consumers get navigation even
 * though the request failed. The throwable itself is not read.
 */
package es.zenritec.layoutcurrentconditions.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.Box
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentConditionRepositoryGetLayoutAndCurrentConditionByCoordinates3(
    private val settings: ConfigurationSettings,
    private val repository: CurrentConditionRepository,
    private val latitude: Double?,
    private val longitude: Double?,
    private val locationKey: String
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>>, throwable: Throwable) {
        FirebaseCrashlytics.getInstance().log("error api - getWeatherByCoordinates $latitude / $longitude - $locationKey")
        // No layouts are passed here, unlike the missing-coordinates branch, so the mapper builds
        // the modules from the key, locations and settings alone.
        val navigationModules = repository.locationDataMapper.buildLocations(
            locationKey = locationKey,
            locations = repository.locationProvider.currentLocations(),
            settings = settings
        )
        collector.emit(BaseRepository.toSuccessResponse(Triple(navigationModules, null, null)))
    }
}
