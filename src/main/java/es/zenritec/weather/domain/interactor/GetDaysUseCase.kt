package es.zenritec.weather.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.DaysRepositoryContract
import es.zenritec.core.domain.contract.GetDaysUseCaseContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetDaysUseCase
/**
 * GetDaysUseCase constructor
 * @param daysRepositoryContract, an implementation of [DaysRepositoryContract]
 * @param configurationRepository, an implementation of [ConfigurationRepositoryContract]
 * @param dispatcher, the [CoroutineDispatcher] to use for execution.
 */
constructor(
    private val daysRepositoryContract: DaysRepositoryContract,
    configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : ConfigurationUseCase(configurationRepository, dispatcher), GetDaysUseCaseContract {

    // Text coordinates are forwarded unparsed. Configuration is passed first here, unlike the
    // coordinate overload.
    override suspend fun getDays(
        latitude: String,
        longitude: String,
        types: List<String>,
        callback: Subscriber
    ) {
        // The repository call sits inside the configuration callback, so the days request always
        // carries the resolved configuration and is not made before it.
        subscribeWithConfiguration { configuration ->
            subscribe(daysRepositoryContract.observeDays(configuration, latitude, longitude,types), callback)
        }
    }

    // Numeric overload. updatePosition and types go straight to the repository, with configuration
    // passed last.
    override suspend fun getDays(
        latitude: Double,
        longitude: Double,
        updatePosition: Boolean,
        types: List<String>,
        callback: Subscriber
    ) {
        subscribeWithConfiguration { configuration ->
            subscribe(
                daysRepositoryContract.observeDaysByCoordinates(
                    latitude, longitude, updatePosition, types, configuration
                ),
                callback
            )
        }
    }
}
