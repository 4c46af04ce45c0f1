/*
 * Connects the days repository to a caller's subscriber. Each fetch first gets the current
 * configuration through the inherited subscribeWithConfiguration. It then builds the repository's
 * observable with that configuration and hands it, with the subscriber, to the inherited
 * subscribe. One entry point is keyed by location id and country code, the other by coordinates.
 */
package es.zenritec.weather.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.DaysRepositoryContract
import es.zenritec.core.domain.contract.GetDaysUseCaseContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetDaysUseCase
/**
 * GetDaysUseCase constructor
 * @param daysRepositoryContract, an implementation of [DaysRepositoryContract]
 * @param configurationRepository, an implementation of [ConfigurationRepositoryContract]
 * @param dispatcher, the [CoroutineDispatcher] to use for execution.
 */
@Inject constructor(
    val daysRepositoryContract: DaysRepositoryContract,
    configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : ConfigurationUseCase(configurationRepository, dispatcher), GetDaysUseCaseContract {

    override suspend fun fetchDays(
        locationId: String,
        cc: String?,
        ids: List<String>,
        subscriber: Subscriber<*>
    ) {
        // A null cc becomes an empty string, so observeDays always receives a non-null code;
        // configuration is its first argument here.
        subscribeWithConfiguration { configuration ->
            subscribe(daysRepositoryContract.observeDays(configuration, locationId, cc.orEmpty(), ids), subscriber)
        }
    }

    override suspend fun fetchDaysByLocation(
        lat: Double,
        lng: Double,
        locationFromGps: Boolean,
        ids: List<String>,
        subscriber: Subscriber<*>
    ) {
        // Coordinates, the GPS flag and ids pass through unchanged, with configuration placed last
        // in this repository call.
        subscribeWithConfiguration { configuration ->
            subscribe(
                daysRepositoryContract.observeDaysByCoordinates(
                    lat, lng, locationFromGps, ids, configuration
                ),
                subscriber
            )
        }
    }
}
