/*
 * Implements a composable body that receives a Composer and a boxed int and runs one of three
 * composables with the stored action, selected by kind; the first two also get the received int
 * and their results are returned.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import es.zenritec.personalization.presentation.composable.ErrorDataBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2 {

    public final /* synthetic */ int kind;

    public final /* synthetic */ Function0 action;

    public final /* synthetic */ int changed;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final Integer integer = (Integer)o2;
        switch (this.kind) {
            case 0: {
                return ReportDrawnKt.c(this.action, this.changed, composer, (int)integer);
            }
            case 1: {
                return ReportDrawnKt.d(this.action, this.changed, composer, (int)integer);
            }
            default: {
                // The boxed argument is only unboxed here; the error box gets the stored flags
                // with bit 0 set instead, so a stored 6 becomes updateChangedFlags(7).
                integer.intValue();
                ErrorDataBoxKt.ErrorDataBox(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Flags come first and kind second, the reverse of field order.
     */
    public /* synthetic */ i_2(final int n, final int n2, final Function0 action) {
        this.kind = n2;
        this.action = action;
        this.changed = n;
    }
}
