/*
 * Emits a navigation event for one of several view models sharing BaseViewModel, and actionId
 * decides both which concrete type the view model is cast to and which event is sent. Ids 1 to 3
 * send back navigation from the air quality, language and general settings view models. Id 0 sends
 * HomePagerViewModel to settings. Every other id sends back navigation from
 * SubscriptionDetailViewModel.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenFlowNavigator implements Function0 {
    public final int actionId;
    public final BaseViewModel viewModel;

    /**
     * The id must match the view model's type. For example, id 2 with a SettingsViewModel throws
     * ClassCastException when invoked.
     */
    public ScreenFlowNavigator(BaseViewModel baseViewModel, int i) {
        this.actionId = i;
        this.viewModel = baseViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        BaseViewModel baseViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1:
                SettingsAirQualityViewModel settingsAirQualityViewModel = (SettingsAirQualityViewModel) baseViewModel;
                settingsAirQualityViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return unit;
            case 2:
                SettingsLanguageViewModel settingsLanguageViewModel = (SettingsLanguageViewModel) baseViewModel;
                settingsLanguageViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return unit;
            case 3:
                SettingsViewModel settingsViewModel = (SettingsViewModel) baseViewModel;
                settingsViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return unit;
            case 0:
                ((HomePagerViewModel) baseViewModel).getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavigateToSettings.INSTANCE);
                return unit;
            // Any id outside 0 to 3, negatives included, casts to SubscriptionDetailViewModel.
            default:
                ((SubscriptionDetailViewModel) baseViewModel).getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return unit;
        }
    }
}
