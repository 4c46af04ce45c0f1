/*
 * A Function2 that takes a Composer and an Integer and calls a composable again with up to ten
 * captured objects in fields c to l, plus the changed-flags int b. Tag 0 takes a
 * ComposableLambdaImpl from c and hands it the nine other objects, the flags, the Composer and the
 * Integer. Any other tag restores the typed parameters of DaysHoursScreen and calls it again with
 * the same arguments.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.weather.presentation.composable.DaysHoursScreenKt;
import es.zenritec.weather.presentation.viewmodel.DaysHourViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapter para ComposableLambdaImpl y lambdas compuestas. */
public final /* synthetic */ class c implements Function2 {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object c;
    public final /* synthetic */ Object d;
    public final /* synthetic */ Object e;
    public final /* synthetic */ Object f;
    public final /* synthetic */ Object g;
    public final /* synthetic */ Object h;
    public final /* synthetic */ Object i;
    public final /* synthetic */ Object j;
    public final /* synthetic */ Object k;
    public final /* synthetic */ Object l;
    public final /* synthetic */ int b;

    /**
     * The last two ints reach the fields in swapped order: i becomes the flags b and i2 becomes
     * the tag a.
     */
    public /* synthetic */ c(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, int i, int i2) {
        this.a = i2;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
        this.f = obj4;
        this.g = obj5;
        this.h = obj6;
        this.i = obj7;
        this.j = obj8;
        this.k = obj9;
        this.l = obj10;
        this.b = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.c;
                // Unlike the default branch, this case passes p2 through and leaves flag handling
                // to ComposableLambdaImpl.k.
                return ComposableLambdaImpl.k(composableLambdaImpl, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.b, (Composer) p1, (Integer) p2);
            default:
                Modifier modifier = (Modifier) this.c;
                DaysHourViewModel viewModel = (DaysHourViewModel) this.d;
                Integer selectedIndex = (Integer) this.e;
                List items = (List) this.f;
                Function1 onItemClick = (Function1) this.g;
                Function0 onRefresh = (Function0) this.h;
                Function1 onDaySelected = (Function1) this.i;
                Function2 hourContent = (Function2) this.j;
                Function0 onBack = (Function0) this.k;
                Function2 bottomContent = (Function2) this.l;
                ((Integer) p2).getClass();
                // ORing with 1 sets the lowest bit of the stored flags before updateChangedFlags;
                // for example, b = 6 becomes 7. The incoming Integer plays no part, so every call
                // reuses the flags captured at construction.
                DaysHoursScreenKt.DaysHoursScreen(modifier, viewModel, selectedIndex, items, onItemClick, onRefresh, onDaySelected, hourContent, onBack, bottomContent, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}
