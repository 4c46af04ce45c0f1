/*
 * Two splash-screen actions. Code 0 runs SplashViewModel.checkSplashTimes, and any other code runs
 * checkAndNavigate with its optional arguments left at their defaults; both return Unit.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashActionCallback implements Function0 {
    public final int action;
    public final SplashViewModel viewModel;

    public SplashActionCallback(SplashViewModel splashViewModel, int i) {
        this.action = i;
        this.viewModel = splashViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        SplashViewModel splashViewModel = this.viewModel;
        switch (i) {
            case 0:
                SplashViewModel.checkSplashTimes(splashViewModel);
                break;
            default:
                SplashViewModel.checkAndNavigate$default(splashViewModel, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
