/*
 * Two variants of a settings callback, and both start SettingsViewModel's getConfigLayout block in
 * the view model scope. Action 0 passes the received Integer into the block. Any other code
 * ignores the argument and passes null instead.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class SettingsConfigCallback implements Function1 {
    public final int action;
    public final SettingsViewModel viewModel;

    public SettingsConfigCallback(SettingsViewModel settingsViewModel, int i) {
        this.action = i;
        this.viewModel = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // The argument must be an Integer or null; any other type throws
                // ClassCastException here.
                Integer it = (Integer) obj;
                SettingsViewModel settingsViewModel = this.viewModel;
                BuildersKt.c(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsViewModel$getConfigLayout$1(settingsViewModel, it, null), 3);
                break;
            default:
                SettingsViewModel settingsViewModel2 = this.viewModel;
                BuildersKt.c(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new SettingsViewModel$getConfigLayout$1(settingsViewModel2, null, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
