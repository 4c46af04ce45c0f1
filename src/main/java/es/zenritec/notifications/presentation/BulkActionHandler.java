/*
 * Runs bulk actions from the notification history screen on a NotificationsHistoryViewModel; the
 * id chosen at construction picks the action, and notifications holds the list it works on. Branch
 * 0 rewrites every item with both copyWith flags false, stores that list with false as the state's
 * second argument, and passes null to updateToolbar. The other branches collect the selected items
 * and hand them to handleAction as a Read, Unread or Delete action. They then store a matching
 * analytics event in the UI state. Every state write uses a compareAndSet retry loop on
 * mutableUiState.
 */
package es.zenritec.notifications.presentation;

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.notifications.presentation.model.NotificationHistoryAction;
import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BulkActionHandler implements Function0 {
    /**
     * 0 resets the items, 1 marks the selection read, 2 marks it unread, and any other value
     * deletes it.
     */
    public final int id;
    public final NotificationsHistoryViewModel viewModel;
    /**
     * Branch 0 copies every item; the other branches act only on items whose getSelected is true.
     */
    public final List notifications;

    public BulkActionHandler(NotificationsHistoryViewModel notificationsHistoryViewModel, List list, int i) {
        this.id = i;
        this.viewModel = notificationsHistoryViewModel;
        this.notifications = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        Object value2;
        Object value3;
        Object value4;
        NotificationsHistoryViewModel notificationsHistoryViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                MutableStateFlow mutableStateFlow = notificationsHistoryViewModel.mutableUiState;
                NotificationsHistoryViewModel.NotificationHistoryUiState notificationHistoryUiState;
                ArrayList arrayList;
                // The copies are rebuilt on each retry, but they depend only on notifications and
                // not on the value read, so every attempt yields the same list;
                // collectionSizeOrDefault presizes the ArrayList from the source size, or 10 if it
                // is not a collection.
                do {
                    value3 = mutableStateFlow.getValue();
                    notificationHistoryUiState = (NotificationsHistoryViewModel.NotificationHistoryUiState) value3;
                    List<NotificationHistoryDisplayModel> list = this.notifications;
                    Iterable iterable = list;
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (NotificationHistoryDisplayModel notificationHistoryDisplayModel : list) {
                        arrayList.add(NotificationHistoryDisplayModel.copyWith(notificationHistoryDisplayModel, false, false, 255));
                    }
                } while (!mutableStateFlow.compareAndSet(value3, NotificationsHistoryViewModel.NotificationHistoryUiState.copyWith(notificationHistoryUiState, arrayList, false, null, null, null, 28)));
                // updateToolbar gets null here, the same call HistoryHandler makes when it resets
                // the items in edit mode.
                notificationsHistoryViewModel.updateToolbar(null);
                return Unit.INSTANCE;
            case 1:
                Iterable<NotificationHistoryDisplayModel> iterable2 = this.notifications;
                ArrayList arrayList2 = new ArrayList();
                // If nothing is selected, the action is still sent, with an empty list.
                for (NotificationHistoryDisplayModel notificationHistoryDisplayModel2 : iterable2) {
                    if (notificationHistoryDisplayModel2.getSelected()) {
                        arrayList2.add(notificationHistoryDisplayModel2);
                    }
                }
                // handleAction is called before the event is stored, and the stored state change
                // passes null for the list, so only the event argument and the false flag are set.
                notificationsHistoryViewModel.handleAction(new NotificationHistoryAction.Read(arrayList2));
                // The event carries click, read, bulk and the inbox screen name, with every other
                // argument null.
                MutableStateFlow mutableStateFlow2 = notificationsHistoryViewModel.mutableUiState;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, NotificationsHistoryViewModel.NotificationHistoryUiState.copyWith((NotificationsHistoryViewModel.NotificationHistoryUiState) value2, null, false, null, null, new EventTrackDisplayModel("click", "read", "bulk", "settings_notifications_inbox", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388592), 15)));
                return Unit.INSTANCE;
            case 2:
                // Same steps as branch 1, but it sends an Unread action and tracks unread.
                Iterable<NotificationHistoryDisplayModel> iterable3 = this.notifications;
                ArrayList arrayList3 = new ArrayList();
                for (NotificationHistoryDisplayModel notificationHistoryDisplayModel3 : iterable3) {
                    if (notificationHistoryDisplayModel3.getSelected()) {
                        arrayList3.add(notificationHistoryDisplayModel3);
                    }
                }
                notificationsHistoryViewModel.handleAction(new NotificationHistoryAction.Unread(arrayList3));
                MutableStateFlow mutableStateFlow3 = notificationsHistoryViewModel.mutableUiState;
                do {
                    value = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value, NotificationsHistoryViewModel.NotificationHistoryUiState.copyWith((NotificationsHistoryViewModel.NotificationHistoryUiState) value, null, false, null, null, new EventTrackDisplayModel("click", "unread", "bulk", "settings_notifications_inbox", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388592), 15)));
                return Unit.INSTANCE;
            default:
                // Any other id deletes the selected items and tracks a delete event.
                Iterable<NotificationHistoryDisplayModel> iterable4 = this.notifications;
                ArrayList arrayList4 = new ArrayList();
                for (NotificationHistoryDisplayModel notificationHistoryDisplayModel4 : iterable4) {
                    if (notificationHistoryDisplayModel4.getSelected()) {
                        arrayList4.add(notificationHistoryDisplayModel4);
                    }
                }
                notificationsHistoryViewModel.handleAction(new NotificationHistoryAction.Delete(arrayList4));
                MutableStateFlow mutableStateFlow4 = notificationsHistoryViewModel.mutableUiState;
                do {
                    value4 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value4, NotificationsHistoryViewModel.NotificationHistoryUiState.copyWith((NotificationsHistoryViewModel.NotificationHistoryUiState) value4, null, false, null, null, new EventTrackDisplayModel("click", "delete", "bulk", "settings_notifications_inbox", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388592), 15)));
                return Unit.INSTANCE;
        }
    }
}
