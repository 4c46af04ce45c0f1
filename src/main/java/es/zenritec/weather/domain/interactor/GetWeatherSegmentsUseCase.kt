/*
 * Fetches weather segments from the segment repository either by coordinates or by a location id.
 * Both paths run inside subscribeWithConfiguration, inherited from ConfigurationUseCase, which
 * supplies the configuration. The repository result then goes, through the inherited subscribe, to
 * the caller's subscriber.
 */
package es.zenritec.weather.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.weather.domain.repository.WeatherSegmentRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The configuration repository and dispatcher are not kept here; they are only passed on to the
 * base class.
 */
class GetWeatherSegmentsUseCase(
    private val weatherSegmentRepositoryContract: WeatherSegmentRepositoryContract,
    configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
    ) : ConfigurationUseCase(
    configurationRepository = configurationRepository,
    dispatcher = dispatcher
) {
    /**
     * Latitude and longitude are forwarded unchanged, with no range check at this level.
     */
    suspend fun getWeatherSegmentsByCoordinates(
        latitude: Double,
        longitude: Double,
        subscriber: Subscriber<Any?>
    ) {
        subscribeWithConfiguration { configuration ->
            weatherSegmentRepositoryContract.getSegments(
                latitude = latitude,
                longitude = longitude,
                configuration = configuration
            ).let { subscribe(it, subscriber) }
        }
    }

    /**
     * The location id goes to getSegmentsByPlace as given, without validation.
     */
    suspend fun getWeatherSegmentsByLocationId(
        locationId: String,
        subscriber: Subscriber<Any?>
    ) {
        subscribeWithConfiguration { configuration ->
            weatherSegmentRepositoryContract.getSegmentsByPlace(
                locationId = locationId,
                configuration = configuration
            ).let { subscribe(it, subscriber) }
        }
    }
}
