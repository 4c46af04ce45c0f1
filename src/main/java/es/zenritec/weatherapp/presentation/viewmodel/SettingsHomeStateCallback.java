/*
 * Updates the settings home page UiState held in a MutableStateFlow. Action 0 takes a Poi and
 * stores its detailed display model in the state. Any other code recomputes the selected radio
 * button from the location provider. Both branches use a read, copy and compareAndSet loop, so an
 * update that races with another writer is retried on the fresh value instead of overwriting it.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.core.domain.model.Poi;
import es.zenritec.coretemp.domain.helper.LocationProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsHomeStateCallback implements Function1 {
    public final int action;
    public final SettingsHomePageViewModel viewModel;

    public SettingsHomeStateCallback(SettingsHomePageViewModel settingsHomePageViewModel, int i) {
        this.action = i;
        this.viewModel = settingsHomePageViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                Poi poi = (Poi) obj;
                SettingsHomePageViewModel settingsHomePageViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = settingsHomePageViewModel.uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    SettingsHomePageViewModel.UiState uiState = (SettingsHomePageViewModel.UiState) value;
                    // mapDetailed runs inside the loop, so a failed compareAndSet repeats the
                    // mapping as well.
                    if (mutableStateFlow.compareAndSet(value, SettingsHomePageViewModel.UiState.copy$default(uiState, 2, settingsHomePageViewModel.poiDisplayMapper.mapDetailed(poi, null, null), 2))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                SettingsHomePageViewModel settingsHomePageViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow2 = settingsHomePageViewModel2.uiState;
                LocationProvider locationProvider = settingsHomePageViewModel2.locationProvider;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    SettingsHomePageViewModel.UiState uiState2 = (SettingsHomePageViewModel.UiState) value2;
                    // Rule: if location is enabled, 0 is selected; otherwise, if permission is
                    // granted, 1 is selected; otherwise the previous selection is kept. Example:
                    // enabled false and granted true selects 1. The provider is queried again on
                    // each retry.
                    if (mutableStateFlow2.compareAndSet(value2, SettingsHomePageViewModel.UiState.copy$default(uiState2, locationProvider.isLocationEnabled() ? Integer.valueOf(0) : locationProvider.isPermissionGranted() ? Integer.valueOf(1) : uiState2.selectedRadioButton, null, 6))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
