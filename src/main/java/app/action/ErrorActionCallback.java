/*
 * Bundles a screen's error-flow actions into one no-argument Kotlin callback. The constructor
 * captures an action pair, the error info and a mode, and invoke later picks one action of the
 * pair and then runs the error's end action. Null actions are skipped, and the result is always
 * Unit.
 */
package app.action;

import es.zenritec.coretemp.presentation.model.customview.ActionInfoType;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorActionCallback implements Function0 {
    /**
     * Selects which action of the pair runs: only 0 has its own branch, and every other value,
     * negatives included, falls to the second action.
     */
    public final int mode;
    public final ActionInfoType actionInfo;

    public final ScreenFlowStatus.ErrorFlow.ErrorInfo errorInfo;

    public ErrorActionCallback(ActionInfoType actionInfoType, ScreenFlowStatus.ErrorFlow.ErrorInfo errorInfo, int i) {
        this.mode = i;
        this.actionInfo = actionInfoType;
        this.errorInfo = errorInfo;
    }

    // Mode 0 runs the first action, any other mode the second; both then run the error's end action.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function0 firstAction = this.actionInfo.getFirstAction();
                if (firstAction != null) {
                    firstAction.invoke();
                }
                // The end action runs after the chosen action, so it sees whatever that action
                // changed, and it still runs when the chosen action is null.
                Function0 homeFragmentAction = this.errorInfo.getOnEndAction();
                if (homeFragmentAction != null) {
                    homeFragmentAction.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                Function0 secondAction = this.actionInfo.getSecondAction();
                if (secondAction != null) {
                    secondAction.invoke();
                }
                Function0 homeFragmentAction2 = this.errorInfo.getOnEndAction();
                if (homeFragmentAction2 != null) {
                    homeFragmentAction2.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
