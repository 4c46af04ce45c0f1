/*
 * A Function1 that carries one captured object b, with tag a picking among eleven static runtime
 * helpers. The call argument is cast per case. Tags 6 to 9 receive a boxed Double, Float, Integer
 * or Long for the matching snapshot state, the default sends an untyped value to
 * SnapshotMutableStateImpl, and the remaining tags serve movable content, snapshot flow, composer
 * and recomposer callbacks.
 */
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class f implements Function1 {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    public /* synthetic */ f(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) this.b, (NestedMovableContent) obj);
            case 1:
                // The argument is passed without a cast, so the helper receives any Object
                // alongside the MutableScatterSet.
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.i((MutableScatterSet) this.b, obj);
            case 2:
                return ComposerImpl.c(this.b, obj);
            case 3:
                return MovableContentState.a((MovableContentState) this.b, (MovableContentStateReference) obj);
            case 4:
                return Recomposer.a((ControlledComposition) this.b, obj);
            case 5:
                // The argument is cast to Throwable, so a value of any other type throws
                // ClassCastException before the helper runs.
                return Recomposer.g((Recomposer) this.b, (Throwable) obj);
            case 6:
                return SnapshotMutableDoubleStateImpl.f((SnapshotMutableDoubleStateImpl) this.b, (Double) obj);
            case 7:
                return SnapshotMutableFloatStateImpl.f((SnapshotMutableFloatStateImpl) this.b, (Float) obj);
            case 8:
                // The value stays boxed here, so a null argument reaches the helper as null
                // instead of failing on unboxing.
                return SnapshotMutableIntStateImpl.f((SnapshotMutableIntStateImpl) this.b, (Integer) obj);
            case 9:
                return SnapshotMutableLongStateImpl.f((SnapshotMutableLongStateImpl) this.b, (Long) obj);
            default:
                return SnapshotMutableStateImpl.f((SnapshotMutableStateImpl) this.b, obj);
        }
    }
}
