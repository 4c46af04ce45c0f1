/*
 * Maps a numeric kind to one action on SplashViewModel, so one class can serve as several
 * no-argument callbacks. Kind 0 branches on subscription status, kind 1 calls checkAndNavigate,
 * kinds 2 and 3 adjust the consent-ready state and the stored time, kind 4 emits an external
 * navigation, and any other kind accepts all consent and checks permissions.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.core.domain.extensions.ExtensionsKt;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.weatherapp.presentation.viewmodel.SplashActionCallback;
import es.zenritec.weatherapp.presentation.viewmodel.SplashEventHandler;
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class SplashViewModelCallback implements Function0 {
    public final int kind;
    public final SplashViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SplashViewModel splashViewModel = this.viewModel;
                BillingProvider billingProvider = splashViewModel.billingProvider;
                // A null billing provider is handled like an unsubscribed user and takes the
                // checkAndNavigate path with argument 1.
                if (billingProvider != null && billingProvider.isSubscribed()) {
                    splashViewModel.didomiManager.onSubscribed();
                    splashViewModel.checkPermissions();
                } else {
                    SplashViewModel.checkAndNavigate(splashViewModel, 1);
                }
                return Unit.INSTANCE;
            case 1:
                SplashViewModel splashViewModel2 = this.viewModel;
                // getClass throws NullPointerException on a null view model before
                // checkAndNavigate is reached.
                splashViewModel2.getClass();
                SplashViewModel.checkAndNavigate(splashViewModel2, 2);
                return Unit.INSTANCE;
            case 2:
                SplashViewModel splashViewModel3 = this.viewModel;
                StateFlow uiState = splashViewModel3.uiState;
                // The consent check starts only when an interstitial was shown, neither search nor
                // permission request is pending, and the ready flag is clear; for example
                // interstitialShown true, both fields null and cmpReadyFlag false starts it, while
                // a pending showSearch skips it.
                if (splashViewModel3.interstitialShown && ((SplashViewModel.UiState) uiState.getValue()).showSearch == null && ((SplashViewModel.UiState) uiState.getValue()).showRequestPermissions == null && !splashViewModel3.cmpReadyFlag) {
                    splashViewModel3.baseCheckDidomi(splashViewModel3.didomiManager, splashViewModel3.billingProvider, ViewModelKt.getViewModelScope(splashViewModel3), new SplashEventHandler(splashViewModel3, 3), new SplashActionCallback(splashViewModel3, 0), new SplashActionCallback(splashViewModel3, 1));
                }
                // These steps run whether or not the check started, and the ready flag is cleared
                // afterward in every case.
                splashViewModel3.updateCurrentTime();
                splashViewModel3.setCmpReady(false);
                // showSearch is read fresh from uiState here, not taken from the value tested
                // above.
                if (ExtensionsKt.isNotNull(((SplashViewModel.UiState) uiState.getValue()).showSearch)) {
                    splashViewModel3.checkPermissions();
                }
                return Unit.INSTANCE;
            case 3:
                SplashViewModel splashViewModel4 = this.viewModel;
                // With no stored time yet the current instant is written directly; otherwise
                // updateCurrentTime refreshes it; in both cases the ready flag is then set.
                if (splashViewModel4.getCurrentTime() == null) {
                    splashViewModel4.currentTime = Instant.now();
                } else {
                    splashViewModel4.updateCurrentTime();
                }
                splashViewModel4.setCmpReady(true);
                return Unit.INSTANCE;
            case 4:
                SplashViewModel splashViewModel5 = this.viewModel;
                splashViewModel5.mutableScreenFlow.setValue(new ScreenFlowStatus.TopLevelFlow.NavigateToExternal(splashViewModel5.notificationId));
                return Unit.INSTANCE;
            default:
                SplashViewModel splashViewModel6 = this.viewModel;
                splashViewModel6.cmpReadyFlag = false;
                splashViewModel6.didomiManager.didomi.setUserAgreeToAll();
                splashViewModel6.checkPermissions();
                return Unit.INSTANCE;
        }
    }

    public SplashViewModelCallback(SplashViewModel splashViewModel, int i) {
        this.kind = i;
        this.viewModel = splashViewModel;
    }
}
