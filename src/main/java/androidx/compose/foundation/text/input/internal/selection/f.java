/*
 * A no-argument Function0 whose tag a picks one of six static factories. Tags 0 to 3 call mouse
 * selection observer helpers, tag 4 calls the text drag observer, and every other value calls a
 * TextFieldSelectionState helper. Nothing is captured, so two instances with equal tags behave the
 * same.
 */
package androidx.compose.foundation.text.input.internal.selection;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class f implements Function0 {
    public final /* synthetic */ int a;

    public /* synthetic */ f(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return TextFieldSelectionState.TextFieldMouseSelectionObserver.a();
            case 1:
                return TextFieldSelectionState.TextFieldMouseSelectionObserver.b();
            case 2:
                return TextFieldSelectionState.TextFieldMouseSelectionObserver.c();
            case 3:
                return TextFieldSelectionState.TextFieldMouseSelectionObserver.d();
            case 4:
                return TextFieldSelectionState.TextFieldTextDragObserver.b();
            // The default branch also catches negative and out-of-range tags, not just 5.
            default:
                return TextFieldSelectionState.l();
        }
    }
}
