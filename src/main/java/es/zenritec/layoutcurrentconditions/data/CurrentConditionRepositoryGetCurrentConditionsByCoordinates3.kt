/*
 * Error handler for the coordinates request: it logs the failing latitude and longitude to
 * Crashlytics, then emits the throwable through the collector as an error response.
 */
package es.zenritec.layoutcurrentconditions.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentConditionRepositoryGetCurrentConditionsByCoordinates3(
    private val repository: CurrentConditionRepository,
    private val latitude: String,
    private val longitude: String
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Pair<CurrentConditions?, Poi?>>?>, throwable: Throwable) {
        FirebaseCrashlytics.getInstance().log("error api - getCurrentConditionByCoordinates $latitude $longitude")
        // The collector receives the failure as a DataResponse value rather than having the
        // throwable rethrown. This lets downstream consumers handle errors like any other
        // emission.
        collector.emit(BaseRepository.toErrorResponse(throwable))
    }
}
