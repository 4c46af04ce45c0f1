/*
 * No-argument action that dispatches on classId: 0 and 1 invoke the target as a Function0, and any
 * other value calls retryAll on it as a PersonalizationBoxViewModel.
 */
package es.zenritec.personalization.presentation.composable;

import es.zenritec.personalization.presentation.viewmodel.PersonalizationBoxViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int classId;
    /**
     * Its runtime type must match the branch that classId selects, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public RetryAction(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function0) this.target).invoke();
                break;
            case 1:
                ((Function0) this.target).invoke();
                break;
            default:
                ((PersonalizationBoxViewModel) this.target).retryAll();
                break;
        }
        return Unit.INSTANCE;
    }
}
