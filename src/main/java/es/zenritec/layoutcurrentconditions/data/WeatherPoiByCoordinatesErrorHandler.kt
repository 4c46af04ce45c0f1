/*
 * Reports a failed coordinate lookup by passing a message with the latitude and longitude, plus
 * the Crashlytics instance, to a_2.s. It then emits, once, the error response that
 * BaseRepository.toErrorResponse builds from the throwable.
 */
package es.zenritec.layoutcurrentconditions.data

import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.model.WeatherPoi
import kotlinx.coroutines.flow.FlowCollector

internal class WeatherPoiByCoordinatesErrorHandler(
    private val latitude: String,
    private val longitude: String,
) {

    suspend fun handle(collector: FlowCollector<DataResponse<WeatherPoi>>, error: Throwable) {
        a_2.s(
            "error api - getCurrentConditionByCoordinates ", latitude, " ", longitude, Firebase.crashlytics
        )
        val response = BaseRepository.toErrorResponse<WeatherPoi>(error)
        collector.emit(response)
    }
}
