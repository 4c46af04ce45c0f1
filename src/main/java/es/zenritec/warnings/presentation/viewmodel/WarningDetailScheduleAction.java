/*
 * Defers a data load on a WarningDetailBaseViewModel as a Kotlin Function0, chosen by actionId: by
 * coordinates or by tab. Both loads receive the two stored ids and a schedule day.
 */
package es.zenritec.warnings.presentation.viewmodel;

import es.zenritec.core.domain.model.ScheduleDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WarningDetailScheduleAction implements Function0 {
    // 0: load by coordinates, any other value: load by tab
    public final int actionId;
    public final String firstId;
    public final ScheduleDay schedule;
    public final String secondId;
    public final WarningDetailBaseViewModel viewModel;

    /**
     * Argument order is view model, first id, second id, schedule, then actionId.
     */
    public WarningDetailScheduleAction(WarningDetailBaseViewModel warningDetailBaseViewModel, String str, String str2, ScheduleDay scheduleDay, int i) {
        this.actionId = i;
        this.viewModel = warningDetailBaseViewModel;
        this.firstId = str;
        this.secondId = str2;
        this.schedule = scheduleDay;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                WarningDetailBaseViewModel warningDetailBaseViewModel = this.viewModel;
                ScheduleDay scheduleDay = this.schedule;
                // Only the coordinates path fills a missing schedule, resolving it from the view
                // model's arguments. The tab path passes the stored value unchanged, even when it
                // is null.
                if (scheduleDay == null) {
                    scheduleDay = warningDetailBaseViewModel.resolveScheduleDay(warningDetailBaseViewModel.getArguments());
                }
                warningDetailBaseViewModel.loadDataFromLatLong(this.firstId, this.secondId, scheduleDay);
                break;
            default:
                this.viewModel.loadDataFromTab(this.firstId, this.secondId, this.schedule);
                break;
        }
        return Unit.INSTANCE;
    }
}
