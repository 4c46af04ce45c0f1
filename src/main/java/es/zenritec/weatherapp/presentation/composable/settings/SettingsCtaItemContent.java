/*
 * Replays a call to one of two call-to-action composables, one from the settings package and one
 * from the widget package, once Compose hands over a Composer. The constructor stores a modifier,
 * a RoundedCornerShape, a click callback and change flags. invoke routes them by variant and
 * returns Unit.
 */
package es.zenritec.weatherapp.presentation.composable.settings;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.weatherapp.presentation.composable.widget.WidgetSimpleCtaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsCtaItemContent implements Function2 {
    // Selects which composable is recomposed: 0 = settings CTA item, otherwise widget CTA
    public final int variant;
    public final Modifier modifier;
    /**
     * Shape passed unchanged to whichever composable runs.
     */
    public final RoundedCornerShape roundedCornerShape;
    /**
     * Forwarded without being called; the chosen composable wires it to clicks.
     */
    public final Function0 onClick;
    public final int changed;

    public SettingsCtaItemContent(Modifier modifier, RoundedCornerShape roundedCornerShape, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.roundedCornerShape = roundedCornerShape;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changed = this.changed;
        Function0 onClick = this.onClick;
        RoundedCornerShape roundedCornerShape = this.roundedCornerShape;
        Modifier modifier = this.modifier;
        // Only 0 selects SettingsHomeCtaItem; any other value selects WidgetSimpleCta.
        switch (variant) {
            case 0:
                ((Number) changedArg).intValue();
                // Example: changed = 10 becomes 10 | 1 = 11 before updateChangedFlags.
                SettingsHomeCtaItemKt.SettingsHomeCtaItem(modifier, roundedCornerShape, onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((Number) changedArg).intValue();
                // Receives the same three values as the settings item, so both variants share one
                // call shape.
                WidgetSimpleCtaKt.WidgetSimpleCta(modifier, roundedCornerShape, onClick, (Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
