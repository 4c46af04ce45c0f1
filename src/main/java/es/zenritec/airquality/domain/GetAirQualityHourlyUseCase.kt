/*
 * Hourly counterpart of the daily use case. It builds the repository's hourly air-quality flow
 * from location, query and debug flag, and hands that flow with the subscriber to the inherited
 * subscribe.
 */
package es.zenritec.airquality.domain

import javax.inject.Inject
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetAirQualityHourlyUseCase @Inject constructor(private val repository: AirQualityRepositoryContract,
                                 dispatcher: CoroutineDispatcher) :
    BaseUseCase(dispatcher) {

    suspend fun getAirQualityHourly(
        location: String?,
        query: String?,
        checkDebug: Boolean? = true,
        subscriber: Subscriber<Any>
    ) {
        // Null location or query values, and the default true debug flag, are forwarded as given;
        // no checks happen here.
        subscribe(
            repository.getHourlyAirQuality(location, query, checkDebug),
            subscriber
        )
    }
}
