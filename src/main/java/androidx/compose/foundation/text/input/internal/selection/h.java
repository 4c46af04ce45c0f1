/*
 * Wraps one captured object b as a Function0 and forwards it to a static helper chosen by tag a.
 * Tags 0 to 6 expect a TextFieldSelectionState and route to its gesture, state and
 * Android-specific helpers. Any other tag expects a TextFieldMagnifierNodeImpl28.
 */
package androidx.compose.foundation.text.input.internal.selection;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class h implements Function0 {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    /**
     * The constructor takes the object first and the tag second, while the fields are assigned in
     * the opposite order.
     */
    public /* synthetic */ h(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return TextFieldSelectionState$selectionHandleGestures$2$2.h((TextFieldSelectionState) this.b);
            case 1:
                return TextFieldSelectionState.d((TextFieldSelectionState) this.b);
            case 2:
                return TextFieldSelectionState.n((TextFieldSelectionState) this.b);
            case 3:
                return TextFieldSelectionState.c((TextFieldSelectionState) this.b);
            case 4:
                return TextFieldSelectionState_androidKt.d((TextFieldSelectionState) this.b);
            case 5:
                return TextFieldSelectionState_androidKt.a((TextFieldSelectionState) this.b);
            case 6:
                return TextFieldSelectionState_androidKt.g((TextFieldSelectionState) this.b);
            // The default branch casts b to TextFieldMagnifierNodeImpl28, so a selection state
            // paired with an unlisted tag throws ClassCastException.
            default:
                return TextFieldMagnifierNodeImpl28$restartAnimationJob$1.h((TextFieldMagnifierNodeImpl28) this.b);
        }
    }
}
