/*
 * Subscribes a caller to air quality for one point of interest. The point is passed to the
 * repository's map query together with a settings object, and the resulting flow goes to the
 * inherited subscribe.
 */
package es.zenritec.airquality.domain

import javax.inject.Inject
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetAirQualityMapUseCase @Inject constructor(private val repository: AirQualityRepositoryContract,
    dispatcher: CoroutineDispatcher) :
    BaseUseCase(dispatcher) {

    suspend fun getAirQualityPoiMap(
        poi: Poi,
        subscriber: Subscriber<Any>,
    ) {
        // Each call builds a new default settings object, so no caller-supplied configuration
        // reaches the repository.
        val settings = ConfigurationSettings()

            subscribe(
                repository.getPoiAirQuality(poi, settings),
                subscriber
            )

    }

}
