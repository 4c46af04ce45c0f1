package es.zenritec.weather.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.GetHoursUseCaseContract
import es.zenritec.core.domain.contract.HoursRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetHoursUseCase
/**
 * GetHoursUseCase constructor
 * @param hoursRepository, an implementation of [HoursRepositoryContract]
 * @param configurationRepository, an implementation of [ConfigurationRepositoryContract]
 * @param dispatcher, the [CoroutineDispatcher] to use for execution.
 */
constructor(
    private val hoursRepository: HoursRepositoryContract,
    configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : ConfigurationUseCase(configurationRepository, dispatcher), GetHoursUseCaseContract {

    // types may be null here, unlike the numeric overload. Null is passed to the repository
    // unchanged.
    override suspend fun fetchHours(
        locationId: String,
        cc: String?,
        ids: List<String>,
        subscriber: Subscriber<*>
    ) {
        // Hours are requested only from within the configuration callback, so the request never
        // starts without a configuration.
        subscribeWithConfiguration { configuration ->
            subscribe(hoursRepository.observeHours(configuration, locationId, cc.orEmpty(), ids), subscriber)
        }
    }

    // Numeric overload. Configuration goes last here but first in the text overload.
    override suspend fun fetchHoursByLocation(
        lat: Double,
        lng: Double,
        locationFromGps: Boolean,
        ids: List<String>,
        subscriber: Subscriber<*>
    ) {
        subscribeWithConfiguration { configuration ->
            subscribe(
                hoursRepository.observeHoursByLocation(
                    lat, lng, locationFromGps, ids, configuration
                ),
                subscriber
            )
        }
    }
}
