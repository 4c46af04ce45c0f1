/*
 * Replays SimpleCta or ValueCta when Compose restarts the scope, chosen by the variant captured at
 * construction. Both targets take the same modifier, five booleans, three callbacks and two masks,
 * but each needs its own subtype of BoxDisplayModel. invoke therefore casts the stored model to
 * BoxDisplayModel.SimpleCta for variant 0 and to BoxDisplayModel.ValueCta otherwise. The changed
 * mask gets bit 0 and updateChangedFlags, and defaultFlags is forwarded unchanged.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleOrValueCtaLambda implements Function2 {
    // 0 recomposes SimpleCta, any other value ValueCta
    public final int variant;
    public final Modifier modifier;
    /**
     * Declared as the base type so one class can hold either subtype; the variant must agree with
     * the model's runtime type, or invoke throws ClassCastException.
     */
    public final BoxDisplayModel boxDisplayModel;
    /**
     * In the constructor, fifthFlag comes last of the five booleans, not first as in this field
     * list; invoke passes them in order from firstFlag to fifthFlag.
     */
    public final boolean fifthFlag;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final int changedFlags;
    /**
     * Forwarded as is to both targets and never passed through updateChangedFlags.
     */
    public final int defaultFlags;

    public SimpleOrValueCtaLambda(Modifier modifier, BoxDisplayModel boxDisplayModel, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.boxDisplayModel = boxDisplayModel;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int defaultFlags = this.defaultFlags;
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        Modifier modifier = this.modifier;
        BoxDisplayModel boxDisplayModel = this.boxDisplayModel;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        boolean fourthFlag = this.fourthFlag;
        boolean fifthFlag = this.fifthFlag;
        Function1 firstCallback = this.firstCallback;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Example: variant 0 with a ValueCta model fails at this cast on the first replay,
                // not at construction.
                SimpleCtaKt.SimpleCta(modifier, (BoxDisplayModel.SimpleCta) boxDisplayModel, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, firstCallback, secondCallback, thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            default:
                Composer valueComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // A null model passes either cast and reaches the callee as null.
                ValueCtaKt.ValueCta(modifier, (BoxDisplayModel.ValueCta) boxDisplayModel, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, firstCallback, secondCallback, thirdCallback, valueComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
