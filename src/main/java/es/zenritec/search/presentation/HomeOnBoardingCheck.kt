package es.zenritec.search.presentation

import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import kotlinx.coroutines.flow.update

/** Centraliza la decisión Incentive vs tutorial. */
internal class HomeOnBoardingCheck(private val viewModel: SearchViewModel) {

    /** Ordena el Incentive antes del tutorial y nunca muestra ambos a la vez. */
    fun run() {
        // Sin premium el Incentive solo se muestra si no toca intersticial.
        val hasIncentive = if (!viewModel.configurationUseCase.isPremium()) {
            // Without premium the incentive also yields to a pending interstitial. Premium users
            // get it whenever the repository offers one.
            viewModel.configurationUseCase.repository.shouldShowRating() &&
                !InterstitialInteractorContract.shouldShowInterstitial(viewModel.interstitialHelper)
        } else {
            viewModel.configurationUseCase.repository.shouldShowRating()
        }
        when {
            hasIncentive -> {
                viewModel.configurationUseCase.repository.markOnboardingShown()
                val incentive = ScreenFlowStatus.IncentiveFlow.ShowIncentiveFullScreen(
                    ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.HomeSwipe {
                        viewModel.onHomeIncentiveFinished()
                    },
                )
                // The tutorial flag is left as it was, so incentive and tutorial never open together.
                viewModel.mutableScreenFlow.value = incentive
            }
            else -> {
                // The tutorial is considered only when no incentive was chosen. It also yields to
                // a pending interstitial.
                viewModel.uiStateFlow.update {
                    it.copy(
                        showTooltip = !viewModel.configurationUseCase.repository.isOnboardingShown() &&
                            !InterstitialInteractorContract.shouldShowInterstitial(viewModel.interstitialHelper),
                    )
                }
            }
        }
    }
}
