/*
 * Callback that reports the end of a history action to onHistoryActionResult, always with refresh
 * true and with the captured active flag and list; the id chooses whether the result passed is
 * FALSE or null.
 */
package es.zenritec.notifications.presentation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryFlagHandler implements Function1 {
    public final int id;
    public final NotificationsHistoryViewModel viewModel;
    public final boolean active;
    public final List notifications;

    public HistoryFlagHandler(NotificationsHistoryViewModel notificationsHistoryViewModel, boolean active, List list, int id) {
        this.id = id;
        this.viewModel = notificationsHistoryViewModel;
        this.active = active;
        this.notifications = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 reports FALSE and any other id reports null; in both branches the Boolean argument
        // is cast but its value is not passed on.
        switch (this.id) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.viewModel.onHistoryActionResult(Boolean.FALSE, this.active, this.notifications, true);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.viewModel.onHistoryActionResult(null, this.active, this.notifications, true);
                return Unit.INSTANCE;
        }
    }
}
