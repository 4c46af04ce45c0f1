/*
 * Runs two navigation actions chosen by id, each using two untyped values whose types depend on
 * that id. Id 0 takes a NotificationViewModel and a list of NotificationsConfigTypes, clears the
 * error info, then opens a notification channel. Any other id takes a toolbar model and a
 * NotificationsHistoryViewModel, and navigates back only when the toolbar model is null.
 */
package es.zenritec.notifications.presentation;

import es.zenritec.coretemp.presentation.helpers.SafeLiveData;
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes;
import es.zenritec.coretemp.presentation.model.customview.ToolbarActionModeDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class NotificationFlowHandler implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public NotificationFlowHandler(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                NotificationViewModel notificationViewModel = (NotificationViewModel) this.first;
                List list = (List) this.second;
                notificationViewModel.clearErrorInfo();
                SafeLiveData safeLiveData = notificationViewModel.screenFlowStatus;
                // A list of exactly one type sends the channelId of the value CollectionsKt.C
                // returns for it; an empty list or several types send an empty string instead.
                if (list.size() == 1) {
                    safeLiveData.setValue(new ScreenFlowStatus.CommonFlow.NavigateToNotificationChannel(((NotificationsConfigTypes) CollectionsKt.C(list)).channelId));
                } else {
                    safeLiveData.setValue(new ScreenFlowStatus.CommonFlow.NavigateToNotificationChannel(""));
                }
                return Unit.INSTANCE;
            default:
                ToolbarActionModeDisplayModel toolbarActionModeDisplayModel = (ToolbarActionModeDisplayModel) this.first;
                NotificationsHistoryViewModel notificationsHistoryViewModel = (NotificationsHistoryViewModel) this.second;
                // A non-null toolbar model leaves navigation unchanged.
                if (toolbarActionModeDisplayModel == null) {
                    notificationsHistoryViewModel.screenFlowStatus.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
