/*
 * Turns a failure while loading location conditions into exactly one emitted response. It first
 * passes a message with the poi and location ids, plus the Crashlytics instance, to a_2.s. It then
 * converts the throwable with BaseRepository.toErrorResponse. For the "home" location it emits a
 * success instead: a fallback layout built from the repository mapper, whether location is
 * enabled, and the settings, with null conditions and null poi. Any other location id gets the
 * error response.
 */
package es.zenritec.layoutcurrentconditions.data

import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.layoutcurrentconditions.data.mapper.LocationDataEntityMapper
import kotlinx.coroutines.flow.FlowCollector

internal class LayoutConditionsByLocationErrorHandler(
    private val settings: ConfigurationSettings,
    private val repository: CurrentConditionRepository,
    private val poiId: String,
    private val locationId: String,
) {

    suspend fun handle(
        collector: FlowCollector<DataResponse<Triple<List<Box>, CurrentConditions?, Poi?>>>,
        error: Throwable,
    ) {
        a_2.s(
            "error api - getWeatherByLocationId ", poiId, " - ", locationId, Firebase.crashlytics
        )
        // The error payload is built before the branch, so it is computed even when the home
        // fallback ignores it.
        val errorResponse =
            BaseRepository.toErrorResponse<Triple<List<Box>, CurrentConditions?, Poi?>>(error).error
        val response = when (locationId) {
            "home" -> {
                val fallbackData = LocationDataEntityMapper.toFallbackLayout(
                    mapper = repository.locationDataMapper,
                    locationName = locationId,
                    isLocationEnabled = repository.currentWeatherLocationApi.isLocationEnabled(),
                    configurationSettings = settings,
                )
                BaseRepository.successResponse(Triple(fallbackData, null, null))
            }

            else -> {
                DataResponse.ErrorResponse<Triple<List<Box>, CurrentConditions?, Poi?>>(errorResponse)
            }
        }
        collector.emit(response)
    }
}
