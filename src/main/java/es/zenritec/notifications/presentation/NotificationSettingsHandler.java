/*
 * Runs three actions on a NotificationViewModel, chosen by id. Id 0 works on the configuration
 * repository. In debug mode it turns ads off, stores a NotificationUiState with a new geofencing
 * model and a new permission model, and cancels the geofencing work. Then, if the repository holds
 * the IS_NOTIFICATION_GEO_ENABLED key, it passes a removeGeoNotifications job on the view model
 * scope to BuildersKt.c. Id 1 and any other id both post NavigateToSettings.
 */
package es.zenritec.notifications.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.notifications.presentation.model.GeofencingDisplayModel;
import es.zenritec.notifications.presentation.model.NotificationPermissionDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NotificationSettingsHandler implements Function0 {
    public final int id;
    public final NotificationViewModel viewModel;

    public NotificationSettingsHandler(NotificationViewModel notificationViewModel, int i) {
        this.id = i;
        this.viewModel = notificationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NotificationViewModel notificationViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                ConfigurationUseCase configurationUseCase = notificationViewModel.configUseCase;
                // Both locals read the same repository field of the use case.
                ConfigurationRepositoryContract configurationRepositoryContract = configurationUseCase.repository;
                ConfigurationRepositoryContract configurationRepositoryContract2 = configurationUseCase.repository;
                if (configurationRepositoryContract.isDebugMode()) {
                    configurationRepositoryContract2.setAdsEnabled(false);
                    MutableStateFlow mutableStateFlow = notificationViewModel.mutableNotificationUiState;
                    Object value2;
                    NotificationViewModel.NotificationUiState notificationUiState;
                    // The new GeofencingDisplayModel takes the negation of the isEnabled value
                    // read in this attempt, so a current true becomes false even if the loop
                    // retries.
                    do {
                        value2 = mutableStateFlow.getValue();
                        notificationUiState = (NotificationViewModel.NotificationUiState) value2;
                    } while (!mutableStateFlow.compareAndSet(value2, NotificationViewModel.NotificationUiState.copyWith(notificationUiState, null, false, false, false, new GeofencingDisplayModel(!notificationUiState.geofencing.isEnabled, false, true), new NotificationPermissionDisplayModel(4), 15)));
                    // Work is cancelled only in debug mode, after the state write.
                    notificationViewModel.geofencingWorkManager.cancelWork();
                }
                // This check runs whether or not debug mode is on, and it tests only that the key
                // is present, not its value.
                if (configurationRepositoryContract2.containsKey("IS_NOTIFICATION_GEO_ENABLED")) {
                    BuildersKt.c(ViewModelKt.getViewModelScope(notificationViewModel), null, null, new BaseNotificationViewModel$removeGeoNotifications$1(notificationViewModel, null), 3);
                }
                return Unit.INSTANCE;
            // Id 1 and the default both post NavigateToSettings.
            case 1:
                notificationViewModel.screenFlowStatus.setValue(ScreenFlowStatus.CommonFlow.NavigateToSettings.INSTANCE);
                return Unit.INSTANCE;
            default:
                notificationViewModel.screenFlowStatus.setValue(ScreenFlowStatus.CommonFlow.NavigateToSettings.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
