/*
 * Navigation actions for WidgetConfigViewModel, picked by actionId. Id 1 opens the privacy policy
 * externally. Id 0 first sets the last UI state field to false and then navigates to settings. Any
 * other id navigates back.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WidgetConfigNavigator implements Function0<Unit> {
    public final int actionId;
    public final WidgetConfigViewModel viewModel;

    public WidgetConfigNavigator(WidgetConfigViewModel widgetConfigViewModel, int i) {
        this.actionId = i;
        this.viewModel = widgetConfigViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.actionId;
        WidgetConfigViewModel widgetConfigViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1:
                widgetConfigViewModel.getMutableScreenFlow().setValue(new ScreenFlowStatus.CommonFlow.NavigateToExternal(widgetConfigViewModel.getPrivacyPolicy()));
                return unit;
            case 0:
                MutableStateFlow<WidgetConfigViewModel.WidgetConfigUiState> mutableStateFlow = widgetConfigViewModel.getUiStateFlow();
                WidgetConfigViewModel.WidgetConfigUiState value = mutableStateFlow.getValue();
                WidgetConfigViewModel.WidgetConfigUiState widgetConfigUiState = value;
                // Every field is copied unchanged except the last, which is set to false. The loop
                // rereads the state and retries until compareAndSet succeeds, so a concurrent
                // change to other fields is kept.
                while (!mutableStateFlow.compareAndSet(value, widgetConfigUiState.copy(widgetConfigUiState.getShowClock(), widgetConfigUiState.getBackgroundTypeTransparent(), widgetConfigUiState.getWidgetWeather(), widgetConfigUiState.getSelectedTab(), widgetConfigUiState.getSelectedWeatherInfoRadioButton(), widgetConfigUiState.getSelectedPoi(), widgetConfigUiState.isGeolocated(), widgetConfigUiState.getPoiGeo(), widgetConfigUiState.isLoading(), widgetConfigUiState.getHasLocation(), false))) {
                    value = mutableStateFlow.getValue();
                    widgetConfigUiState = value;
                }
                // The settings event is emitted only after the state write succeeds, so the state
                // already holds false when it goes out.
                widgetConfigViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavigateToSettings.INSTANCE);
                return unit;
            default:
                widgetConfigViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return unit;
        }
    }
}
