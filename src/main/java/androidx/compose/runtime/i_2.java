/*
 * A Function2 that binds one captured object b and forwards both call arguments to a helper chosen
 * by tag a. Tags 0 and 1 take a Set and a Snapshot, for a Recomposer or a BufferedChannel. Any
 * other tag passes a RememberManager with an Integer and an untyped value.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferedChannel;

public final /* synthetic */ class i_2 implements Function2 {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    public /* synthetic */ i_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                return Recomposer$recompositionRunner$2.h((Recomposer) this.b, (Set) p1, (Snapshot) p2);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.h((BufferedChannel) this.b, (Set) p1, (Snapshot) p2);
            default:
                return ComposerKt.a((RememberManager) this.b, (Integer) p1, p2);
        }
    }
}
