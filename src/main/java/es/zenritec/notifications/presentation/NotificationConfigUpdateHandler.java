/*
 * Handles the outcome of changing one notification setting, given by configType, on a
 * NotificationViewModel. Ids 0 and 2 only record true and false respectively in the view model
 * state. Id 1 writes false through setNotificationEnabled and records false, and the default does
 * the same with true. Both of those branches then call onRequestFailed and show the no-connection
 * bottom message.
 */
package es.zenritec.notifications.presentation;

import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes;
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationConfigUpdateHandler implements Function1 {
    public final int id;
    public final NotificationViewModel viewModel;
    public final NotificationsConfigTypes configType;

    public NotificationConfigUpdateHandler(NotificationViewModel notificationViewModel, NotificationsConfigTypes notificationsConfigTypes, int i) {
        this.id = i;
        this.viewModel = notificationViewModel;
        this.configType = notificationsConfigTypes;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NotificationViewModel notificationViewModel = this.viewModel;
        NotificationsConfigTypes notificationsConfigTypes = this.configType;
        switch (this.id) {
            // The Boolean argument is cast but ignored; this branch always records true.
            case 0:
                ((Boolean) obj).booleanValue();
                NotificationViewModel.updateNotificationState(notificationViewModel, notificationsConfigTypes, true);
                return Unit.INSTANCE;
            case 1:
                // Writes false to the stored configuration as well as to the view model state, so
                // the two agree before the failure is reported.
                ConfigurationUseCase configurationUseCase = notificationViewModel.configUseCase;
                configurationUseCase.setNotificationEnabled(notificationsConfigTypes, false);
                NotificationViewModel.updateNotificationState(notificationViewModel, notificationsConfigTypes, false);
                notificationViewModel.onRequestFailed();
                notificationViewModel.screenFlowStatus.setValue(new ScreenFlowStatus.ErrorFlow.BottomErrorInfo(BottomInfoType.NoConnectionNotificationError.INSTANCE));
                return Unit.INSTANCE;
            // Same as id 0 but records false.
            case 2:
                ((Boolean) obj).booleanValue();
                NotificationViewModel.updateNotificationState(notificationViewModel, notificationsConfigTypes, false);
                return Unit.INSTANCE;
            // Same as id 1 but writes and records true.
            default:
                ConfigurationUseCase configurationUseCase2 = notificationViewModel.configUseCase;
                configurationUseCase2.setNotificationEnabled(notificationsConfigTypes, true);
                NotificationViewModel.updateNotificationState(notificationViewModel, notificationsConfigTypes, true);
                notificationViewModel.onRequestFailed();
                notificationViewModel.screenFlowStatus.setValue(new ScreenFlowStatus.ErrorFlow.BottomErrorInfo(BottomInfoType.NoConnectionNotificationError.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
