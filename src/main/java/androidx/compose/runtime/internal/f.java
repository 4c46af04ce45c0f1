/*
 * A Function2 over a Composer and an Integer that calls a composable again with eight captured
 * objects in fields c to j and the flags int b. Tag 0 passes the ComposableLambdaImpl in c, the
 * seven other objects and the flags to ComposableLambdaImpl.s. Other tags restore the typed
 * arguments of DragDropList (modifier, arrangement, alignment, padding, items, header, drag state
 * and item content) and call it again.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.compose.component.DragDropListKt;
import es.zenritec.coretemp.presentation.helpers.DragDropListState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final /* synthetic */ class f implements Function2 {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object c;
    public final /* synthetic */ Object d;
    public final /* synthetic */ Object e;
    public final /* synthetic */ Object f;
    public final /* synthetic */ Object g;
    public final /* synthetic */ Object h;
    public final /* synthetic */ Object i;
    public final /* synthetic */ Object j;
    public final /* synthetic */ int b;

    /**
     * As in c, the ninth argument becomes the flags b and the tenth becomes the tag a.
     */
    public /* synthetic */ f(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i, int i2) {
        this.a = i2;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
        this.f = obj4;
        this.g = obj5;
        this.h = obj6;
        this.i = obj7;
        this.j = obj8;
        this.b = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.c;
                return ComposableLambdaImpl.s(composableLambdaImpl, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.b, (Composer) p1, (Integer) p2);
            default:
                Modifier modifier = (Modifier) this.c;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.d;
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.e;
                PaddingValues contentPadding = (PaddingValues) this.f;
                List items = (List) this.g;
                Function2 header = (Function2) this.h;
                DragDropListState dragState = (DragDropListState) this.i;
                Function4 itemContent = (Function4) this.j;
                ((Integer) p2).getClass();
                // b | 1 turns on the lowest flag bit before updateChangedFlags, so 0 becomes 1 and
                // 4 becomes 5. The Integer p2 does not affect the flags passed on.
                DragDropListKt.DragDropList(modifier, verticalArrangement, horizontalAlignment, contentPadding, items, header, dragState, itemContent, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}
