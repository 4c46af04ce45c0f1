/*
 * Two parameterless actions for PersonalizeHomeScreenViewModel, chosen by actionId: id 0 emits a
 * back navigation, and any other id nulls one field of the UI state.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PersonalizeHomeScreenActions implements Function0 {
    public final int actionId;
    public final PersonalizeHomeScreenViewModel viewModel;

    public PersonalizeHomeScreenActions(PersonalizeHomeScreenViewModel personalizeHomeScreenViewModel, int i) {
        this.actionId = i;
        this.viewModel = personalizeHomeScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        PersonalizeHomeScreenViewModel personalizeHomeScreenViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                personalizeHomeScreenViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return unit;
            default:
                MutableStateFlow mutableStateFlow = personalizeHomeScreenViewModel.getUiState();
                Object value = mutableStateFlow.getValue();
                PersonalizeHomeScreenViewModel.UiState uiState = (PersonalizeHomeScreenViewModel.UiState) value;
                // The copy keeps the favorites data and both analytics values and passes null as
                // its second argument. The loop rereads the state and retries until compareAndSet
                // succeeds, so a concurrent update to the kept fields is not lost.
                while (!mutableStateFlow.compareAndSet(value, uiState.copy(uiState.getFavoritesData(), null, uiState.getHomeScreenAnalytics(), uiState.getNotificationAnalytics()))) {
                    value = mutableStateFlow.getValue();
                    uiState = (PersonalizeHomeScreenViewModel.UiState) value;
                }
                return unit;
        }
    }
}
