/*
 * One Function1 class serves three callbacks: the int tag a picks which static helper receives the
 * captured object b together with the call argument. Tags 0 and 1 pass a
 * TextFieldMagnifierNodeImpl28 with a Density or a DpSize, and any other tag passes a
 * TextFieldSelectionState with an Offset.
 */
package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class a_2 implements Function1 {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    public /* synthetic */ a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The casts are not checked against the tag, so pairing a tag with the wrong captured type
        // throws ClassCastException here.
        switch (this.a) {
            case 0:
                return TextFieldMagnifierNodeImpl28.b((TextFieldMagnifierNodeImpl28) this.b, (Density) obj);
            case 1:
                return TextFieldMagnifierNodeImpl28.a((TextFieldMagnifierNodeImpl28) this.b, (DpSize) obj);
            default:
                return TextFieldSelectionState$cursorHandleGestures$2$3.h((TextFieldSelectionState) this.b, (Offset) obj);
        }
    }
}
