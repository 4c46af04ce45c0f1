package es.zenritec.notifications.presentation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryConfirmedHandler implements Function1 {
    public final NotificationsHistoryViewModel viewModel;
    public final boolean active;
    public final List notifications;
    public final boolean refresh;

    public HistoryConfirmedHandler(NotificationsHistoryViewModel notificationsHistoryViewModel, boolean z, List list, boolean z2) {
        this.viewModel = notificationsHistoryViewModel;
        this.active = z;
        this.notifications = list;
        this.refresh = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.viewModel.onHistoryActionResult(Boolean.TRUE, this.active, this.notifications, this.refresh);
        return Unit.INSTANCE;
    }
}
