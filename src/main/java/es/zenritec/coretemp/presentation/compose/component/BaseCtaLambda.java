/*
 * Replays a baseCta call when Compose restarts its scope, holding eleven captured values and three
 * int masks and handing them back through invoke. It carries two changed words and a separate
 * default mask. Both changed words go through updateChangedFlags, but only the first gets bit 0,
 * and defaultFlags goes on as captured. The field order differs from the constructor's parameter
 * order, and the constructor follows the same order as baseCta's arguments, so callers must match
 * the constructor signature.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BaseCtaLambda implements Function2 {
    public final Modifier modifier;
    public final BoxDisplayModel boxDisplayModel;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function1 function1Callback;
    public final Function0 function0Callback;
    public final Function3 content;
    public final int changedFlags;
    /**
     * Second changed word, for parameters the first word has no room for; it is normalized by
     * updateChangedFlags but is not given bit 0.
     */
    public final int secondChangedFlags;
    /**
     * Passed as baseCta's last int and never run through updateChangedFlags, unlike both changed
     * words.
     */
    public final int defaultFlags;
    public final long firstLong;
    public final long secondLong;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BaseCtaLambda(Modifier modifier, long firstLong, long secondLong, BoxDisplayModel boxDisplayModel, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function1 function1Callback, Function0 function0Callback, Function3 content, int changedFlags, int secondChangedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.boxDisplayModel = boxDisplayModel;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.function1Callback = function1Callback;
        this.function0Callback = function0Callback;
        this.content = content;
        this.changedFlags = changedFlags;
        this.secondChangedFlags = secondChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        int secondChangedFlags = this.secondChangedFlags;
        Modifier modifier = this.modifier;
        long firstLong = this.firstLong;
        long secondLong = this.secondLong;
        BoxDisplayModel boxDisplayModel = this.boxDisplayModel;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        boolean fourthFlag = this.fourthFlag;
        Function1 function1Callback = this.function1Callback;
        Function0 function0Callback = this.function0Callback;
        Function3 content = this.content;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The argument order must match baseCta's signature exactly: the two longs, the four
        // booleans and the two masks share types, so swapping any of them still compiles but feeds
        // the wrong values.
        BaseCtaKt.baseCta(modifier, firstLong, secondLong, boxDisplayModel, firstFlag, secondFlag, thirdFlag, fourthFlag, function1Callback, function0Callback, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(secondChangedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
