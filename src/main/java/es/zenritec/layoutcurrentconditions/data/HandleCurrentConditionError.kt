/*
 * Handles a current-conditions failure by logging the location id to Crashlytics and then emitting
 * an error response built from the throwable into the same collector.
 */
package es.zenritec.layoutcurrentconditions.data

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DataResponse<Pair<CurrentConditions, Poi?>>>.handleCurrentConditionError(
    id: String,
    throwable: Throwable
) {
    Firebase.crashlytics.log("error api - getCurrentConditionByLocationId $id")
    // The collector receives an error value instead of the throwable being rethrown.
    emit(BaseRepository.toErrorResponse(throwable))
}
