package es.zenritec.warnings.domain

import es.zenritec.core.domain.contract.WarningsRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetWarningExtremeAlertUseCase(
    private val warningsRepository: WarningsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Subscribes to every warning from getWarningsOverview, with no filtering applied here.
     */
    suspend fun getWarningExtremeAlert(subscriber: Subscriber<Any?>) =
        subscribe(warningsRepository.getWarningsOverview(), subscriber)
}
