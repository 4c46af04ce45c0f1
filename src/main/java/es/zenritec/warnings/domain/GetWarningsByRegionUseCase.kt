/*
 * Use case that fetches a region's warnings from the repository as a flow and hands that flow to
 * the given view model through collectWarnings.
 */
package es.zenritec.warnings.domain

import es.zenritec.core.domain.contract.WarningsRepositoryContract
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModelSubscriber
import kotlinx.coroutines.CoroutineDispatcher

class GetWarningsByRegionUseCase(
    private val warningsRepository: WarningsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getWarnings(
        region: String,
        isFromHome: Boolean,
        viewModel: BaseViewModelSubscriber
    ) {
        // A fresh default ConfigurationSettings is built on every call, not taken from the caller.
        val flow = warningsRepository.fetchWarnings(
            region,
            ConfigurationSettings()
        )
        flow.collectWarnings(viewModel)
    }

}
