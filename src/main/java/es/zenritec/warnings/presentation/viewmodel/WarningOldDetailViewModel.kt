/*
 * Sets up the shared warning-detail view model for the older layout. The constant oldDesign flag
 * makes hasExtraDetails always return true. Every event first sets the toolbar title key and then
 * goes to the base class's handling.
 */
package es.zenritec.warnings.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.helpers.ShareHelper
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper
import javax.inject.Inject

@HiltViewModel
class WarningOldDetailViewModel @Inject constructor(
    getWarningDetailUseCase: GetWarningDetailUseCase,
    helper: ShareHelper,
    mapper: WarningDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : WarningDetailBaseViewModel(getWarningDetailUseCase, helper, mapper, configurationUseCase) {

    val oldDesign = true

    override fun hasExtraDetails(): Boolean {
        return oldDesign
    }

    override fun handleEvent(eventType: Any?) {
        // Set before super.handleEvent, so anything the base handling reads from toolbarTitle sees
        // this key.
        toolbarTitle = "warnings_detail"
        super.handleEvent(eventType)
    }
}
