/*
 * Runs view-model reactions for two callers chosen by kind. For the splash screen it picks a
 * sponsored or the default splash from the sponsor list, then starts privacy and location loading.
 * For air-quality settings it publishes the two method options with one marked selected. The view
 * model is cast to the type each kind expects, so a mismatched pairing throws.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel
import es.zenritec.core.domain.model.Sponsor
import es.zenritec.core.domain.model.SponsorType
import es.zenritec.core.presentation.extensions.parseColorOrNull
import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ViewModelStateUpdate(
    private val viewModel: BaseViewModel,
    private val darkMode: Boolean,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            // Splash sponsorship check
            0 -> {
                viewModel as SplashViewModel
                val sponsors = result as List<Sponsor>

                // Launched without waiting, so the interstitial update may finish after the rest
                // of this branch.
                viewModel.viewModelScope.launch {
                    viewModel.updateInterstitialStatus()
                }
                val provider = viewModel.locationProvider
                val configurationUseCase = viewModel.configurationUseCase
                // Subscribed users and users outside Spain always get the reset splash; only the
                // remaining case looks at sponsors.
                if (configurationUseCase.isUserSubscribed()) {
                    viewModel.resetSplashType()
                } else {
                    if (!configurationUseCase.isSpain()) {
                        viewModel.resetSplashType()
                    } else {
                        // Look for a splash sponsor
                        val splashSponsor =
                            sponsors.find { it.type is SponsorType.SplashSponsor }?.type as? SponsorType.SplashSponsor

                        // The elvis applies only when no splash sponsor is found, because update
                        // returns Unit.
                        splashSponsor?.let { sponsor ->
                            viewModel.endTime = viewModel.endTime?.plusSeconds(2)
                            viewModel.geoLocationChecked = true
                            viewModel.uiStateFlow.update {
                                // When darkMode is true the tablet background URL is chosen,
                                // otherwise the mobile one; missing color strings give null
                                // colors.
                                it.copy(splashType = SplashType.Sponsored(
                                    idSponsor = sponsor.sponsorId,
                                    backgroundUrl = if (darkMode) sponsor.backgroundTabletUrl else sponsor.backgroundMobileUrl,
                                    logoBackgroundUrl = sponsor.topLogoUrl,
                                    logoUrl = sponsor.logoUrl,
                                    backgroundColor = sponsor.backgroundColor?.parseColorOrNull(),
                                    logoText = sponsor.logoText,
                                    logoTextColor = sponsor.logoTextColor?.parseColorOrNull(),
                                ))
                            }
                        } ?: viewModel.resetSplashType()
                    }
                }

                if (viewModel.searchVisible) SplashViewModel.checkSplashTimes(viewModel)

                val hasLocationPermission = provider.isPermissionGranted()

                viewModel.viewModelScope.launch {
                    viewModel.loadPrivacyUrl()
                }
                if (hasLocationPermission) {
                    // Location permission granted
                    viewModel.viewModelScope.launch {
                        viewModel.checkCurrentLocation()
                    }
                }

                // firstLaunch comes from hasLocationPermission, a separate call from the
                // isPermissionGranted check used above.
                viewModel.firstLaunch = provider.hasLocationPermission()
            }
            // Air quality method selection
            else -> {
                viewModel as SettingsAirQualityViewModel
                // A non-Boolean result throws at this cast.
                result as Boolean
                viewModel.mutableUiState.update {
                    // darkMode decides the selection: true marks European and false marks
                    // American, so exactly one method is selected.
                    SettingsAirQualityViewModel.UiState(
                        airQualityMethods = listOf(
                            AirQualityMethodDisplayModel.American(selected = !darkMode),
                            AirQualityMethodDisplayModel.European(selected = darkMode),
                        ),
                    )
                }
            }
        }
    }
}
