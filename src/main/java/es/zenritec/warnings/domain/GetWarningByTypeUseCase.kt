/*
 * Fetches the warnings for one type and region from the warnings repository and passes the
 * resulting flow to the base class's executeFlow, which delivers results to the given subscriber.
 */
package es.zenritec.warnings.domain

import es.zenritec.core.domain.contract.WarningsRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetWarningByTypeUseCase
    constructor(
        private val warningsRepository: WarningsRepositoryContract,
        dispatcher: CoroutineDispatcher,
    ) : BaseUseCase(dispatcher) {
        suspend fun getWarningByTypeUseCase(
            type: String,
            regionId: String,
            subscriber: Subscriber<Any?>,
        ) {
            // A new default ConfigurationSettings is built on every call, so no settings are kept
            // between calls.
            val config = ConfigurationSettings()
            executeFlow(warningsRepository.getWarningByType(type, regionId, config), subscriber)
        }
    }
