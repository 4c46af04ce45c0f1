package es.zenritec.search.presentation

import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import kotlinx.coroutines.flow.update

/** Centraliza la decisión Incentive vs tutorial. */
internal class HomeOnBoardingCheck(private val viewModel: SearchViewModel) {

    /** Ordena el Incentive antes del tutorial y nunca muestra ambos a la vez. */
    fun run() {
        // Sin premium el Incentive solo se muestra si no toca intersticial.
        val hasIncentive = if (!viewModel.billingProvider.isPremium()) {
            // Without premium the incentive also yields to a pending interstitial. Premium users
            // get it whenever the repository offers one.
            viewModel.configurationUseCase.repository.hasHomeIncentive() &&
                !InterstitialInteractorContract.shouldShowInterstitial(viewModel.interstitialInteractor)
        } else {
            viewModel.configurationUseCase.repository.hasHomeIncentive()
        }
        when {
            hasIncentive -> {
                viewModel.configurationUseCase.repository.markHomeIncentiveShown()
                val incentive = ScreenFlowStatus.IncentiveFlow.ShowIncentiveFullScreen(
                    ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.HomeSwipe {
                        viewModel.onHomeIncentiveFinished()
                    },
                )
                viewModel.mutableScreenFlow.value = incentive
                // This branch sets only openOnBoarding. The tutorial flag is left as it was, so
                // incentive and tutorial never open together.
                viewModel.mutableUiStateFlow.update { it.copy(openOnBoarding = Unit) }
            }
            else -> {
                // The tutorial is considered only when no incentive was chosen. It also yields to
                // a pending interstitial.
                viewModel.mutableUiStateFlow.update {
                    it.copy(
                        openTutorialOnBoarding = !viewModel.configurationUseCase.repository.isTutorialShown() &&
                            !InterstitialInteractorContract.shouldShowInterstitial(viewModel.interstitialInteractor),
                    )
                }
            }
        }
    }
}
