/*
 * Replays a personalization button layout with the captured title resource and BoxActionCallback,
 * choosing by classId: 0 draws horizontalButtonLayout and any other value draws
 * verticalButtonLayout.
 */
package es.zenritec.personalization.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersonalizationButtonLambda implements Function2 {
    public final int classId;
    /**
     * Nullable Integer, passed as-is to either layout.
     */
    public final Integer titleRes;
    public final BoxActionCallback onClick;
    /**
     * Original changed mask; invoke sets bit 0 and passes it through updateChangedFlags, e.g. 6
     * becomes updateChangedFlags(7).
     */
    public final int changed;

    public PersonalizationButtonLambda(Integer titleRes, BoxActionCallback onClick, int changed, int classId) {
        this.classId = classId;
        this.titleRes = titleRes;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument was unboxed above and plays no part in this choice.
        switch (classId) {
            case 0:
                PersonalizationButtonKt.horizontalButtonLayout(this.titleRes, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                PersonalizationButtonKt.verticalButtonLayout(this.titleRes, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
