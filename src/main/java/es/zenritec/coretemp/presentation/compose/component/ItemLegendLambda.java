/*
 * Replays one of three composables that share the signature (Modifier, String, String), BrandItem,
 * ItemLegendData or ItemLegendTitleList, when Compose restarts the scope. The variant chosen at
 * construction selects the target, and the other captured values go through unchanged. The stored
 * changed mask is given bit 0 and passed through updateChangedFlags.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLegendLambda implements Function2 {
    // 0 recomposes BrandItem, 1 ItemLegendData, any other value ItemLegendTitleList
    public final int variant;
    public final Modifier modifier;
    /**
     * firstText and secondText are passed in this order to every target; both are strings, so
     * swapping them at construction compiles but shows the texts in each other's places.
     */
    public final String firstText;
    public final String secondText;
    public final int changedFlags;

    public ItemLegendLambda(Modifier modifier, String firstText, String secondText, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Modifier modifier = this.modifier;
        String firstText = this.firstText;
        String secondText = this.secondText;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                BrandItemKt.BrandItem(modifier, firstText, secondText, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ItemLegendDataKt.ItemLegendData(modifier, firstText, secondText, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Variant 2 and any other value above 1 end here, and so do negative values.
            default:
                ItemLegendTitleListKt.ItemLegendTitleList(modifier, firstText, secondText, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
