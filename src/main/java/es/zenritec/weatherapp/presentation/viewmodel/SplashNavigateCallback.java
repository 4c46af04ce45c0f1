/*
 * Deferred navigation step for the splash screen. invoke starts a block that receives the view
 * model, a navigation target and an extra string. The block runs on the view model scope, with the
 * main dispatcher from MainDispatcherLoader as its context.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class SplashNavigateCallback implements Function0 {
    public final SplashViewModel viewModel;
    public final String navigationTarget;
    public final String navigationExtra;

    public SplashNavigateCallback(SplashViewModel splashViewModel, String str, String str2) {
        this.viewModel = splashViewModel;
        this.navigationTarget = str;
        this.navigationExtra = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SplashViewModel splashViewModel = this.viewModel;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(splashViewModel);
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // Unlike most callbacks here, invoke returns the coroutine builder's result rather than
        // Unit.
        return BuildersKt.c(viewModelScope, MainDispatcherLoader.a, null, new SplashViewModel$checkAndNavigate$navigateToMainAction$1$action$1$1(splashViewModel, this.navigationTarget, this.navigationExtra, null), 2);
    }
}
