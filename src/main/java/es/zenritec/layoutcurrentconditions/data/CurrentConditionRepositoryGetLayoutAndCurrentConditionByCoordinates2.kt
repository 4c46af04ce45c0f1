/*
 * Builds the navigation layout and current conditions for a location key. It first loads bookmarks
 * (skipped for "home") and the stored personalization layouts. When both coordinates are present,
 * the repository's combined call receives formatted coordinates and emits through the collector.
 * Otherwise a success response is emitted that holds only navigation modules built from the
 * current locations, with null conditions and POI, and the missing coordinates are logged to
 * Crashlytics.
 */
package es.zenritec.layoutcurrentconditions.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.formatCoordinate
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.Box
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CurrentConditionRepositoryGetLayoutAndCurrentConditionByCoordinates2(
    private val settings: ConfigurationSettings,
    private val repository: CurrentConditionRepository,
    private val latitude: Double?,
    private val longitude: Double?,
    private val locationKey: String,
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>>) {
        // Bookmarks are not loaded for the home location
        val bookmarks = if (locationKey != "home") {
            // orEmpty turns a null DAO result into an empty list, so the bookmark list passed on
            // is never null.
            repository.bookmarkDao2.getAllBookmarks().orEmpty()
        } else {
            emptyList()
        }
        val layouts = repository.personalizationDataMapper.mapList(repository.personalizationDao.getAll())

        // Both coordinates must be non-null. If only one is present, the request falls through to
        // the navigation-only branch.
        if (latitude.isNotNull() && longitude.isNotNull()) {
            Timber.k("database")
            Timber.b("no cache currentConditions")
            val formattedLatitude = latitude.formatCoordinate()
            val formattedLongitude = longitude.formatCoordinate()
            repository.getCurrentConditionsAndDiad(
                latitude = formattedLatitude,
                longitude = formattedLongitude,
                locationKey = locationKey,
                settings = settings,
                tileBookmark = bookmarks,
                layout = layouts,
                layoutCollector = collector
            )
        } else {
            // This branch passes the stored layouts to the location mapper. The error handler in
            // the matching "3" class builds its modules without them.
            val navigationModules = repository.locationDataMapper.buildLocations(
                locationKey = locationKey,
                locations = repository.locationProvider.currentLocations(),
                settings = settings,
                layouts = layouts
            )
            collector.emit(BaseRepository.toSuccessResponse(Triple(navigationModules, null, null)))
            // The log is written after the emit, so it records a request that already returned
            // navigation without weather data.
            FirebaseCrashlytics.getInstance().log("error api - getWeatherByCoordinates $latitude / $longitude - $locationKey")
        }
    }
}
