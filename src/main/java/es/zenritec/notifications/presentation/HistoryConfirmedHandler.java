/*
 * Callback that forwards a confirmed history action: it always reports TRUE, together with the
 * active flag, list and refresh value captured at construction.
 */
package es.zenritec.notifications.presentation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryConfirmedHandler implements Function1 {
    public final NotificationsHistoryViewModel viewModel;
    public final boolean active;
    public final List notifications;
    public final boolean refresh;

    public HistoryConfirmedHandler(NotificationsHistoryViewModel notificationsHistoryViewModel, boolean active, List list, boolean refresh) {
        this.viewModel = notificationsHistoryViewModel;
        this.active = active;
        this.notifications = list;
        this.refresh = refresh;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The argument is only cast, so a non-Boolean throws ClassCastException; its value does
        // not change what is reported.
        this.viewModel.onHistoryActionResult(Boolean.TRUE, this.active, this.notifications, this.refresh);
        return Unit.INSTANCE;
    }
}
