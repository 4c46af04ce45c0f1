/*
 * Implements a composable body that receives a Composer and a boxed int and passes the stored
 * one-argument action to one of three composables selected by kind; the first two also get the
 * received int and their results are returned.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import es.zenritec.core.presentation.composable.OnLifecycleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class l implements Function2 {

    public final /* synthetic */ int kind;

    /**
     * Passed through unchanged to whichever composable kind selects.
     */
    public final /* synthetic */ Function1 action;

    public final /* synthetic */ int changed;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final Integer integer = (Integer)o2;
        switch (this.kind) {
            case 0: {
                return ReportDrawnKt.g(this.action, this.changed, composer, (int)integer);
            }
            case 1: {
                return ReportDrawnKt.b(this.action, this.changed, composer, (int)integer);
            }
            default: {
                // The int argument is discarded here and the stored flags are used with bit 0
                // forced on, so a stored 2 becomes updateChangedFlags(3).
                integer.intValue();
                OnLifecycleEventKt.OnLifecycleEvent(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Order is flags, then kind, then action, unlike the field order.
     */
    public /* synthetic */ l(final int n, final int n2, final Function1 action) {
        this.kind = n2;
        this.action = action;
        this.changed = n;
    }
}
