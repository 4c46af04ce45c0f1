/*
 * Hands the repository's warnings schedule to a subscriber through subscribe from BaseUseCase,
 * which is built with the injected dispatcher.
 */
package es.zenritec.warnings.domain

import es.zenritec.core.domain.contract.WarningsRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetWarningInfoUseCase @Inject constructor(
    private val warningsRepository: WarningsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Takes no region or position: getWarningsSchedule is called with no arguments, and its result
     * goes straight to the given subscriber.
     */
    suspend fun getWarningData(subscriber: Subscriber<Any?>) {
        // default settings are built but not passed on
        ConfigurationSettings()
        subscribe(
            warningsRepository.getWarningsSchedule(), subscriber
        )

    }
}
