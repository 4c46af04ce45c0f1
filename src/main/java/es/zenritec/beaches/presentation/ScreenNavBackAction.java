/*
 * A Function0 that performs one of three actions chosen by caseId: 0 posts NavBack to a
 * BeachInfoViewModel's screen flow, 1 reruns a BeachInfoRetryAction, and any other value posts
 * NavBack to a BeachesViewModel.
 */
package es.zenritec.beaches.presentation;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenNavBackAction implements Function0 {
    /**
     * Typed as Object because its actual type depends on caseId; a mismatched pair throws
     * ClassCastException in invoke.
     */
    public final Object target;
    public final int caseId;

    public ScreenNavBackAction(Object object, int n) {
        this.caseId = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                ((BeachInfoViewModel) target).mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
            }
            case 1: {
                ((BeachInfoRetryAction) target).invoke();
                break;
            }
            default: {
                ((BeachesViewModel) target).mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
