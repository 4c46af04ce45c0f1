/*
 * Exposes day and hour weather structure lookups as suspend calls. Each method asks the repository
 * for a Flow of BaseEntity and passes that Flow, with the caller's optional subscriber, to the
 * inherited collectResult. The dispatcher goes only to the BaseUseCase constructor, and the
 * repository is the only state the class keeps.
 */
package es.zenritec.weather.domain.interactor

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.weather.domain.repository.WeatherStructureRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher

class GetWeatherStructureUseCase (
    private val repository: WeatherStructureRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * The arguments choose the repository query: one location string maps to getDayStructure, and
     * the from/to overload maps to getDayStructureRange.
     */
    suspend fun getDayStructure(
        location: String,
        subscriber: Subscriber<BaseEntity>?
    ) {
        // A new default ConfigurationSettings is built on every call, so callers cannot pass their
        // own settings through this class.
        collectResult(
            repository.getDayStructure(
                location = location,
                config = ConfigurationSettings()
            ),
            subscriber = subscriber
        )
    }

    suspend fun getDayStructure(
        from: String,
        to: String,
        subscriber: Subscriber<BaseEntity>?
    ) {
        collectResult(
            repository.getDayStructureRange(
                from = from,
                to = to,
                config = ConfigurationSettings()
            ),
            subscriber = subscriber
        )
    }

    /**
     * Works like the day methods for hourly data, routing to getHourStructure or
     * getHourStructureRange.
     */
    suspend fun getHourStructure(
        location: String,
        subscriber: Subscriber<BaseEntity>?
    ) {
        collectResult(
            repository.getHourStructure(
                location = location,
                config = ConfigurationSettings()
            ),
            subscriber = subscriber
        )
    }

    suspend fun getHourStructure(
        from: String,
        to: String,
        subscriber: Subscriber<BaseEntity>?
    ) {
        collectResult(
            repository.getHourStructureRange(
                from = from,
                to = to,
                config = ConfigurationSettings()
            ),
            subscriber = subscriber
        )
    }
}
