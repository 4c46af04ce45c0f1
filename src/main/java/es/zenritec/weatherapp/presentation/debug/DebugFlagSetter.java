/*
 * Callback that writes a fixed Boolean into a Compose MutableState when invoked: the variant picks
 * the value, TRUE for 0 to 3 and FALSE for 4, 5, 6 and any other number, and every branch returns
 * Unit.
 */
package es.zenritec.weatherapp.presentation.debug;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebugFlagSetter implements Function0 {
    /**
     * Fixed at construction, so the same instance always writes the same value and repeated
     * invocations are idempotent.
     */
    public final int variant;
    /**
     * Shared with the composition that created this callback; setting it schedules a recomposition
     * of whatever reads it.
     */
    public final MutableState state;

    public DebugFlagSetter(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Example: variant 2 hits case 2 and stores TRUE; variant 9 or -1 falls to default and
        // stores FALSE.
        switch (i) {
            case 0:
                int i5 = DebugActivity.INIT_MARKER;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                int i6 = DebugActivity.INIT_MARKER;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                int i7 = DebugActivity.INIT_MARKER;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                int i8 = DebugActivity.INIT_MARKER;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                int i9 = DebugActivity.INIT_MARKER;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                int i10 = DebugActivity.INIT_MARKER;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                int i11 = DebugActivity.INIT_MARKER;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                int i12 = DebugActivity.INIT_MARKER;
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
