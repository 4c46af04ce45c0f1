/*
 * Callback that passes the captured notification list on to a NotificationsHistoryCallback when a
 * result arrives. Id 0 passes new copies of every item, made with copyWith and both flags false,
 * and leaves the captured list unchanged. Any other id passes the captured list as it is and never
 * reads the argument.
 */
package es.zenritec.notifications.presentation;

import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListResultHandler implements Function1 {
    public final int id;
    public final NotificationsHistoryCallback callback;
    public final ArrayList notifications;

    public ListResultHandler(NotificationsHistoryCallback notificationsHistoryCallback, ArrayList arrayList, int id) {
        this.id = id;
        this.callback = notificationsHistoryCallback;
        this.notifications = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The Boolean argument is cast but unused, so the copies are passed whatever its
                // value.
                NotificationsHistoryCallback notificationsHistoryCallback = this.callback;
                ArrayList<NotificationHistoryDisplayModel> notifications = this.notifications;
                ArrayList resetNotifications = new ArrayList(CollectionsKt.collectionSizeOrDefault(notifications, 10));
                for (NotificationHistoryDisplayModel notificationHistoryDisplayModel : notifications) {
                    resetNotifications.add(NotificationHistoryDisplayModel.copyWith(notificationHistoryDisplayModel, false, false, 503));
                }
                notificationsHistoryCallback.invoke(resetNotifications);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.notifications);
                return Unit.INSTANCE;
        }
    }
}
