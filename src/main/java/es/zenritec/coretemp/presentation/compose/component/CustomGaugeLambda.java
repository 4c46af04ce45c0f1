/*
 * Replays a CustomGauge call when Compose restarts its scope. The constructor stores the nine
 * values of the first call plus its changed and default masks, and invoke passes them back in the
 * same order with the current Composer. Only the changed mask is adjusted, by setting bit 0 and
 * applying updateChangedFlags. defaultFlags goes through as captured, and the runtime's int
 * argument is read but not used.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomGaugeLambda implements Function2 {
    public final Modifier modifier;
    public final long firstLong;
    public final int firstInt;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long secondLong;
    public final int secondInt;
    public final boolean thirdFlag;
    public final int changedFlags;
    /**
     * Passed last to CustomGauge without updateChangedFlags, so whatever the first call recorded
     * in it reaches the replay unchanged.
     */
    public final int defaultFlags;

    public CustomGaugeLambda(Modifier modifier, long firstLong, int firstInt, String text, boolean firstFlag, boolean secondFlag, long secondLong, int secondInt, boolean thirdFlag, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.firstInt = firstInt;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondLong = secondLong;
        this.secondInt = secondInt;
        this.thirdFlag = thirdFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Modifier modifier = this.modifier;
        long firstLong = this.firstLong;
        int firstInt = this.firstInt;
        String text = this.text;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        long secondLong = this.secondLong;
        int secondInt = this.secondInt;
        boolean thirdFlag = this.thirdFlag;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The two longs, the two ints and the three booleans each share a type, so swapping any
        // pair within a type still compiles but passes the wrong values.
        CustomGaugeKt.CustomGauge(modifier, firstLong, firstInt, text, firstFlag, secondFlag, secondLong, secondInt, thirdFlag, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
