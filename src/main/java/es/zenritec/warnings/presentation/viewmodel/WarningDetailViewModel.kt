/*
 * Uses the base warning detail behaviour unchanged and only sets the toolbar title to
 * warnings_detail.
 */
package es.zenritec.warnings.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.helpers.ShareHelper
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper
import javax.inject.Inject

@HiltViewModel
class WarningDetailViewModel @Inject constructor(
    useCase: GetWarningDetailUseCase,
    shareHelper: ShareHelper,
    mapper: WarningDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : WarningDetailBaseViewModel(
    useCase = useCase,
    shareHelper = shareHelper,
    mapper = mapper,
    configurationUseCase = configurationUseCase
) {

    /**
     * The title must be set before calling super, because the base reads toolbarTitle as the
     * toolbar's screenName.
     */
    override fun handleEvent(toolbarIconData: Any?) {
        toolbarTitle = "warnings_detail"
        super.handleEvent(toolbarIconData)
    }
}
