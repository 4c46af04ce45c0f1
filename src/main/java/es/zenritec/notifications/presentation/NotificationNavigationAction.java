/*
 * Packs one of four navigation requests on a BaseNotificationViewModel into a no-argument Kotlin
 * function. invoke pushes a ScreenFlowStatus into the view model's mutable screen flow and returns
 * Unit.INSTANCE, as Function0 requires an object result.
 */
package es.zenritec.notifications.presentation;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationNavigationAction implements Function0 {
    // Selects the navigation target emitted by invoke()
    public final int action;
    public final BaseNotificationViewModel viewModel;

    /**
     * Note the argument order: view model first, action code second.
     */
    public NotificationNavigationAction(BaseNotificationViewModel baseNotificationViewModel, int i) {
        this.action = i;
        this.viewModel = baseNotificationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Code 0 opens settings and code 1 navigates back, both leaving error info untouched. Code
        // 2 clears error info, then opens notification settings. Any other code, such as 5 or -1,
        // clears error info, then opens phone settings.
        switch (this.action) {
            case 0:
                this.viewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavigateToSettings.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.clearErrorInfo();
                baseViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavigateToNotificationSettings.INSTANCE);
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel2 = this.viewModel;
                baseViewModel2.clearErrorInfo();
                baseViewModel2.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavigateToPhoneSettings.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
