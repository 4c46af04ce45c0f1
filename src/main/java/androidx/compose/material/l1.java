/*
 * A Function0 that captures two objects, c and b, and passes both to one of seven static helpers
 * chosen by tag a. The helpers span drawer, snackbar, anchored drag, backdrop and swipe-to-dismiss
 * code. Cases 0 and 1 pair a state with a CoroutineScope, while case 5 and the default pair a
 * value with a Function1.
 */
package androidx.compose.material;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class l1 implements Function0 {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object c;
    public final /* synthetic */ Object b;

    /**
     * The tag comes first, then c, then b, so the field declared last receives the third argument.
     */
    public /* synthetic */ l1(int i, Object obj, Object obj2) {
        this.a = i;
        this.c = obj;
        this.b = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return DrawerKt$BottomDrawer$1.e((BottomDrawerState) this.c, (CoroutineScope) this.b);
            case 1:
                return DrawerKt$ModalDrawer$1.h((DrawerState) this.c, (CoroutineScope) this.b);
            case 2:
                return SnackbarHostKt$FadeInFadeOutWithScale$1$1.b((SnackbarData) this.c, (FadeInFadeOutState) this.b);
            case 3:
                // Case 3 passes b without a cast, so any object type reaches
                // AnchoredDraggableState.a.
                return AnchoredDraggableState.a((AnchoredDraggableState) this.c, this.b);
            case 4:
                return BackdropScaffoldKt.m((BackdropScaffoldState) this.c, (Density) this.b);
            case 5:
                return DrawerKt.f((DrawerValue) this.c, (Function1) this.b);
            default:
                return SwipeToDismissKt.d((DismissValue) this.c, (Function1) this.b);
        }
    }
}
