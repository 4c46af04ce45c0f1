package es.zenritec.warnings.domain

import es.zenritec.core.domain.contract.WarningsRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetWarningDetailUseCase(
    val warningsRepository: WarningsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun getWarningDataByRegion(regionName: String, subscriber: Subscriber<Any?>) {
        // default settings are built but not passed on
        ConfigurationSettings()
        subscribe(
            warningsRepository.getWarningsById(regionName), subscriber
        )
    }

    /**
     * getWarning is called here with coordinates, passed on as the
     * same strings.
     */
    suspend fun getWarningDataLatLong(lat: String, long: String, subscriber: Subscriber<Any?>) {
        subscribe(
            warningsRepository.getWarning(lat, long), subscriber
        )
    }

    suspend fun getWarningScheduledLatLong(lat: String, long: String, subscriber: Subscriber<Any?>) {
        // Only this method passes settings to the repository, and they are always freshly built
        // defaults.
        subscribe(
            warningsRepository.getWarningsByLocation(
                lat,
                long,
                ConfigurationSettings()
            ), subscriber
        )
    }
}
