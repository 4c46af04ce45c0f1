/*
 * Replays one of two composables that both take a modifier and a no-argument callback,
 * cardInfoEmpty or ItemCta, when Compose restarts the scope. The variant fixed at construction
 * picks the target. Both paths pass the same stored changed mask, with bit 0 set, through
 * updateChangedFlags.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.weather.presentation.composable.ItemCtaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardInfoItemCtaLambda implements Function2 {
    // 0 recomposes cardInfoEmpty, any other value ItemCta
    public final int variant;
    public final Modifier modifier;
    /**
     * Handed to the callee as is; this class never invokes it itself.
     */
    public final Function0 callback;
    public final int changedFlags;

    public CardInfoItemCtaLambda(Modifier modifier, Function0 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Modifier modifier = this.modifier;
        Function0 callback = this.callback;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                CardInfoVerticalKt.cardInfoEmpty(modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Every nonzero variant, negative values included, lands here.
            default:
                ItemCtaKt.ItemCta(modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
