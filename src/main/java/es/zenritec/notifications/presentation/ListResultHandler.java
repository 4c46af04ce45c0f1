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

    public ListResultHandler(NotificationsHistoryCallback notificationsHistoryCallback, ArrayList arrayList, int i) {
        this.id = i;
        this.callback = notificationsHistoryCallback;
        this.notifications = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((Boolean) obj).booleanValue();
                NotificationsHistoryCallback notificationsHistoryCallback = this.callback;
                ArrayList<NotificationHistoryDisplayModel> arrayList2 = this.notifications;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (NotificationHistoryDisplayModel notificationHistoryDisplayModel : arrayList2) {
                    arrayList3.add(NotificationHistoryDisplayModel.copyWith(notificationHistoryDisplayModel, false, false, 503));
                }
                notificationsHistoryCallback.invoke(arrayList3);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.notifications);
                return Unit.INSTANCE;
        }
    }
}
