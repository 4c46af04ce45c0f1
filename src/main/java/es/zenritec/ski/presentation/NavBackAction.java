/*
 * Packs several zero-argument callbacks into one Function0 and picks the behaviour from id when it
 * is invoked. Ids 0, 2 and 4, and any id not matched, post ScreenFlowStatus.CommonFlow.NavBack to
 * the target view model's mutableScreenFlow. Ids 1, 3 and 5 run the target as a SkiLoadAction. The
 * toolbar back icons in SkiCamsObserver (id 0) and SkiInfoViewModelObserver (id 2) are built from
 * it.
 */
package es.zenritec.ski.presentation;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavBackAction implements Function0 {

    public final int id;

    public final Object target;

    public NavBackAction(Object obj, int i2) {
        this.id = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch casts target, so the cast must match the id; for example, id 2 with a
        // SkiCamsViewModel throws ClassCastException.
        switch (this.id) {
            case 0:
                ((SkiCamsViewModel) this.target).mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SkiLoadAction) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((SkiInfoViewModel) this.target).mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((SkiLoadAction) this.target).invoke();
                return Unit.INSTANCE;
            case 4:
                ((SkiTrackMapInfoViewModel) this.target).mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((SkiLoadAction) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((SkiViewModel) this.target).mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
