/*
 * Handles two actions of the notifications history screen, chosen by id, on a target whose type
 * depends on that id. For id 0 the target is a NotificationsHistoryFragment whose view model is
 * used. In edit mode, that branch rewrites every item with both copyWith flags false, stores the
 * state with false as its second argument and clears the toolbar; outside edit mode it posts
 * NavBack. Any other id takes a NotificationsHistoryViewModel, stores the state with true as that
 * argument, and rebuilds the toolbar from the stored notifications.
 */
package es.zenritec.notifications.presentation;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HistoryHandler implements Function0 {
    public final int id;
    /**
     * Holds a fragment for id 0 and a view model for any other id; a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    public HistoryHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        ArrayList arrayList;
        switch (this.id) {
            case 0:
                NotificationsHistoryViewModel notificationsHistoryViewModel = ((NotificationsHistoryFragment) this.target).getViewModel();
                // editMode is read from uiState once, before the update loop, and decides between
                // resetting the items and navigating back.
                if (((NotificationsHistoryViewModel.NotificationHistoryUiState) notificationsHistoryViewModel.uiState.getValue()).editMode) {
                    MutableStateFlow mutableStateFlow = notificationsHistoryViewModel.mutableUiState;
                    Object value2;
                    NotificationsHistoryViewModel.NotificationHistoryUiState notificationHistoryUiState;
                    // The list is rebuilt from the value read in each attempt, so a retry after
                    // another thread's update resets the current items rather than stale ones.
                    do {
                        value2 = mutableStateFlow.getValue();
                        notificationHistoryUiState = (NotificationsHistoryViewModel.NotificationHistoryUiState) value2;
                        Iterable iterable = notificationHistoryUiState.notifications;
                        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(NotificationHistoryDisplayModel.copyWith((NotificationHistoryDisplayModel) it.next(), false, false, 255));
                        }
                    } while (!mutableStateFlow.compareAndSet(value2, NotificationsHistoryViewModel.NotificationHistoryUiState.copyWith(notificationHistoryUiState, arrayList, false, null, null, null, 28)));
                    notificationsHistoryViewModel.updateToolbar(null);
                } else {
                    notificationsHistoryViewModel.screenFlowStatus.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                NotificationsHistoryViewModel notificationsHistoryViewModel2 = (NotificationsHistoryViewModel) this.target;
                MutableStateFlow mutableStateFlow2 = notificationsHistoryViewModel2.mutableUiState;
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value, NotificationsHistoryViewModel.NotificationHistoryUiState.copyWith((NotificationsHistoryViewModel.NotificationHistoryUiState) value, null, true, null, null, null, 29)));
                // buildToolbarModel receives the notifications read back from uiState after the
                // state write.
                notificationsHistoryViewModel2.updateToolbar(notificationsHistoryViewModel2.buildToolbarModel(((NotificationsHistoryViewModel.NotificationHistoryUiState) notificationsHistoryViewModel2.uiState.getValue()).notifications));
                return Unit.INSTANCE;
        }
    }
}
