/*
 * Replays a TabButtonItem call when Compose restarts its scope. The constructor stores the ten
 * values of the first call, including a Shape, three longs, a float and the click handler, plus
 * two int masks. invoke forwards all of them in the constructor's order, together with the
 * Composer the runtime supplies.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabButtonItemLambda implements Function2 {
    /**
     * Declared first but passed tenth, right after floatValue, which matches the constructor and
     * TabButtonItem.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Shape shape;
    /**
     * The three longs share a type, so their position in the constructor call is the only thing
     * that keeps each in its slot.
     */
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    /**
     * Sits between the longs and onClick, both in the constructor and in the call.
     */
    public final float floatValue;
    public final int changedFlags;
    /**
     * Unlike the second word in BaseCtaLambda, this one is never passed through
     * updateChangedFlags.
     */
    public final int secondChangedFlags;

    public TabButtonItemLambda(Modifier modifier, String text, boolean firstFlag, boolean secondFlag, Shape shape, long firstLong, long secondLong, long thirdLong, float floatValue, Function0 onClick, int changedFlags, int secondChangedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.shape = shape;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.floatValue = floatValue;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.secondChangedFlags = secondChangedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        int secondChangedFlags = this.secondChangedFlags;
        Modifier modifier = this.modifier;
        String text = this.text;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        Function0 onClick = this.onClick;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first flags word gets the low bit, because the forced-restart bit lives there.
        // The second word is the default mask and is passed on unchanged. changedArg is read and dropped.
        TabButtonItemKt.TabButtonItem(modifier, text, firstFlag, secondFlag, this.shape, this.firstLong, this.secondLong, this.thirdLong, this.floatValue, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), secondChangedFlags);
        return Unit.INSTANCE;
    }
}
