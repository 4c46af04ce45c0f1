package es.zenritec.weather.presentation.composable

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

/**
 * Opens the sponsor link of the detail screen as an external destination, if there is one.
 */
internal class SponsorClickReference(
    private val viewModel: WeatherDetailViewModel
) : Function0<Unit> {
    /**
     * Does nothing when sponsorIconId is null; otherwise its value becomes the external navigation
     * target.
     */
    override fun invoke() {
        viewModel.sponsorIconId?.let { url ->
            viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToExternal(url)
        }
    }
}
