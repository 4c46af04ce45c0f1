/*
 * Handles failures of a weather POI flow by logging the POI id to Crashlytics and emitting the
 * repository's error response.
 */
package es.zenritec.layoutcurrentconditions.data

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.model.WeatherPoi
import kotlinx.coroutines.flow.FlowCollector

internal class WeatherPoiByPoiIdErrorHandler(
    private val poiId: String,
    private val repository: CurrentConditionRepository,
) {
    /**
     * The error is emitted into the collector as a DataResponse value and is not rethrown.
     */
    suspend operator fun invoke(
        collector: FlowCollector<DataResponse<WeatherPoi>>,
        error: Throwable
    ) {
        Firebase.crashlytics.log("error api - getCurrentByPoiId $poiId")
        collector.emit(repository.toErrorResponse(error))
    }
}
